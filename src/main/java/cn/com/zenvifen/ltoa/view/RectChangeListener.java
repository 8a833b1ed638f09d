package cn.com.zenvifen.ltoa.view;

public interface RectChangeListener {
    /**
     * Order is top, right, bottom, left, not Rect's left-first order.
     */
    void onRectChanged(int top, int right, int bottom, int left);
}
