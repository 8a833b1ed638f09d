/*
 * Fills the red packet detail screen from an ActivityDetailResponse. On retCode 0 it sets the
 * title, author, VIP image, time limit in the largest fitting unit, amount, images and an optional
 * banner link. It then reloads the award records, sorts them newest first and flags the largest
 * award. Other codes toast retMessage, and transport failures also show the error message.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;
import android.view.View;

import java.util.Collections;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.ActivityDetailResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordDetailCallback implements Callback<ActivityDetailResponse> {
	
	final PasswordDetailActivity activity;
	
	PasswordDetailCallback(PasswordDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void success(ActivityDetailResponse data, Response response) {
		handlePasswordDetailResponse(data, response);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
		// Unlike the other callbacks, a transport failure is reported to the user here.
		ToastUtil.showError(activity, error.getMessage());
	}

	public void handlePasswordDetailResponse(ActivityDetailResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			activity.nicknameView.setText(data.authorNick + "的红包");
			if (data.authorIsVIP.equals("Y")){
				activity.shareImage.setVisibility(View.VISIBLE);
			} else {
				activity.shareImage.setVisibility(View.GONE);
			}
			activity.redPacketTitle.setText(data.passWords);
			
			// limitTime is in seconds and shown in the largest unit it reaches, truncated: 59
			// gives 59 秒, 150 gives 2 分, 7200 gives 2 小时, 90000 gives 1 天.
			if (data.limitTime < 60){
				activity.timeView.setText("" + data.limitTime);
				activity.unitView.setText("秒");
			} else if (data.limitTime < 3600){
				activity.timeView.setText("" + data.limitTime / 60);
				activity.unitView.setText("分");
			} else if (data.limitTime < 86400){
				activity.timeView.setText("" + data.limitTime / 3600);
				activity.unitView.setText("小时");
			} else {
				activity.timeView.setText("" + data.limitTime / 86400);
				activity.unitView.setText("天");
			}
			
			activity.amountView.setText("" + data.totalFee);

			// Only a real link makes the background clickable; "#" is the value the create flow
			// stores when there is no link.
			if (data.bannerLink != null && !data.bannerLink.equals("#")) {
				final String bannerUrl = data.bannerLink;
				activity.backgroundView.setOnClickListener(new WebLinkClickListener(PasswordDetailCallback.this, bannerUrl));
			}

			activity.imageLoader.displayImage(data.authorIcon, activity.avatarView);
			activity.imageLoader.displayImage(data.bannerURL, activity.backgroundView);

			// The adapter reads this same list, so it is refilled in place.
			activity.records.clear();
			activity.records.addAll(data.awardList);
			
			// Newest first
			Collections.sort(activity.records, new AwardTimeComparator(PasswordDetailCallback.this));

			// Mark the record with the largest award
			if (!activity.records.isEmpty()) {
				// Because of >=, a tie goes to the later index, which after the newest-first sort
				// is the older record; e.g. awards 5, 8, 8 flag index 2.
				int maxIndex = 0;
				int maxAmount = activity.records.get(maxIndex).userAward;
				for (int i = 1; i < activity.records.size(); i++) {
					if (activity.records.get(i).userAward >= maxAmount) {
						maxAmount = activity.records.get(i).userAward;
						maxIndex = i;
					}
				}
				activity.records.get(maxIndex).isMaxAward = true;
			}
			
			// Called once, after sorting and flagging, so the list redraws with its final order
			// and marks.
			activity.recordAdapter.notifyDataSetChanged();
			
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}
}
