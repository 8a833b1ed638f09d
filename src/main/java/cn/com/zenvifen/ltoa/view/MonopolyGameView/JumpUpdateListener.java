/*
 * Moves a UserView along its jump path: each animation frame turns the animated distance into a
 * point on jumpMeasure, stores it in the view's shared position array, logs it and asks for a
 * redraw from any thread.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.animation.ValueAnimator;

import cn.com.zenvifen.util.ToastUtil;

class JumpUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final UserView view;

    JumpUpdateListener(UserView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Same as BounceUpdateListener but follows jumpMeasure. Each frame's coordinates are logged.
        float distance = (Float)animator.getAnimatedValue();
        this.view.jumpMeasure.getPosTan(distance, this.view.position, null);
        ToastUtil.log("L2ALog", "X=" + this.view.position[0] + "----Y=" + this.view.position[1]);
        this.view.postInvalidate();
    }
}
