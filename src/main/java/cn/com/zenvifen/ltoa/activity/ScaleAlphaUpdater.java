/*
 * Uses the fade animator's 0-to-1 value for amountText's horizontal scale and alpha and for
 * fadeLayout's alpha, so the number and its background fade in together.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;

class ScaleAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ResultPanel panel;

    ScaleAlphaUpdater(ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.panel.amountText.setScaleX((Float) animation.getAnimatedValue());
        this.panel.amountText.setAlpha((Float) animation.getAnimatedValue());
        this.panel.fadeLayout.setAlpha((Float) animation.getAnimatedValue());
    }
}
