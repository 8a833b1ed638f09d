/*
 * Places a quiz bet when clicked. It builds a bet request from the quiz's Q_ID, the letter for the
 * activity's selected option, the current betAmount and the stored user id. It sends the request
 * with a GuessDetailCallback that wraps this listener.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.GuessResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

class GuessDetailBetClickListener implements View.OnClickListener {

    GuessDetailBetClickListener(GuessDetailActivity activity, final GuessResponse quiz,
            final ValueAnimator animator) {
        this.activity = activity;
        this.quiz = quiz;
        this.animator = animator;
    }

    final ValueAnimator animator;
    final GuessResponse quiz;
    final GuessDetailActivity activity;

    @Override
    public void onClick(final View view) {

        // The option and the amount are read at click time, so changes made earlier with the seek
        // bar or the plus and minus buttons are included.
        MainClient.DoQuizBetPostRequest request = new MainClient.DoQuizBetPostRequest(quiz.Item.Q_ID,
                activity.optionLetter(activity.selectedOption), activity.betAmount, MainApplication.getDataStore().getUserId());
        MainClient.doQuizBet(request, new GuessDetailCallback(this));
    }
}
