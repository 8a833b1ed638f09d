/*
 * Moves slideLayout vertically, in pixels, by each value of the slide animator, up to the negative
 * target set in ResultPanel.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;

class SlideUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ResultPanel panel;

    SlideUpdater(ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.panel.slideLayout.setTranslationY((Float) animation.getAnimatedValue());
    }
}
