/*
 * Lowers the holder's amount by 10 through setVoteText only while it is above 10: 25 becomes 15,
 * 15 becomes 5, and 10 stays 10.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {
	final QuizAdapter adapter;
	final QuizAdapter$ViewHolder viewHolder;

	DecreaseClickListener(QuizAdapter adapter, QuizAdapter$ViewHolder viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View view) {
		if (viewHolder.amount > 10) {
			viewHolder.amount = viewHolder.amount - 10;
			adapter.setVoteText(viewHolder.amount, viewHolder.tvAmount);
		}
	}
}
