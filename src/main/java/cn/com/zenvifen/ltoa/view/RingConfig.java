/*
 * Collects default sizes, paints and colors for a PieStyle, and build hands this object to
 * PieStyle's constructor. Sizes are converted with PieStyle.dpToPx and the given context when the
 * object is created. All four paints are anti-aliased. The stroke paint draws white lines with
 * round caps, wider than strokeWidth. The fields are visible in the package, so they can be
 * changed before build is called.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public class RingConfig {
    private Context context;
    int startAngle;
    int ringSize;
    int innerSize;
    int padding;
    int strokeWidth;
    int margin;
    int textSize;
    Paint fillPaint;
    Paint strokePaint;
    Paint glowPaint;
    Paint textPaint;
    int strokeColor;
    int textColor;

    public RingConfig(Context ctx) {
        this.context = ctx;
        this.startAngle = 270;
        this.ringSize = PieStyle.dpToPx(50, this.context);
        // innerSize starts the same as ringSize.
        this.innerSize = this.ringSize;
        this.padding = PieStyle.dpToPx(15, this.context);
        this.strokeWidth = PieStyle.dpToPx(1, this.context);
        this.margin = PieStyle.dpToPx(25, this.context);
        this.textSize = PieStyle.dpToPx(10, this.context);

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(strokeWidth);
        this.fillPaint.setAntiAlias(true);

        //Stroke
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke paint is one converted dp wider than strokeWidth; if dpToPx turns 1 into 2,
        // the width is 2 + 2 = 4.
        this.strokePaint.setStrokeWidth(strokeWidth + PieStyle.dpToPx(1, this.context));
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(Color.WHITE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);

        //Glow
        this.glowPaint = new Paint();
        this.glowPaint.setAntiAlias(true);

        //Text
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(textSize);

        // These colors are stored apart from the paints: textPaint gets no color here and keeps
        // Paint's default black, and glowPaint gets none either.
        this.strokeColor = Color.WHITE;
        this.textColor = Color.BLACK;
    }

    public PieStyle build() {
        return new PieStyle(this);
    }
}
