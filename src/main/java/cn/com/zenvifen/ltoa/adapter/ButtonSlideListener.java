/*
 * On each animation frame, moves the holder's llBtn up or down by the animator's current value.
 * The value is cast to Float, so the animator must produce floats or the cast throws
 * ClassCastException.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.animation.ValueAnimator;

class ButtonSlideListener implements ValueAnimator.AnimatorUpdateListener {
	final QuizAdapter adapter;
	final QuizAdapter$ViewHolder viewHolder;

	ButtonSlideListener(QuizAdapter adapter, QuizAdapter$ViewHolder viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		float evaluatedValue = (Float) valueAnimator.getAnimatedValue();
		viewHolder.llBtn.setTranslationY(evaluatedValue);
	}
}
