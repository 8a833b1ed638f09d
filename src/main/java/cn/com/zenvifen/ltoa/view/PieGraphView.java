/*
 * Draws a pie chart of PieSlice fractions with a legend column to its right. Each slice gets a
 * colored square, its percentage and its label, in equal rows spread over the pie's height.
 * PieStyle fields drive every size, but onDraw overwrites legendWidth and both text sizes from
 * diameter on each pass. setConfiguration asks for a redraw; setPies only stores the list.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class PieGraphView extends View {
    private List<PieSlice> pies;

    private PieStyle style;

    public PieGraphView(final Context context) {
        this(context, null);
    }

    public PieGraphView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieGraphView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);

        // The default style comes from RingConfig and is replaced by setConfiguration.
        style = new RingConfig(context).build();

    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (pies != null && pies.size() > 0) {

            canvas.drawColor(style.backgroundColor);

            // The pie is drawn diameter * 2 wide, so rows split that height. E.g. diameter 200 and
            // 4 slices give 100 px rows, legendWidth 40, value text 72 and label text 48.
            int singleHeight = ((style.diameter * 2) / pies.size());
            final double k = 0.4;
            style.legendWidth = (int) ((((style.diameter * 2) / 4) * k));
            style.valueTextSize = (int) (style.legendWidth * 1.8);
            style.labelTextSize = (int) (style.legendWidth * 1.2);
            // The first row's baseline and square bottom sit half a row down, plus half the square
            // and margin.
            int legendTop = (int) ((singleHeight * 0.5) + style.legendWidth / 2 + style.margin);
            int textTop = (int) ((singleHeight * 0.5) + style.legendWidth / 2 + style.margin);

            int startAngle = style.startAngle;
            int totalAngle = 0;

            for (int i = 0; i < pies.size(); i++) {

                // The mid-angle of the slice, counted from totalAngle, sets a shift of up to
                // margin px, so each slice is drawn from its own offset rectangle.
                final double angle = pies.get(i).fraction * 360.0f / 2.0f + totalAngle;
                final double pRadius = Math.toRadians(90.0f - angle);
                float xx = (float) (Math.sin(pRadius) * style.margin);
                float yy = (float) (Math.cos(pRadius) * style.margin);

                final RectF pieRect = new RectF(
                        (style.diameter / 2) + style.margin + yy, style.margin
                                - xx, (style.diameter / 2) + style.margin
                                + style.diameter * 2 + yy, style.margin
                                + style.diameter * 2 - xx);

                style.slicePaint.setColor(pies.get(i).color);
                // The last slice takes whatever is left of 360, so the truncated angles still
                // close the circle; three slices of 0.333 get 119, 119 and 122 degrees.
                if (i < pies.size() - 1) {
                    canvas.drawArc(pieRect, startAngle,
                            (int) (pies.get(i).fraction * 360), true, style.slicePaint);
                    startAngle += (int) (pies.get(i).fraction * 360);
                    totalAngle += (int) (pies.get(i).fraction * 360);
                } else {
                    canvas.drawArc(pieRect, startAngle, 360 - totalAngle, true,
                            style.slicePaint);
                }
                canvas.drawRect(
                        new RectF(style.margin + style.diameter * 2
                                + style.offsetX, legendTop - style.legendWidth,
                                style.margin + (style.diameter * 2)
                                        + style.offsetX + style.legendWidth,
                                legendTop), style.slicePaint);

                style.valuePaint.setTextSize(style.valueTextSize);
                style.valuePaint.setColor(pies.get(i).color);
                // The percentage is truncated, so 0.666 shows as 66%.
                canvas.drawText((int) (pies.get(i).fraction * 100.0f) + "%", style.margin
                        + style.diameter * 2 + style.offsetX + style.legendWidth
                        * 2, textTop, style.valuePaint);
                style.labelPaint.setTextSize(style.labelTextSize);
                canvas.drawText(pies.get(i).label, style.margin + style.diameter
                        * 2 + style.offsetX + style.legendWidth * 6, textTop,
                        style.labelPaint);

                // Both the text and the square move down one row per slice.
                textTop += singleHeight;
                legendTop += singleHeight;
            }
        }
    }

    public void setConfiguration(final PieStyle mCfg) {
        this.style = mCfg;
        postInvalidate();
    }

    /**
     * Stores the list without requesting a redraw, and onDraw skips a null or empty list.
     */
    public void setPies(final List<PieSlice> pieSlice) {
        this.pies = pieSlice;
    }
}
