/*
 * Fills the task detail screen from a TaskDetailResponse. On retCode 0 it sets the author, VIP
 * badge, reward amounts, counts and icons, starts a banner load whose bitmap
 * TaskBannerLoadListener blurs into the cover, and replaces the participant list. Any other code
 * is shown as a toast. Both success and failure hide the progress dialog first.
 */
package cn.com.zenvifen.ltoa.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.common.CurrencyFormatter;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MyTaskDetailCallback implements Callback<TaskDetailResponse> {
	
	final MyTaskDetailActivity activity;
	
	MyTaskDetailCallback(MyTaskDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void success(TaskDetailResponse data, Response response) {
		handleTaskDetailResponse(data, response);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void handleTaskDetailResponse(TaskDetailResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			activity.authorNickText.setText(data.authorNick);
			// authorIsVIP is compared with the string "Y"; any other value hides the badge.
			if (data.authorIsVIP.equals("Y")){
				activity.vipIcon.setVisibility(View.VISIBLE);
			} else {
				activity.vipIcon.setVisibility(View.GONE);
			}
			// baseAward goes through CurrencyFormatter.formatCents and is prefixed with the
			// fullwidth yen sign.
			activity.rewardText.setText("\uffe5" + CurrencyFormatter.formatCents(data.baseAward));
			activity.taskTitleText.setText(data.taskTitle);
			activity.imageLoader.displayImage(data.gLevel, activity.levelIcon);
			activity.imageLoader.displayImage(data.authorIcon, activity.publisherAvatar);
			activity.imageLoader.loadImage(data.bannerURL, new TaskBannerLoadListener(MyTaskDetailCallback.this));
			// Shown as joined over total, e.g. joinNum 3 and taskNum 10 give "3/10".
			activity.joinCountText.setText(data.joinNum + "/" + data.taskNum);
			activity.totalAwardText.setText("\uffe5" + CurrencyFormatter.formatCents(data.totalAward));

			// A null list leaves the previous participants and the adapter untouched.
			if (data.joinUserList != null) {
				for (TaskJoinUser user : data.joinUserList) {
					// extraAward is the part above the base award, e.g. userAward 150 with
					// baseAward 100 gives 50; taskType and taskId are copied so each row carries
					// its task.
					user.extraAward = user.userAward - data.baseAward;
					user.taskType = data.taskType;
					user.taskId = activity.taskId;
				}
				// Clear then addAll replaces the contents in place, keeping the list object the
				// adapter already holds.
				activity.participants.clear();
				activity.participants.addAll(data.joinUserList);
				activity.participantAdapter.notifyDataSetChanged();
			}
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}

}
