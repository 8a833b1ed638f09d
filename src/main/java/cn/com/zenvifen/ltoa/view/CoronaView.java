/*
 * Draws a countdown track shaped like a stadium: two circles of radius halfWidth joined by a
 * rectangle, with a ring of width ringWidth around a filled inner area. progress runs from 0 to 30
 * and maps to a place along the ring: the upper circle, the left bar, the lower half-circle, the
 * right bar and back around the upper circle. drawFrame fills the part already passed in arcPaint,
 * draws a ball at its head and then sets the next color. onMeasure must run before drawing or
 * touch handling, since it derives every layout field those read. Touches are forwarded to a
 * ValueListener, handleTouch turns a touch point into one of three zones and creates or grows
 * currentCoin, and startTimers and stopTimers run two scheduled executors that are handed this
 * view.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as its own holder callback in init. All geometry is in pixels measured from the
 * view's top-left corner.
 */
public class CoronaView extends SurfaceView implements SurfaceHolder.Callback {
    private static final int colorRed = Color.parseColor("#ea5239");
    private static final int colorYellow = Color.parseColor("#f9db51");
    private static final int colorGreen = Color.parseColor("#1ea577");
    private static final int colorDarkGreen = Color.parseColor("#0f855d");
    private static final int colorDarkTeal = Color.parseColor("#1e5341");
    static final int colorGray = Color.parseColor("#2f2f2f");
    /**
     * When true, onTouchEvent stops forwarding touches to interactionListener; refresh sets it
     * back to false.
     */
    boolean disabled;
    private final String tag = this.getClass().getSimpleName();
    SurfaceHolder holder;
    private Paint arcPaint = new Paint();
    private Paint coinPaint = new Paint();
    private Paint innerPaint = new Paint();
    private Paint numberPaint = new Paint();
    private Paint titlePaint = new Paint();
    private Paint selectPaint = new Paint();
    private Path path = new Path();
    //view绘制的总高度
    int viewHeight;
    //view绘制的总宽度
    int viewWidth;
    //view绘制的半径
    int halfWidth;
    /**
     * Y of the upper circle's top edge, set in onMeasure as paddingTop + logoHeight / 4; both
     * circles, both bars and the touch zones are measured from it.
     */
    int topOffset;
    /**
     * Thickness of the track ring, halfWidth / 11; the ball's diameter equals it.
     */
    int ringWidth;
    /**
     * Vertical distance between the two circle centers, which is also the length of the straight
     * side bars.
     */
    int middleHeight;
    /**
     * Y of the upper green bar, a quarter of middleHeight below the upper center; bottomLabelY
     * sits the same distance above the lower center.
     */
    int topLabelY;
    int bottomLabelY;
    /**
     * Head position in degrees, 0 at a circle's right side and growing clockwise on screen because
     * y points down; angleRadians holds the same value in radians.
     */
    double angle;
    double angleRadians;
    private double tailRadians;
    private double tailAngle;
    /**
     * startPoint lies on the ring's outer edge and endPoint on its inner edge at angle;
     * centerPoint is their midpoint, where the ball is drawn.
     */
    private Point startPoint;
    private Point centerPoint;
    private Point endPoint;
    private DrawThread drawThread;
    /**
     * Index 1 is drawn in the middle of the track, index 0 under the upper title and index 2 under
     * the lower title.
     */
    private String[] prizeNames = {"\u5956\u52b12\u500d\u7ea2\u5305", "\u5956\u52b18\u500d\u7ea2\u5305",
            "\u5956\u52b12\u500d\u7ea2\u5305"};
    /**
     * Position along the track, 0 to 30; init and refresh set it to 30. Every drawing method
     * branches on it, so values outside (0, 30] fall into their last branches.
     */
    float progress;
    /**
     * Guards the density scaling in onMeasure, which can be called many times.
     */
    private boolean sizeApplied = false;
    private ScheduledExecutorService pulseExecutor, drawExecutor;
    /**
     * Set by handleTouch and drawn by drawCoinIfAny; handleTouch does not add it to coins.
     */
    public Particle currentCoin;
    /**
     * Public and reassignable, so addCoin, handleTouch and clearCoins rebuild it if it has been
     * set to null.
     */
    public ArrayList<Particle> coins = new ArrayList<>();
    private double density;
    /**
     * These sizes are in pixels at 480 dpi. onMeasure divides each by density (480 / device dpi),
     * and the int fields keep only the truncated result.
     */
    private int paddingTop = 40;
    private int paddingSide = 10;
    private int logoWidth = 115;
    private int logoHeight = 115;
    private int cornerRadius = 25;
    private int barHeight = 15;
    int coinRadius = 40;
    private int numberOffset = 20;
    private int textOffset = 70;
    private int textOffsetLower = 90;
    private float bigTextSize = 100.0F;
    private float smallTextSize = 77.0F;
    private float mediumTextSize = 66.0F;
    private float labelTextSize = 44.0F;

