/*
 * Sends a quiz bet when the bet control is tapped, or opens LoginActivity if the data store
 * reports no logged-in user. The request carries the quiz's Q_ID, the option letter for the
 * holder's selected index, the holder's amount and the stored user id. The reply goes to a
 * QuizBetCallback, which reads this listener's holder and animator back.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import cn.com.zenvifen.ltoa.model.QuestionItem;
import cn.com.zenvifen.ltoa.network.MainClient;

class QuizBetClickListener implements View.OnClickListener {
	final QuizAdapter quizAdapter;
	final QuestionItem quiz;
	final QuizAdapter$ViewHolder holder;
	final ValueAnimator animator;

	QuizBetClickListener(QuizAdapter quizAdapter, QuestionItem quiz, QuizAdapter$ViewHolder holder,
			ValueAnimator animator) {
		this.quizAdapter = quizAdapter;
		this.quiz = quiz;
		this.holder = holder;
		this.animator = animator;
	}

	@Override
	public void onClick(View v) {
		// 检查用户是否已经登陆
		if (MainApplication.getDataStore().isLoggedIn()) {

			// The selected index and amount are read from the holder at click time, not when the
			// listener was created.
			final String option = this.quizAdapter.getOptionLetter(this.holder.selectedIndex);

			final MainClient.DoQuizBetPostRequest bet = new MainClient.DoQuizBetPostRequest(this.quiz.Q_ID,
					option, this.holder.amount, MainApplication.getDataStore().getUserId());

			MainClient.doQuizBet(bet, new QuizBetCallback(QuizBetClickListener.this));

		} else {
			Intent intent = new Intent(this.quizAdapter.context, LoginActivity.class);
			this.quizAdapter.context.startActivity(intent);
		}
	}
}
