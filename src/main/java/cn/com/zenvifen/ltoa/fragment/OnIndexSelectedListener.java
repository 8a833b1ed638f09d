/*
 * AnimationEndListener calls this with entry 0, 1 or 2 when a menu choice's animation ends.
 */
package cn.com.zenvifen.ltoa.fragment;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
