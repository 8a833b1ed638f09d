package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.animation.ValueAnimator;

class BounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final UserView view;

    BounceUpdateListener(UserView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is a distance along bounceMeasure's path. getPosTan writes that point's
        // x and y into position for the next draw.
        float distance = (Float)animator.getAnimatedValue();
        this.view.bounceMeasure.getPosTan(distance, this.view.position, null);
        this.view.postInvalidate();
    }
}
