/*
 * Callback that receives the new and previous scroll offsets on both axes.
 */
package cn.com.zenvifen.ltoa.view;

public interface RectChangeListener {
    void onRectChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
