package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for the user info update sent after an avatar upload. Every outcome hides the progress
 * dialog, and the server message is toasted whether or not retCode is 0.
 */
class MyAccountUpdateCallback implements Callback<BaseResponse> {
	
	final MyAccountActivity activity;
	
	MyAccountUpdateCallback(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(BaseResponse data, Response response) {
		handleUpdateResponse(data, response);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	public void handleUpdateResponse(BaseResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			// activity.avatarUrl is used as the image URI and stored in the first saveUserInfo slot,
			// the slot NicknameCallback fills from getAvatarUrl().
			activity.imageLoader.displayImage(activity.avatarUrl, activity.avatarView);
			MainApplication.getDataStore().saveUserInfo(activity.avatarUrl, activity.nickname, MainApplication.getDataStore().getPhoneNum());
			ToastUtil.showToast(activity, data.retMessage);
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}

}
