/*
 * Lowers the bet on the guess detail screen by 10 per click and refreshes tvAmount through
 * setBetText.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class GuessDetailAmountMinusListener implements View.OnClickListener {

    GuessDetailAmountMinusListener(GuessDetailActivity activity) {
        this.activity = activity;
    }

    final GuessDetailActivity activity;

    @Override
    public void onClick(View v) {
        // Only amounts above 10 drop, so 30 becomes 20, 20 becomes 10, and 10 stays at 10.
        if (activity.betAmount > 10) {
            activity.betAmount = activity.betAmount - 10;
            activity.setBetText(activity.betAmount,activity.tvAmount);
        }

    }
}
