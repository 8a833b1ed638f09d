/*
 * Shows an animated GIF raw resource inside an ImageView, using android.graphics.Movie. The
 * constructor reads the resource id from the styled attributes. onMeasure decodes that resource
 * into a Movie and a Bitmap so it can center the image. onDraw then renders the frame for the
 * elapsed time and calls invalidate to keep drawing while running or animating is true. start,
 * pause and onClick only flip animating. startTime is shared by drawFrame and onDraw as the start
 * time of the current loop.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import cn.com.zenvifen.ltoa.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public class GifImageView extends ImageView implements View.OnClickListener {

    /**
     * Set by start and onClick and cleared by pause; while it is true, onDraw draws a frame and at
     * once asks for another draw.
     */
    private boolean animating;

    /**
     * Assigned only false in this class; when true, onDraw animates whatever animating holds.
     */
    private boolean running;

    /**
     * Becomes true once onMeasure has decoded the resource without an exception; until then onDraw
     * falls back to plain ImageView drawing.
     */
    private boolean movieLoaded;

    private int imageWidth;

    private int imageHeight;

    /**
     * Zero means no resource id was resolved, and onMeasure then loads nothing.
     */
    private int gifResId;

    private int viewWidth;

    private int viewHeight;

    /**
     * offsetX and offsetY center the bitmap in the measured view, and they go negative when the
     * image is larger than the view.
     */
    private int offsetY;

    private int offsetX;

    /**
     * Uptime in ms at which the current loop began; 0 means no loop is running, so the next
     * drawFrame starts again from frame time 0.
     */
    private long startTime;

    private Movie movie;

    /**
     * This constructor leaves gifResId at 0, so a view built this way never loads a GIF.
     */
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.GifImageView);
        gifResId = resolveResourceId(ta, context, attrs);
        running = false;
    }

    /**
     * Takes resourceId from the TypedValue stored in TypedArray's private mValue field, read by
     * reflection. Any failure returns 0. The array is recycled in finally, so the caller must not
     * use it afterwards.
     */
    private int resolveResourceId(TypedArray a, Context context,
            AttributeSet attrs) {
        int result = 0;
        try {
            Field myFields = TypedArray.class.getDeclaredField("mValue");
            myFields.setAccessible(true);
            TypedValue tpValue = (TypedValue) myFields.get(a);
            result = tpValue.resourceId;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null)
                a.recycle();
        }
        return result;
    }

    /**
     * Draws the frame at the time elapsed since startTime, taken modulo the duration, and treats a
     * zero duration as 1000 ms. It returns true and clears startTime once a full loop has passed.
     * E.g. with duration 800 and 1000 ms elapsed, it draws time 200, returns true, and the next
     * call restarts the loop.
     */
    private boolean drawFrame(Canvas canvas) {
        final long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        int relTime = (int) ((now - startTime) % duration);
        movie.setTime(relTime);
        movie.draw(canvas, offsetX, offsetY);
        if ((now - startTime) >= duration) {
            startTime = 0;
            return true;
        }
        return false;
    }

    public void pause() {
        animating = false;
        invalidate();
    }

    public void start() {
        animating = true;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == getId()) {
            animating = true;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!movieLoaded) {
            super.onDraw(canvas);
        } else {
            if (movie == null) {
                super.onDraw(canvas);
                return;
            }
            if (running) {
                drawFrame(canvas);
                // Asking for another draw right away keeps the animation going, since each pass
                // works out its frame from the uptime.
                invalidate();
            } else if (animating) {
                drawFrame(canvas);
                invalidate();
            } else {
                // Paused: this draws frame 0 if no loop has started, otherwise the frame that the
                // elapsed time now points to.
                if (0L == startTime) {
                    movie.setTime(0);
                } else {
                    int duration = movie.duration();
                    if (duration == 0) {
                        duration = 1000;
                    }
                    int relTime = (int) ((SystemClock.uptimeMillis() - startTime) % duration);
                    movie.setTime(relTime);
                }
                movie.draw(canvas, offsetX, offsetY);
            }
        }
    }

    /**
     * Decodes the resource again on every measure pass. offsetX and offsetY depend on the measured
     * size, so they must be computed here, after super.onMeasure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        InputStream is = null;
        try {
            if (gifResId != 0) {
                is = getResources().openRawResource(gifResId);
                movie = Movie.decodeStream(is);
                if (movie == null) {
                    running = false;
                }
                // Rewinds the stream that Movie has read, so that BitmapFactory decodes the same
                // bytes from the start to get the pixel size.
                is.reset();
                Bitmap bm = BitmapFactory.decodeStream(is);
                imageWidth = bm.getWidth();
                imageHeight = bm.getHeight();
                // E.g. a 300 px tall view with a 100 px tall image gives offsetY 100.
                offsetY = (viewHeight - imageHeight) / 2;
                offsetX = (viewWidth - imageWidth) / 2;
                if (bm != null)
                    bm.recycle();
                movieLoaded = true;
            }
        } catch (Exception e) {
            // Any exception, including a bitmap that failed to decode, leaves movieLoaded false,
            // so onDraw draws as a plain ImageView.
            movieLoaded = false;
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
