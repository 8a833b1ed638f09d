package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.animation.ValueAnimator;

class FirstAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final UserView view;

    FirstAnimationUpdateListener(UserView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is a distance along tempMeasure's path. getPosTan writes that point's
        // x and y into position for the next draw.
        float distance = (Float)animator.getAnimatedValue();
        this.view.tempMeasure.getPosTan(distance, this.view.position, null);
        this.view.postInvalidate();
    }
}
