/*
 * Callback for value changes that carries a disabled flag, plus a touch hook that returns a
 * boolean.
 */
package cn.com.zenvifen.ltoa.view;

import android.view.MotionEvent;

public interface ValueListener {
    void onValueChanged(float progress,boolean disabled);
    boolean onInteraction(MotionEvent e);
}
