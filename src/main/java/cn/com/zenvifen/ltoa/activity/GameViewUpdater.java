/*
 * Redraws the score text and the bet and wait panels from the activity's fields, so callers must
 * change score or betPlaced first.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class GameViewUpdater {
    private final GameOneActivity activity;

    GameViewUpdater(GameOneActivity activity) {
        this.activity = activity;
    }

    /**
     * Seat 6 shows score.
     */
    final void updateScore() {
        this.activity.playerViews[6].scoreText.setText(String.valueOf(this.activity.score));
    }

    final void updateButtons() {
        // When betPlaced is true, betPanel shows and waitPanel hides; otherwise the reverse. One
        // of the two is always visible.
        if (this.activity.betPlaced) {
            this.activity.betPanel.setVisibility(View.VISIBLE);
            this.activity.waitPanel.setVisibility(View.INVISIBLE);
            return;
        }
        this.activity.betPanel.setVisibility(View.INVISIBLE);
        this.activity.waitPanel.setVisibility(View.VISIBLE);
    }
}
