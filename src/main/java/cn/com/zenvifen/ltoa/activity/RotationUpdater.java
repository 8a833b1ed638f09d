/*
 * Sets wheelImage's rotation in degrees from each value of the spin animator, turning the wheel
 * frame by frame.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;

class RotationUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ResultPanel panel;

    RotationUpdater(ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.panel.wheelImage.setRotation((Float) animation.getAnimatedValue());
    }
}
