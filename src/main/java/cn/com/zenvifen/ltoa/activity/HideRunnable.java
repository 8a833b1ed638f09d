/*
 * Returns the activity to a state ready for a new bet: reloads data, re-enables confirm, clears
 * the bet flags and the result panel, and removes all coins.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class HideRunnable implements Runnable {
    private final GameOneActivity activity;

    HideRunnable(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only runs its steps while leftView is visible, so a run after leftView is gone changes
        // nothing.
        if (this.activity.leftView.getVisibility() == View.VISIBLE) {
            this.activity.initData();
            this.activity.setConfirmState(true);
            this.activity.betPlaced = false;
            this.activity.betHelper.updateButtons();
            this.activity.gameController.reset();
            this.activity.leftView.setVisibility(View.GONE);
            this.activity.resultShown = false;
            this.activity.confirmButton.setOnClickListener(this.activity);
            this.activity.coronaView.clearCoins();
            this.activity.coronaView.currentCoin = null;
            this.activity.coronaView.refresh();
        }
    }
}
