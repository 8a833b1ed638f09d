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
		handleKlhbResponse(data, rawResponse);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	/**
	 * This is the first step of a two-request chain. retURL from this response becomes the prefix
	 * of the create request, whose result goes to activity.sendCallback.
	 */
	public void handleKlhbResponse(UploadResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			// These are stored on the activity before the request is built, so the activity keeps
			// the values that were sent.
			activity.prefixText = data.retURL;
			activity.separator = "#";
			long userId = MainApplication.getDataStore().getUserId();
			
			MainClient.createKlhb(new KlhbPostRequest(
					activity.prefixText,
					activity.separator,
					activity.amount,
					activity.packetType,
					activity.count,
					activity.password,
					userId,
					activity.description),
					activity.sendCallback);
			// The dialog was hidden above for the first request and is shown again for the second.
			activity.showProgressDialog();
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}
}
