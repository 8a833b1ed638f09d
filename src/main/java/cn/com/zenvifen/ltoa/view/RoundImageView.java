/*
 * Draws the drawable as a circle centred in the view, inside up to two filled rings. The
 * constructor reads the ring thickness and both ring colors from XML attributes, and onDraw paints
 * the outer ring, then the inner ring, then the picture. Each ring drawn shrinks the radius by the
 * same thickness, so every later layer sits inside the earlier ones. The picture is drawn through
 * a bitmap shader built from the drawable on every draw.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.com.zenvifen.ltoa.R;

/**
 * An ImageView that shows its drawable clipped to a circle, inside optional outer and inner
 * borders (styleable RoundedImageView: border_thickness, border_outside_color,
 * border_inside_color).
 */
public class RoundImageView extends ImageView {
    /**
     * Width in pixels of each ring; both rings share it, and 0 turns both off.
     */
    private int borderThickness;
    private int insideColor;
    private int outsideColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // An attribute left out of the XML reads as 0, so no ring is drawn for it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        borderThickness = a.getDimensionPixelSize(R.styleable.RoundedImageView_border_thickness, 0);
        insideColor = a.getColor(R.styleable.RoundedImageView_border_inside_color, 0);
        outsideColor = a.getColor(R.styleable.RoundedImageView_border_outside_color, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth(), height = getHeight();
        // Nothing is drawn before layout or without an image; createBitmap would reject a zero
        // size.
        if (drawable == null || width == 0 || height == 0) {
            return;
        }
        float cx = width / 2f, cy = height / 2f;
        float radius = Math.min(width, height) / 2f;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // A color of 0 skips its ring. Example: a 200x100 view with thickness 10 starts at radius
        // 50, draws the outer ring at 50 and the inner ring at 40, and the picture at 30.
        if (outsideColor != 0 && borderThickness > 0) {
            paint.setColor(outsideColor);
            canvas.drawCircle(cx, cy, radius, paint);
            radius -= borderThickness;
        }
        if (insideColor != 0 && borderThickness > 0) {
            paint.setColor(insideColor);
            canvas.drawCircle(cx, cy, radius, paint);
            radius -= borderThickness;
        }
        // The drawable fills a view-sized bitmap. A shader with no matrix lines that bitmap up
        // with the view's own coordinates, so the circle shows the picture's centre.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(picture));
        paint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
