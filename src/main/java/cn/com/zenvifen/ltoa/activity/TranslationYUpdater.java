/*
 * Sets the activity's panelLayout vertical offset from each animator value, so the animator's
 * float range is how far the panel moves.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;

class TranslationYUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final GameOneActivity activity;

    TranslationYUpdater(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.panelLayout.setTranslationY((Float) animation.getAnimatedValue());
    }
}
