/*
 * Draws the player's marker on the map and animates it: a small bounce in place, or a curved hop
 * from one path point to the next. The marker bitmap's bottom centre sits on the current point,
 * and a round-cropped user icon is drawn over it once readyToDraw is set. Setters store state and
 * queue handler messages, while runForwardAnimation and runJumpAnimation animate along the paths
 * built here, passing each update to a listener. position holds the marker's top-left corner,
 * which onDraw reads.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.ScreenPoint;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import java.util.List;

import retrofit.Callback;

public class UserView extends View {
    /**
     * Difference between the target and start index given to setPathAndIndexes.
     */
    int pathOffset;
    Bitmap avatarBitmap;
    Bitmap userIconBitmap;
    private float offset;
    private int iconWidth;
    private int iconHeight;
    private Path bouncePath;
    private Path jumpPath;
    Handler handler;
    Callback<UserInfoResponse> userInfoCallback;
    private List<ScreenPoint> pathPoints;
    OnJumpCompleteListener jumpListener;
    private Paint whitePaint;
    private Paint paint;
    /**
     * Message codes for the handler; setCurrentPathPoint sends stateStart and startJumpTo sends
     * stateArrived.
     */
    private final int stateStart = 1;
    private final int stateMoving = 2;
    private final int stateArrived = 3;
    private final int stateJumping = 4;
    private final int stateDone = 5;
    private boolean pending;
    boolean hasTarget, readyToDraw;
    ScreenPoint currentPoint, targetPoint;
    /**
     * Top-left corner of the marker as onDraw uses it: a point at (200, 500) with a 40 by 60
     * bitmap gives (180, 440).
     */
    float[] position = new float[2];
    private float[] targetPosition = new float[2];
    PathMeasure bounceMeasure, jumpMeasure;
    int currentIndex, targetIndex;
    private int startIndex;

    public UserView(Context context) {
        this(context, null);
    }

    public UserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new UserViewHandler(this);
        userInfoCallback = new UserInfoCallback(this);
        // The marker bitmap's own size fixes iconWidth and iconHeight below.
        this.avatarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.userpoint);
        // With no stored avatar URL, null or empty, account info is requested; otherwise
        // AvatarLoadThread is started.
        if (MainApplication.getDataStore().getAvatarUrl() == null || MainApplication.getDataStore().getAvatarUrl().isEmpty()) {
            MainClient.getAccountInfo(MainApplication.getDataStore().getUserId(), userInfoCallback);
        } else {
            new AvatarLoadThread(this).start();
        }
        iconWidth = avatarBitmap.getWidth();
        iconHeight = avatarBitmap.getHeight();
        offset = DensityUtil.dpToPx(5, context);
        paint = new Paint();
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);

    }

    final void runForwardAnimation() {
        // Animates from 0 to the full bounce path length over one second, slowing toward the end.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, bounceMeasure.getLength());
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new BounceUpdateListener(this));
        animator.start();
    }

    final void runJumpAnimation() {
        // Same timing and easing as the bounce, but over the hop path's length.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, jumpMeasure.getLength());
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new JumpUpdateListener(this));
        animator.start();
    }

    final void buildPathSegment() {
        bouncePath = new Path();
        // Down by offset, up to -offset, then back to the rest spot, measured as closed: the
        // length is 4 * offset, so 40 px when offset is 10.
        bouncePath.moveTo(0, offset);
        bouncePath.lineTo(0, -offset);
        bouncePath.lineTo(0, 0);

        Matrix translateMatrix = new Matrix();
        // The path is built around the origin and moved to the marker's position afterwards.
        translateMatrix.postTranslate(position[0], position[1]);

        bouncePath.transform(translateMatrix);
        bounceMeasure = new PathMeasure(bouncePath, true);
    }

    private void buildJumpPath() {

        jumpPath = new Path();
        jumpPath.moveTo(position[0], position[1]);

        // The control point sits above the start by four times the horizontal gap: a 50 px gap
        // raises it 200 px, and an equal x gives a straight vertical line.
        jumpPath.quadTo(position[0], position[1] - 4 * Math.abs(position[0] - targetPosition[0]), targetPosition[0], targetPosition[1]);

        jumpMeasure = new PathMeasure(jumpPath, false);
    }

    final void advanceToNextPoint() {
        currentIndex++;
        currentPoint = targetPoint;
        position[0] = targetPoint.getX() - iconWidth / 2;
        position[1] = targetPoint.getY() - iconHeight;
        // Reads the point at targetIndex - pathOffset when that index is below the list size;
        // otherwise the target becomes (0, 0) and the hop heads there.
        if (targetIndex - pathOffset < pathPoints.size()) {
            targetPoint = pathPoints.get(targetIndex - pathOffset);
            targetPosition[0] = targetPoint.getX() - iconWidth / 2;
            targetPosition[1] = targetPoint.getY() - iconHeight;
        } else {
            targetPoint = new ScreenPoint(0f, 0f);
        }
        buildJumpPath();
    }

    public Bitmap makeCircleBitmap(Bitmap bitmap) {

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // The corner radius is half the marker bitmap's width, not half the given bitmap's.
        float roundPx = iconWidth / 2;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps the icon only where the rounded shape was drawn, leaving the rest
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public void startJumpTo(ScreenPoint point) {
        this.targetPoint = point;
        buildJumpPath();
        // When this runs on the handler's own thread, the message is handled after this method
        // returns, so hasTarget is already true by then.
        handler.sendEmptyMessage(stateArrived);
        hasTarget = true;
    }

    public void setPathAndIndexes(List<ScreenPoint> pathPoints, int startIndex, int targetIndex) {
        this.pathPoints = pathPoints;
        // startIndex + 1 must be a valid index; a shorter list makes get() throw.
        this.currentPoint = pathPoints.get(startIndex);

        position[0] = currentPoint.getX() - iconWidth / 2;
        position[1] = currentPoint.getY() - iconHeight;
        this.targetPoint = pathPoints.get(startIndex + 1);

        targetPosition[0] = targetPoint.getX() - iconWidth / 2;
        targetPosition[1] = targetPoint.getY() - iconHeight;

        // Start 2 and target 5 give a pathOffset of 3, and the first hop goes to point 3.
        this.pathOffset = (targetIndex - startIndex);
        this.startIndex = startIndex;
        this.targetIndex = targetIndex;
        this.currentIndex = this.startIndex;
        startJumpTo(targetPoint);
    }

    public int getCurrentPointIndex() {
        return currentIndex;
    }

    /**
     * Offsets from a path point to the marker's top-left corner, matching how position is set.
     */
    public int getPathPointOffsetX() {
        return iconWidth / 2;
    }

    public int getPathPointOffsetY() {
        return iconHeight;
    }

    public int getTargetPointIndex() {
        return targetIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(avatarBitmap, position[0], position[1], null);
        if (readyToDraw) {
            ToastUtil.log("UserView", "isReadyToDrawUserIcon");
            // The icon is cropped again on each draw and inset by a tenth of iconWidth on both
            // axes.
            canvas.drawBitmap(makeCircleBitmap(userIconBitmap), (int) (position[0] + iconWidth * 0.1), (int) (position[1] + iconWidth * 0.1), null);
        }

    }

    public void setCurrentPathPoint(ScreenPoint point) {
        this.currentPoint = point;
        position[0] = point.getX() - iconWidth / 2;
        position[1] = point.getY() - iconHeight;
        // Rebuilds the bounce around the new spot before the start message is queued.
        buildPathSegment();
        handler.sendEmptyMessage(stateStart);
    }

    public void setOnJumpCompleteListener(OnJumpCompleteListener listener) {
        this.jumpListener = listener;

    }

    public void setPathPointList(List<ScreenPoint> pathPointList) {
        this.pathPoints = pathPointList;
    }

    public void setUserIcon(Bitmap userIcon) {
        this.userIconBitmap = userIcon;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bounce and hop messages post themselves again, so they end with the view.
        handler.removeCallbacksAndMessages(null);
    }
}
