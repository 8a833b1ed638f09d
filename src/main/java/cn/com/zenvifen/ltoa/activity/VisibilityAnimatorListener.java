/*
 * Shows rightView when an opening animation starts and hides it when a closing one ends, using
 * activity.closing to tell the two apart; closing must be set before the animator starts.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    private final GameOneActivity activity;

    VisibilityAnimatorListener(GameOneActivity gameOneActivity) {
        this.activity = gameOneActivity;
    }

    public void onAnimationEnd(Animator animator) {
        // Hiding waits for the end of the animation, so the closing motion stays visible while it
        // plays.
        if (this.activity.closing) {
            this.activity.rightView.setVisibility(View.GONE);
        }
    }

    public void onAnimationStart(Animator animator) {
        if (!this.activity.closing) {
            this.activity.rightView.setVisibility(View.VISIBLE);
        }
    }
}