    /**
     * All three constructors end in init, so the callback, the starting progress and the paints
     * are the same however the view is created.
     */
    public CoronaView(Context context) {
        super(context);
        init();
    }

    public CoronaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoronaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Draws one frame in a fixed order: the dark outer shape, the progress fill, the ball and the
     * logo, then the inner fill and labels. The inner fill covers the middle of the fill wedges,
     * so only a ring-wide band of them stays visible.
     */
    void drawFrame(Canvas canvas) {
        // angle = |15 - progress| * 18: progress 5 gives 180 (left), progress 0 gives 270 (top).
        // drawBall recomputes angle and centerPoint for the active segment before it draws.
        angle = Math.abs(20.0F - (progress + 5.0F)) * 360.0F / 20.0F;
        tailAngle = angle - 20.0;
        angleRadians = Math.toRadians(angle);
        tailRadians = Math.toRadians(tailAngle);
        startPoint = new Point((int) (halfWidth + halfWidth * Math.cos(angleRadians)), (int) (topOffset + halfWidth + halfWidth * Math.sin(angleRadians)));
        endPoint = new Point((int) (halfWidth + (halfWidth - ringWidth) * Math.cos(angleRadians)), (int) (topOffset + halfWidth + (halfWidth - ringWidth) * Math.sin(angleRadians)));
        centerPoint = new Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
        drawOuterShape(canvas);
        drawProgressArc(canvas);
        // Each later piece is added only once the earlier ones are full: the left bar above 5, the
        // lower arc above 10, the right bar above 20.
        if (progress > 5.0F) {
            drawLowerBar(canvas);
        }
        if (progress > 10.0F) {
            drawMiddleArc(canvas);
        }
        if (progress > 20.0F) {
            drawUpperBar(canvas);
        }
        drawBall(canvas);
        drawTopLogo(canvas);
        drawLabels(canvas);
        // Color is set after drawing, so the color chosen for this progress shows in the next
        // frame's fill, ball and logo.
        updateColor();
    }

    /**
     * Level 1 coins are green and move away from their origin by delta scaled by fade. Level 2
     * coins stay at their origin, drawn in red with an outline ring r / 5 wider and stroke width
     * 2. Any other level is only logged. Each number's baseline sits labelTextSize / 3 below the
     * center so the digits look vertically centered.
     */
    void drawCoin(Canvas canvas, Particle coin) {
        if (coin.level == 1) {
            Paint paint = coinPaint;
            // numberPaint's center alignment comes from drawLabels; only its size is set here.
            numberPaint.setTextSize(labelTextSize);

            int cx = (int) (coin.originX + coin.deltaX * coin.fade);
            int cy = (int) (coin.originY + coin.deltaY * coin.fade);
            canvas.drawCircle(cx, cy, coinRadius, paint); // 画圆
            canvas.drawText(String.valueOf(coin.index), cx, cy + labelTextSize / 3.0F, numberPaint); // 写文字
        } else if (coin.level == 2) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorRed);
            Paint textPaint = new Paint();
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(labelTextSize);
            textPaint.setColor(Color.WHITE);

