package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class ResetRunnable implements Runnable {
    private final GameOneActivity activity;

    ResetRunnable(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.betPanel.setVisibility(View.INVISIBLE);
        this.activity.waitPanel.setVisibility(View.VISIBLE);
        // Confirm clicks stay off until HideRunnable attaches the listener again.
        this.activity.confirmButton.setOnClickListener(null);
        // A bet no longer awaiting a result goes back into score and is dropped before
        // the score is redrawn.
        if (!this.activity.awaitingResult && this.activity.coronaView.currentCoin != null) {
            this.activity.score = this.activity.score + this.activity.coronaView.currentCoin.getIndex();
            this.activity.coronaView.currentCoin = null;
            this.activity.betPlaced = false;
            this.activity.betHelper.updateScore();
        }
        this.activity.setConfirmState(false);
    }
}
