/*
 * Opens RewardActivity for one participant row, passing that row's userID as AwardReceiverID and
 * the adapter's taskId as RewardTaskId; the item is looked up by position when tapped.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.activity.RewardActivity;

class RewardClickListener implements View.OnClickListener {
	final int position;
	final RewardAdapter adapter;

	RewardClickListener(RewardAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, RewardActivity.class);
		intent.putExtra("AwardReceiverID",
				adapter.items.get(position).userID);
		intent.putExtra("RewardTaskId", adapter.taskId);
		adapter.context.startActivity(intent);
	}
}
