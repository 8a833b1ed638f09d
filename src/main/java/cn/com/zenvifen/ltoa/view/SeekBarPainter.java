/*
 * Draws a CustomSeekBar onto a canvas using the paints and sizes held by that bar. The constructor
 * sets the bar's paints up once. Then drawFrame, drawProgress and drawLabels each set the colors
 * they need from the bar's selected flag on every call. When selected, the bar draws a filled red
 * pill with white text and no progress fill. When not selected, it draws an orange outline, a
 * light-orange fill and orange and gray text.
 */
package cn.com.zenvifen.ltoa.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import cn.com.zenvifen.util.DensityUtil;

class SeekBarPainter {
    final CustomSeekBar seekBar;

    public SeekBarPainter(CustomSeekBar view){
        this.seekBar = view;

        //box
        view.fillPaint.setAntiAlias(true);

        // progress
        view.linePaint.setAntiAlias(true);
        view.linePaint.setStyle(Paint.Style.FILL);

        //labels
        view.backgroundPaint.setAntiAlias(true);
        view.backgroundPaint.setTextSize(CustomSeekBar.textSize);
        view.backgroundPaint.setStyle(Paint.Style.FILL);
        view.backgroundPaint.setTextAlign(Paint.Align.CENTER);

        // thumbPaint copies backgroundPaint's anti-aliasing, text size, style and alignment here,
        // so later the two differ only in the colors drawLabels gives them.
        view.thumbPaint.set(view.backgroundPaint);
    }

    final void drawFrame(Canvas canvas) {
        if (seekBar.selected) {
            seekBar.fillPaint.setColor(CustomSeekBar.colorRed);
            seekBar.fillPaint.setStyle(Paint.Style.FILL);
        } else {
            seekBar.fillPaint.setColor(CustomSeekBar.colorOrange);
            seekBar.fillPaint.setStyle(Paint.Style.STROKE);
            seekBar.fillPaint.setStrokeWidth(CustomSeekBar.lineGap);
        }
        final RectF oval = new RectF(CustomSeekBar.paddingX, CustomSeekBar.paddingX, seekBar.viewWidth - CustomSeekBar.paddingX, seekBar.viewHeight - CustomSeekBar.paddingX);
        // The corner radius is half the inner height, which turns both ends into full semicircles.
        float P = (seekBar.viewHeight - CustomSeekBar.paddingX * 2) / 2;
        canvas.drawRoundRect(oval, P, P, seekBar.fillPaint);
    }

    final void drawProgress(Canvas canvas) {
        if (!seekBar.selected) {
            seekBar.linePaint.setColor(CustomSeekBar.colorLightOrange);
            int paddingXY = CustomSeekBar.paddingY + CustomSeekBar.paddingX;
            // The fill's left edge is (maxCount - selectedIndex) percent of the inner width, using
            // integer division; for example, a difference of 30 over an inner width of 400 starts
            // the fill 120 px in, and it always runs to the right inner edge.
            int leftX = (CustomSeekBar.maxCount - seekBar.selectedIndex) * (seekBar.viewWidth - 2 * paddingXY) / 100;
            final RectF oval = new RectF(leftX + paddingXY, paddingXY, seekBar.viewWidth - paddingXY, seekBar.viewHeight - paddingXY);
            int P = (seekBar.viewHeight - 2 * paddingXY) / 2;
            canvas.drawRoundRect(oval, P, P, seekBar.linePaint);
        }
    }

    final void drawLabels(Canvas canvas) {

        if (seekBar.selected) {
            seekBar.backgroundPaint.setColor(Color.WHITE);
            seekBar.thumbPaint.setColor(Color.WHITE);
        } else {
            seekBar.backgroundPaint.setColor(CustomSeekBar.colorOrange);
            seekBar.thumbPaint.setColor(CustomSeekBar.colorGray);
        }
        // Text is drawn only when items has at least two entries, and only the first two are used.
        if (seekBar.items.length >= 2) {
            int marginLeft = (int) DensityUtil.dpToPx(15,seekBar.context);
            int centerPoint = seekBar.viewHeight / 2;
            // Adding a third of the text size lowers the baseline below the center line, so the
            // center-aligned text sits roughly in the middle vertically.
            Point pLeft = new Point(marginLeft + seekBar.spacing(seekBar.items[0].length()), centerPoint + CustomSeekBar.textSize / 3);
            // The right label's x is measured back from the view's right edge by the spacing for
            // its length minus 2.
            Point pRight = new Point(seekBar.viewWidth - seekBar.spacing(seekBar.items[1].length() -2) , centerPoint + CustomSeekBar.textSize / 3);
            canvas.drawText(seekBar.items[0], pLeft.x, pLeft.y, seekBar.backgroundPaint);
            canvas.drawText(seekBar.items[1], pRight.x, pRight.y, seekBar.thumbPaint);
        }

    }
}
