package cn.com.zenvifen.ltoa.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

class ResetDelayListener extends AnimatorListenerAdapter {
    private final ResultPanel panel;

    ResetDelayListener(ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.panel.resultShown = false;
        // Clears resultShown and runs hideTask five seconds after the fade finishes.
        new Handler().postDelayed(this.panel.activity.hideTask, 5000);
    }
}
