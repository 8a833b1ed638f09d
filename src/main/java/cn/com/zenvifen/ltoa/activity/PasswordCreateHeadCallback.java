/*
 * Shows the current user's avatar and a title built from their nickname on the create screen when
 * the user info request returns retCode 0. Other codes toast retMessage, and every outcome hides
 * the progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordCreateHeadCallback implements Callback<UserInfoResponse> {
	final PasswordCreateActivity activity;
	
	PasswordCreateHeadCallback(PasswordCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(UserInfoResponse data, Response rawResponse) {
		handleHeadIconResponse(data, rawResponse);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	public void handleHeadIconResponse(UserInfoResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			activity.imageLoader.displayImage(data.headicon, activity.avatarView);
			// The nickname is followed by a fixed suffix written as Unicode escapes.
			activity.userNameView.setText(data.nickname + "\u7684\u7EA2\u5305");
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}
}