            int cx = (int) (coin.originX);
            int cy = (int) (coin.originY);

            float r = coinRadius;
            float p = coinRadius / 5.0F;
            canvas.drawCircle(cx, cy, r, paint); // 画圆
            // The same paint is switched to stroke after the filled disc, so the outline keeps the
            // same red.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawCircle(cx, cy, r + p, paint);
            canvas.drawText(String.valueOf(coin.index), cx, cy + labelTextSize / 3.0F, textPaint); // 写文字
        } else {
            Log.e(tag, "COIN_TYPE IS NULL");
        }
    }

    /**
     * draw the progress bar
     *
     * @param canvas
     */
    private void drawProgressArc(Canvas canvas) {
        // Bounding box of the upper circle. Arcs start at 270 (top) and sweep negative, which is
        // counterclockwise on screen; useCenter fills a wedge whose inner part drawLabels covers
        // later.
        RectF rectF = new RectF(0, topOffset, viewWidth, viewWidth + topOffset);
        // Sweep is progress * 18 degrees: progress 2 gives -36, and progress 5 gives -90, reaching
        // the left side where the left bar takes over.
        if (progress > 0 && progress <= 5) {
            canvas.drawArc(rectF, 270, -progress * 360 / 20, true, arcPaint);
        } else if (progress > 5 && progress <= 25) {
            canvas.drawArc(rectF, 270, -90, true, arcPaint);
        } else if (progress > 25 && progress <= 30) {
            canvas.drawArc(rectF, 270, -Math.abs(progress - 10.0F) * 360 / 20.0F, true, arcPaint);
        } else {
            canvas.drawArc(rectF, 270, -progress * 360 / 20, true, arcPaint);
        }

    }

    /**
     * draw the lower bar
     *
     * @param canvas
     */
    private void drawLowerBar(Canvas canvas) {
        // The left bar grows down from the upper center by middleHeight / 5 per unit of progress:
        // progress 7.5 fills half of middleHeight, and above 10 the bar is full.
        float splitY;
        if (progress <= 10.0F) {
            splitY = topOffset + halfWidth + (progress - 5.0F) * middleHeight / 5.0F;
        } else {
            splitY = topOffset + halfWidth + middleHeight;
        }
        RectF rectF = new RectF(0, topOffset + halfWidth, ringWidth, splitY);
        canvas.drawRect(rectF, arcPaint);
    }

    private void drawMiddleArc(Canvas canvas) {
        // Box of the lower circle. The sweep starts at 180 (left) and runs counterclockwise
        // through the bottom: progress 15 gives -90, and 20 gives -180, reaching the right side.
        RectF rectF = new RectF(0, topOffset + middleHeight, viewWidth, viewWidth + topOffset + middleHeight);
        canvas.drawArc(rectF, 180, -Math.abs(progress - 10.0F) * 360 / 20.0F, true, arcPaint);
    }

    private void drawUpperBar(Canvas canvas) {
        float splitY;
        // The right bar grows up from the lower center: progress 22.5 fills half of middleHeight,
        // and above 25 the bar is full.
        if (progress <= 25) {
            splitY = (topOffset + halfWidth + middleHeight) - (progress - 20) * middleHeight / 5;
        } else {
            splitY = topOffset + halfWidth;
        }
        RectF rectF = new RectF(viewWidth - ringWidth, splitY, viewWidth, topOffset + halfWidth + middleHeight);
        canvas.drawRect(rectF, arcPaint);
    }

    /**
     * Sets styles and fixed colors. arcPaint gets no color here; updateColor sets it after each
     * frame.
     */
    private void initPaints() {
        arcPaint.setStyle(Paint.Style.FILL);

        coinPaint.setStyle(Paint.Style.FILL);
        coinPaint.setColor(colorGreen);

        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(colorDarkGreen);

        numberPaint.setStyle(Paint.Style.FILL);
        numberPaint.setColor(colorDarkTeal);

        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(colorYellow);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(smallTextSize);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setColor(colorRed);
    }

    /**
     * Places the ball at the head of the fill for the segment that progress lies in. Circle
     * segments recompute angle, the bars use a fixed x, and a ring-wide disc is then drawn at
     * centerPoint.
     */
    private void drawBall(Canvas canvas) {
        if (0 < progress && progress <= 5.0F) {
            // Upper circle, progress 0 to 5: angle = (15 - progress) * 18, so progress 2 gives 234
            // degrees, between the top and the left.
            angle = Math.abs(20.0F - (progress + 5.0F)) * 360.0F / 20.0F;
            tailAngle = angle - 20.0;
            angleRadians = Math.toRadians(angle);
            tailRadians = Math.toRadians(tailAngle);
            startPoint = new Point((int) (halfWidth + halfWidth * Math.cos(angleRadians)), (int) (topOffset + halfWidth + halfWidth * Math.sin(angleRadians)));
            endPoint = new Point((int) (halfWidth + (halfWidth - ringWidth) * Math.cos(angleRadians)), (int) (topOffset + halfWidth + (halfWidth - ringWidth) * Math.sin(angleRadians)));
            centerPoint = new Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
        } else if (progress > 5.0F && progress <= 10.0F) {
            float topY;
            if (progress <= 10.0F) {
                topY = topOffset + halfWidth + (progress - 5.0F) * middleHeight / 5.0F;
            } else {
                topY = topOffset + halfWidth + middleHeight;
            }
            // On the left bar the ball is centered in the bar's width, at the y where
            // drawLowerBar's fill ends.
            centerPoint = new Point(ringWidth / 2, (int) (topY));
        } else if (progress > 10.0F && progress <= 20.0F) {
            // Lower circle: angle = (20 - progress) * 18, so 10 gives 180 (left), 15 gives 90
            // (bottom, since y grows down) and 20 gives 0 (right). y is shifted down by
            // middleHeight.
            angle = Math.abs(20.0F - progress) * 360.0F / 20.0F;
            tailAngle = angle - 20.0;
            angleRadians = Math.toRadians(angle);
            tailRadians = Math.toRadians(tailAngle);
            startPoint = new Point((int) (halfWidth + halfWidth * Math.cos(angleRadians)), (int) (topOffset + halfWidth + halfWidth * Math.sin(angleRadians) + middleHeight));
            endPoint = new Point((int) (halfWidth + (halfWidth - ringWidth) * Math.cos(angleRadians)), (int) (topOffset + halfWidth + (halfWidth - ringWidth) * Math.sin(angleRadians) + middleHeight));
            centerPoint = new Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
        } else if (progress > 20.0F && progress <= 25.0F) {
            float topY;
            if (progress <= 25.0F) {
                topY = (topOffset + halfWidth + middleHeight) - (progress - 20.0F) * middleHeight / 5.0F;
            } else {
                topY = topOffset + halfWidth;
            }
            // Right bar: x is viewWidth - ringWidth / 2, and y matches the top of drawUpperBar's
            // fill.
            centerPoint = new Point(viewWidth - ringWidth / 2, (int) (topY));
        } else {
            // Covers progress above 25 and anything not above 0. angle = -(90 + (progress - 10) *
            // 18), so 25 gives -360 (right) and 30 gives -450, the same as -90 (top), on the upper
            // circle.
            angle = (progress - 10.0F) * 360.0F / 20.0F;
            angle = -(90 + angle);
            tailAngle = angle - 20.0;
            angleRadians = Math.toRadians(angle);
            tailRadians = Math.toRadians(tailAngle);
            startPoint = new Point((int) (halfWidth + halfWidth * Math.cos(angleRadians)), (int) (topOffset + halfWidth + halfWidth * Math.sin(angleRadians)));
            endPoint = new Point((int) (halfWidth + (halfWidth - ringWidth) * Math.cos(angleRadians)), (int) (topOffset + halfWidth + (halfWidth - ringWidth) * Math.sin(angleRadians)));
            centerPoint = new Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
        }
        canvas.drawCircle(centerPoint.x, centerPoint.y, ringWidth / 2, arcPaint);
    }

    /**
     * Linear blends over one unit of progress. The first formula gives (234, 82, 57) at 3 and
     * (248, 218, 81) at 4; the second gives (248, 218, 81) at 10 and (30, 165, 119) at 11. The
     * blend ranges are tested first so that 3.0 and 10.0 go through them. The plain branches then
     * cover below 3, from 4 up to 10, and 11 or more.
     */
    private void updateColor() {
        if (progress < 4.0F && progress >= 3.0F) {
            //arc paint color blends between red and yellow
            arcPaint.setColor(Color.rgb((int) (-14.0F * (4.0F - progress) + 248.0F),
                    (int) (-136.0F * (4.0F - progress) + 218.0F),
                    (int) (-24.0F * (4.0F - progress) + 81.0F))
            );
        } else if (progress < 11.0F && progress >= 10.0F) {
            //arc paint color blends between yellow and green
            arcPaint.setColor(Color.rgb((int) ((11.0F - progress) * 218.0F + 30.0F),
                            (int) (53.0F * (11.0F - progress) + 165.0F),
                            (int) (-38.0F * (11.0F - progress) + 119.0F)
                    )
            );
        } else if (progress <= 3.0F) {
            //arc paint color remains red
            arcPaint.setColor(Color.rgb(234, 82, 57));
        } else if (progress <= 10.0F) {
            //arc paint color remains yellow
            arcPaint.setColor(Color.rgb(248, 218, 81));
        } else {
            //arc paint color remains green
            arcPaint.setColor(Color.rgb(30, 165, 119));
        }
    }

    /**
     * Fills the whole stadium in numberPaint's dark teal. drawLabels later fills a copy shrunk by
     * ringWidth on each side, so the dark ring is left showing as the empty track.
     */
    private void drawOuterShape(Canvas canvas) {
        canvas.drawCircle(halfWidth, topOffset + halfWidth, halfWidth, numberPaint);
        canvas.drawCircle(halfWidth, topOffset + halfWidth + middleHeight, halfWidth, numberPaint);
        RectF rectF = new RectF(0, topOffset + halfWidth, viewWidth, topOffset + halfWidth + middleHeight);
        canvas.drawRect(rectF, numberPaint);
    }

    private void drawLabels(Canvas canvas) {
        canvas.drawCircle(halfWidth, topOffset + halfWidth, halfWidth - ringWidth, innerPaint);
        canvas.drawCircle(halfWidth, topOffset + halfWidth + middleHeight, halfWidth - ringWidth, innerPaint);
        RectF rectF = new RectF(ringWidth, topOffset + halfWidth, viewWidth - ringWidth, topOffset + halfWidth + middleHeight);
        canvas.drawRect(rectF, innerPaint);

        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(labelTextSize);
        RectF topBarRect = new RectF(ringWidth, topLabelY, viewWidth - ringWidth, topLabelY + barHeight);
        RectF bottomBarRect = new RectF(ringWidth, bottomLabelY - barHeight, viewWidth - ringWidth, bottomLabelY);
        canvas.drawRect(topBarRect, coinPaint);
        canvas.drawRect(bottomBarRect, coinPaint);

        // The inner width is split into six columns. Labels 7 to 11 go above the upper bar and 1
        // to 5 below the lower bar, at columns 1 to 5. Example: viewWidth 1080 gives ringWidth 49
        // and width 163, so the labels sit at x = 212, 375 and so on up to 864.
        int width = (viewWidth - ringWidth * 2) / 6;
        for (int i = 7; i < 12; i++) {
            canvas.drawText(String.valueOf(i), (width) * (i - 6) + ringWidth, topLabelY - numberOffset, numberPaint);
        }
        for (int i = 1; i < 6; i++) {
            canvas.drawText(String.valueOf(i), width * i + ringWidth, bottomLabelY + (numberOffset * 3), numberPaint);
        }


        titlePaint.setTextSize(smallTextSize);
        // The middle title uses smallTextSize. The two titles at the circles use bigTextSize and
        // sit two thirds of halfWidth in from the track's top and bottom edges; halfWidth / 3 is
        // divided as an int first.
        canvas.drawText("发", viewWidth / 2, topOffset + halfWidth + middleHeight / 2, titlePaint);
        titlePaint.setTextSize(bigTextSize);
        canvas.drawText("大", viewWidth / 2, topOffset + halfWidth / 3 * 2, titlePaint);
        canvas.drawText("小", viewWidth / 2, topOffset + halfWidth + middleHeight + halfWidth - (halfWidth / 3 * 2), titlePaint);
        titlePaint.setTextSize(labelTextSize);
        canvas.drawText(prizeNames[1], viewWidth / 2, topOffset + halfWidth + middleHeight / 2 + textOffset, titlePaint);
        canvas.drawText(prizeNames[0], viewWidth / 2, topOffset + halfWidth / 3 * 2 + textOffsetLower, titlePaint);
        canvas.drawText(prizeNames[2], viewWidth / 2, topOffset + halfWidth + middleHeight + halfWidth - (halfWidth / 3 * 2) + textOffsetLower, titlePaint);
    }

    /**
     * Draws a T-shaped bar centered at the top, a small diamond on each side of the logo and a box
     * with only its top corners rounded. It then writes the whole-number part of progress followed
     * by two apostrophes.
     */
    private void drawTopLogo(Canvas canvas) {
        RectF r1 = new RectF(viewWidth / 2 - paddingTop / 2, 0, viewWidth / 2 + paddingTop / 2, paddingSide);
        RectF r2 = new RectF(viewWidth / 2 - paddingSide / 2, 0, viewWidth / 2 + paddingSide / 2, paddingTop);

        Point p1 = new Point(viewWidth / 2 - logoWidth / 2 - 10, paddingSide + paddingTop);
        // Each diamond is 24 px wide and tall: p1 is the left tip, p3 the top, p4 the right tip
        // and p2 the bottom, traced in the order p1, p3, p4, p2.
        Point p2 = new Point(p1.x + 12, p1.y + 12);
        Point p3 = new Point(p1.x + 12, p1.y - 12);
        Point p4 = new Point(p3.x + 12, p3.y + 12);
        Path leftPath = new Path();
        leftPath.moveTo(p1.x, p1.y);
        leftPath.lineTo(p3.x, p3.y);
        leftPath.lineTo(p4.x, p4.y);
        leftPath.lineTo(p2.x, p2.y);
        leftPath.close();

        Path rightPath = new Path();
        // Mirror of the left diamond across the vertical center line, with x replaced by viewWidth
        // - x. It is appended to leftPath, so drawing leftPath fills both diamonds.
        leftPath.moveTo(viewWidth - p1.x, p1.y);
        leftPath.lineTo(viewWidth - p3.x, p3.y);
        leftPath.lineTo(viewWidth - p4.x, p4.y);
        leftPath.lineTo(viewWidth - p2.x, p2.y);
        leftPath.close();

        RectF r3 = new RectF(viewWidth / 2 - logoWidth / 2, paddingTop, viewWidth / 2 + logoWidth / 2, logoHeight + paddingTop);
        // r4 repaints the box from cornerRadius below its top with square corners, so only r3's
        // top two corners stay rounded.
        RectF r4 = new RectF(viewWidth / 2 - logoWidth / 2, paddingTop + cornerRadius, viewWidth / 2 + logoWidth / 2, logoHeight + paddingTop);

        canvas.drawRect(r1, arcPaint);
        canvas.drawRect(r2, arcPaint);
        canvas.drawPath(leftPath, arcPaint);
        canvas.drawPath(rightPath, arcPaint);
        canvas.drawRoundRect(r3, cornerRadius, cornerRadius, arcPaint);
        canvas.drawRect(r4, arcPaint);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(labelTextSize);
        // The int cast truncates, so progress 29.9 shows as 29.
        canvas.drawText(((int) progress)+"''", viewWidth / 2, topOffset + logoHeight / 6, paint);
    }

    final void drawCoinIfAny(Canvas canvas) {
        if (currentCoin != null) {
            drawCoin(canvas, currentCoin);
        }
    }

    /**
     * Registers the surface callback, sets progress to 30 and prepares the paints. Sizes are not
     * known yet, so all layout values wait for onMeasure.
     */
    public void init() {
        holder = getHolder();
        holder.addCallback(this);
        progress = 30.0F;

        drawThread = new DrawThread(this, holder);

        initPaints();
    }

    /**
     * Appends a new Particle built with this view. Duplicates are allowed, and nothing here limits
     * the list's size.
     */
    public void addCoin(int index, int level, int direction) {
        if (coins == null) {
            coins = new ArrayList<Particle>();
        }
        Particle coin = new Particle(this, index, level, direction);
        coins.add(coin);
    }

    /**
     * Uses only the first event, if there is one. Zones are tested from the bottom up, and each
     * branch takes the points below its y limit that no earlier branch caught: inside the lower
     * circle, the band between the lower bar and the lower center, the middle band, the band below
     * the upper center, and inside the upper circle. The two lowest zones give direction 3, the
     * middle gives 1 and the two highest give 2; a touch above topOffset does nothing.
     */
    public void handleTouch(int count, int value, MotionEvent... event) {
        boolean addCoin = false;
        int direct = 0;
        if (coins == null) {
            coins = new ArrayList<Particle>();
        }
        if (event.length > 0) {
            float ox = event[0].getX(), oy = event[0].getY();

            if (oy > topOffset + halfWidth + middleHeight) {
                float cx = viewWidth / 2;
                float cy = topOffset + halfWidth + middleHeight;

                double circleD = Math.pow(Math.abs(ox - cx), 2) + Math.pow(Math.abs(oy - cy), 2);
                // A touch counts only if its distance from the circle's center is under halfWidth
                // - ringWidth - 2 * coinRadius; at 1080 px wide and 480 dpi that is 540 - 49 - 80
                // = 411 px. Squared distances are compared, so no square root is needed.
                double containD = Math.pow(halfWidth - ringWidth - coinRadius * 2, 2);
                if (circleD < containD) {
                    addCoin = true;
                    direct = 3;
                }
            } else if (oy > bottomLabelY) {
                // The horizontal limit keeps two coin radii clear of each side, plus the ring on
                // the left: at the same size, x must lie between 129 and 1000.
                if (ox > ringWidth + coinRadius * 2 && ox < viewWidth - (coinRadius * 2)) {
                    addCoin = true;
                    direct = 3;
                }
            } else if (oy > topLabelY) {

                if (ox > ringWidth + coinRadius * 2 && ox < viewWidth - (coinRadius * 2)) {
                    addCoin = true;
                    direct = 1;
                }
            } else if (oy > topOffset + halfWidth) {

                if (ox > ringWidth + coinRadius * 2 && ox < viewWidth - (coinRadius * 2)) {
                    addCoin = true;
                    direct = 2;
                }
            } else if (oy > topOffset) {
                float cx = viewWidth / 2;
                float cy = topOffset + halfWidth;

                double circleD = Math.pow(Math.abs(ox - cx), 2) + Math.pow(Math.abs(oy - cy), 2);
                double containD = Math.pow(halfWidth - ringWidth - coinRadius * 2, 2);
                if (circleD < containD) {
                    addCoin = true;
                    direct = 2;
                }
            }
            // Only one coin exists at a time. The first valid touch creates it at a position set
            // by direct; later touches in the same zone add count to its index, and touches in
            // other zones are ignored.
            if (addCoin) {
                if (currentCoin == null) {
                    switch (direct) {
                        case 1:
                            // viewWidth / 3 * 2 divides as ints first: 1080 gives 720, and 1000
                            // gives 666.
                            currentCoin = new Particle(this, count, value, 2, direct, viewWidth / 3 * 2, (topLabelY + bottomLabelY) / 2);
                            break;
                        case 2:
                            currentCoin = new Particle(this, count, value, 2, direct, viewWidth / 3, (halfWidth - 60));
                            break;
                        case 3:
                            currentCoin = new Particle(this, count, value, 2, direct, viewWidth / 3, topOffset + halfWidth + middleHeight);
                            break;
                    }
                } else if (direct == currentCoin.direction) {
                    currentCoin.index += count;
                }
            }
        }
    }

    /**
     * Empties the list in place, so any reference that getCoinList has already handed out sees the
     * change.
     */
    public void clearCoins() {
        if (coins == null) {
            coins = new ArrayList<Particle>();
        } else {
            coins.clear();
        }

    }


    /**
     * The pulse task runs at a fixed rate every 25 ms (10 * 5 / 2), and the draw task leaves 10 ms
     * between the end of one run and the start of the next. Each call makes new executors; without
     * stopTimers first, the earlier ones keep running and this view no longer holds them.
     */
    public void startTimers() {
        pulseExecutor = Executors.newScheduledThreadPool(1);
        pulseExecutor.scheduleAtFixedRate(new CoronaPulseRunnable(this), 0, 10 * 5 / 2, TimeUnit.MILLISECONDS);

        drawExecutor = Executors.newScheduledThreadPool(1);
        drawExecutor.scheduleWithFixedDelay(new CoronaDrawRunnable(this), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdown stops further periodic runs but lets a run already under way finish, so one more
     * pulse or draw can happen after this returns. The null checks make repeated calls harmless.
     */
    public void stopTimers() {
        if (pulseExecutor != null) {
            pulseExecutor.shutdown();
        }
        pulseExecutor = null;
        if (drawExecutor != null) {
            drawExecutor.shutdown();
        }
        drawExecutor = null;
    }

    /**
     * Starts the next round: the countdown goes back to 30 and the timers run again. The old
     * timers are stopped first, so they cannot stop the new ones.
     */
    public void refresh() {
        stopTimers();
        progress = 30.0F;
        disabled = false;
        startTimers();
    }

    public ArrayList<Particle> getCoinList() {
        return coins;
    }

    /**
     * The surface callbacks do nothing; the timers start and stop only through startTimers,
     * stopTimers and refresh.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the raw spec sizes as the drawing area, whatever the measure mode.
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        halfWidth = viewWidth / 2;
        if (!sizeApplied) {
            // sizes are given for 480 dpi and scaled once to the device density
            density = 480.0F / getContext().getResources().getDisplayMetrics().densityDpi;
            bigTextSize /= density;
            smallTextSize /= density;
            mediumTextSize /= density;
            labelTextSize /= density;
            paddingTop /= density;
            paddingSide /= density;
            logoWidth /= density;
            logoHeight /= density;
            cornerRadius /= density;
            barHeight /= density;
            coinRadius /= density;
            numberOffset /= density;
            textOffset /= density;
            textOffsetLower /= density;
            sizeApplied = true;
        }
        // Example at 480 dpi and 1080 x 1700: topOffset is 40 + 28 = 68, middleHeight is 1700 -
        // 1080 - 68 = 552, ringWidth is 49, topLabelY is 746 and bottomLabelY is 1022. A view
        // shorter than viewWidth + topOffset makes middleHeight negative.
        topOffset = paddingTop + logoHeight / 4;
        middleHeight = viewHeight - halfWidth * 2 - topOffset;
        ringWidth = halfWidth / 11;
        topLabelY = topOffset + halfWidth + middleHeight / 4;
        bottomLabelY = viewHeight - halfWidth - middleHeight / 4;
        Log.i(tag, "VIEW_HEIGHT:" + viewHeight + "/r/nVIEW_WIDTH:" + viewWidth);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interactionListener != null && !disabled) {
            return interactionListener.onInteraction(event);
        }
        return false;
    }

    ValueListener interactionListener;

    public void setOnInteractionListener(ValueListener listener) {
        this.interactionListener = listener;
    }

}
