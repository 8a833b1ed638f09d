/*
 * Raises the holder's amount by 10 and redraws it through setVoteText, so 30 becomes 40, and no
 * upper limit is checked here.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {
	final QuizAdapter adapter;
	final QuizAdapter$ViewHolder viewHolder;

	IncreaseClickListener(QuizAdapter adapter, QuizAdapter$ViewHolder viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View view) {
		viewHolder.amount = viewHolder.amount + 10;
		adapter.setVoteText(viewHolder.amount, viewHolder.tvAmount);
	}
}
