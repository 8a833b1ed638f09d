/*
 * Forwards ScrollView scroll events to two optional listeners. Every change of scroll position
 * goes to the RectChangeListener. Over-scroll calls with a positive vertical offset go to the
 * ToggleListener, together with whether the vertical scroll was clamped at a limit.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @ClassName: ListenedScrollView
 * @Description
 *        <p>
 *        可定制的ScrollView类，滚动到底及滚动变化时通知监听者事件
 *        </p>
 * 
 */
public class ListenedScrollView extends ScrollView {

    private ToggleListener scrollToBottomListener;
    /**
     * Package-private, unlike the bottom listener; either listener may be null, and then its event
     * is dropped.
     */
    RectChangeListener scrollChangedListener;

    public ListenedScrollView(Context context) {
        this(context, null);
    }

    public ListenedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
            boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At the top edge scrollY is 0, so a clamped value reported here means the bottom limit
        // was hit.
        if (scrollY > 0) {
            // 向下滑动
            if (scrollToBottomListener != null)
                scrollToBottomListener.onToggled(clampedY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after super so that the listener sees the new offsets already applied.
        if (scrollChangedListener != null)
            scrollChangedListener.onRectChanged(l, t, oldl, oldt);
    }

    public void setOnScrollToBottomListener(ToggleListener listener) {
        scrollToBottomListener = listener;
    }

    public void setScrollChangedListener(RectChangeListener listener) {
        scrollChangedListener = listener;
    }

}
