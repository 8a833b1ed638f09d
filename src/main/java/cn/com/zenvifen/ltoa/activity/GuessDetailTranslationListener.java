/*
 * Moves llBtn vertically to follow an animator, applying each frame's animated value as the
 * layout's Y translation.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;

class GuessDetailTranslationListener implements ValueAnimator.AnimatorUpdateListener {

    GuessDetailTranslationListener(GuessDetailActivity activity) {

        this.activity = activity;
    }

    final GuessDetailActivity activity;

    @Override public void onAnimationUpdate(final ValueAnimator animation) {

        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        final float value = (Float) animation.getAnimatedValue();
        activity.llBtn.setTranslationY(value);
    }
}
