/*
 * A ValueAnimator that carries an integer index, so a single AnimationEndListener can tell which
 * of a menu dialog's animations ended. clone keeps the subclass type, so the cast succeeds.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.animation.ValueAnimator;

class IndexedAnimator extends ValueAnimator {
    private int index;
    final MenuDialogFragment owner;

    IndexedAnimator(MenuDialogFragment menuDialog) {
        owner = menuDialog;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public IndexedAnimator clone() {
        return (IndexedAnimator) super.clone();
    }
}
