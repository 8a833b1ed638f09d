/*
 * Raises the bet on the guess detail screen by 10 per click, with no upper limit, and refreshes
 * tvAmount through setBetText.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class GuessDetailAmountPlusListener implements View.OnClickListener {

    GuessDetailAmountPlusListener(GuessDetailActivity activity) {
        this.activity = activity;
    }

    final GuessDetailActivity activity;

    @Override
    public void onClick(View v) {
        activity.betAmount = activity.betAmount + 10;
        activity.setBetText(activity.betAmount,activity.tvAmount);

    }
}
