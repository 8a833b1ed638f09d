/*
 * When the wheel spin ends, starts the slide and fade after one second, shows fadeLayout and shows
 * bubbles for the winning area.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ResultEndListener extends AnimatorListenerAdapter {
    private final ResultPanel panel;

    ResultEndListener(ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.panel.slideAnimator.setStartDelay(1000);
        this.panel.slideAnimator.start();
        this.panel.fadeAnimator.setStartDelay(1000);
        this.panel.fadeAnimator.start();
        this.panel.fadeLayout.setVisibility(View.VISIBLE);
        // Without a placed bet, winningArea comes from the player at pendingCount, so pendingCount
        // must be a valid index into players.
        if (!this.panel.activity.betPlaced) {
            this.panel.activity.winningArea = this.panel.activity.players.get(this.panel.activity.pendingCount).area;
        }
        this.panel.activity.timerHelper.showAreaBubbles(this.panel.activity.winningArea);
    }
}
