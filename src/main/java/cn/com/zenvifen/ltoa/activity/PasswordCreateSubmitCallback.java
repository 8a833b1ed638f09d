/*
 * Continues red packet creation after the banner image upload. A retCode 0 reply stores the
 * returned URL as the banner, then sends the create request built from the activity's form fields
 * and the stored user id. A transport failure or a non-zero code stops the chain after hiding the
 * dialog, the latter with a toast.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.network.MainClient.KlhbPostRequest;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordCreateSubmitCallback implements Callback<UploadResponse> {
	
	final PasswordCreateActivity activity;
	
	PasswordCreateSubmitCallback(PasswordCreateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void success(UploadResponse data, Response rawResponse) {
		handleUploadResponse(data, rawResponse);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	/**
	 * This is the first step of a two-request chain. retURL from this response becomes the banner URL
	 * of the create request, whose result goes to activity.sendCallback.
	 */
	public void handleUploadResponse(UploadResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		// Hidden here and shown again once the create request is queued, so the dialog stays up
		// across both requests.
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			activity.bannerUrl = data.retURL;
			// "#" is the no-link value; PasswordDetailCallback attaches no click handler when
			// bannerLink is "#".
			activity.bannerLink = "#";
			long userId = MainApplication.getDataStore().getUserId();
			
			// Argument order must match the KlhbPostRequest constructor.
			MainClient.createKlhb(new KlhbPostRequest(
					activity.bannerUrl,
					activity.bannerLink,
					activity.amount,
					activity.limitTime,
					activity.count,
					activity.password,
					userId,
					activity.description),
					activity.sendCallback);
			// Shown after createKlhb returns; the reply arrives later through sendCallback.
			activity.showProgressDialog();
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}
}
