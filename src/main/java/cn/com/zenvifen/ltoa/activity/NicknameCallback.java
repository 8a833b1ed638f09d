/*
 * Handles the nickname update reply. On retCode 0 it saves the new nickname locally, keeping the
 * stored avatar URL and phone number, returns RESULT_OK to the caller and closes the screen.
 * Otherwise retMessage is toasted and the screen stays open. Both paths hide the progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NicknameCallback implements Callback<BaseResponse> {
	final NicknameActivity activity;

	NicknameCallback(NicknameActivity nicknameActivity) {
		activity = nicknameActivity;
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	public void handleNicknameResponse(BaseResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			// The nickname is read from the input field when the reply arrives, so the saved value
			// is whatever the field holds at that moment.
			MainApplication.getDataStore().saveUserInfo(
					MainApplication.getDataStore().getAvatarUrl(), activity.nicknameInput.getText().toString(),
					MainApplication.getDataStore().getPhoneNum());
			Intent intent = new Intent();
			// The intent carries no extras; the caller only learns that the update succeeded.
			activity.setResult(Activity.RESULT_OK, intent);
			ToastUtil.showToast(activity, data.retMessage);
			activity.finish();
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}

	@Override
	public void success(BaseResponse data, Response response) {
		handleNicknameResponse(data, response);
	}
}
