/*
 * Opens one quiz when its row is clicked. A logged-in user goes to GuessDetailActivity with Q_ID
 * under "Q_Id" and isFromHome set to true, the same extras MainFragment.openLink sends. Anyone
 * else goes to LoginActivity instead. The quiz is fixed when the listener is created.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.activity.GuessDetailActivity;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import cn.com.zenvifen.ltoa.model.QuestionItem;

class QuizOpenListener implements View.OnClickListener {
	final QuizAdapter adapter;
	final QuestionItem quiz;

	QuizOpenListener(QuizAdapter adapter, QuestionItem quiz) {
		this.adapter = adapter;
		this.quiz = quiz;
	}

	@Override
	public void onClick(View v) {

		if (MainApplication.getDataStore().isLoggedIn()) {
			Intent intent = new Intent(adapter.context, GuessDetailActivity.class);
			intent.putExtra("Q_Id", quiz.Q_ID);
			intent.putExtra("isFromHome", true);
			adapter.context.startActivity(intent);
		} else {
			Intent intent = new Intent(adapter.context, LoginActivity.class);
			adapter.context.startActivity(intent);
		}
	}
}
