package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.Scroller;

import cn.com.zenvifen.util.ToastUtil;

/**
 * ScrollView with a caller-timed smooth scroll, a slowed fling and a scroll-position callback.
 */
public class SceneScrollView extends ScrollView {
    private Scroller scroller;
    RangeListener scrollListener;

    public SceneScrollView(Context context) {
        this(context, null);
    }

    public SceneScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    /**
     * Starts from the current scroll position. dx and dy are relative, and duration is in
     * milliseconds.
     */
    public void smoothScrollByDuration(int dx, int dy, int duration) {
        scroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's position and asks for another frame until the scroll
        // ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    //重写fling方法，减缓惯性滑动的速度
    @Override
    public void fling(int velocityY) {
        // A fling of 4000 px/s becomes 1000 px/s.
        super.fling(velocityY / 4);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, scroll changes are not reported.
        if (scrollListener != null) {
            scrollListener.onRangeChanged(l, t);
            ToastUtil.log("SceneScrollView", l + "----" + t);

        }
    }

    public void setScrollListener(RangeListener listener) {
        scrollListener = listener;
    }
}
