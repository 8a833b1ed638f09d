/*
 * Routes the pay reply for a new red packet. retCode 0 opens PasswordShareActivity with the
 * packet's description and password plus the server's share background and text position. Code 205
 * shows a dialog whose confirm button opens the recharge screen, while 206 and all other codes
 * only toast retMessage. The progress dialog is hidden first in every case.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.ShareInfoResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordCreatePayCallback implements Callback<ShareInfoResponse> {
	final PasswordCreateActivity activity;
	
	PasswordCreatePayCallback(PasswordCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(ShareInfoResponse data, Response rawResponse) {
		handlePayResponse(data, rawResponse);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	} 

	public void handlePayResponse(ShareInfoResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			Intent intent = new Intent(activity, PasswordShareActivity.class);
			// Extra keys are plain strings, so the receiving screen has to read them under exactly
			// these names.
			intent.putExtra("passwordDes", activity.description);
			intent.putExtra("redPacketPassword", activity.password);
			intent.putExtra("shareBg", data.shareBG);
			intent.putExtra("pointX", data.pointX);
			intent.putExtra("pointY", data.pointY);
			activity.startActivity(intent);
		} else if (data.retCode == 206) {
			ToastUtil.showToast(activity, data.retMessage);
		} else if (data.retCode == 205) {
			// The dialog has no negative button; closing it any other way does not open the
			// recharge screen.
			new AlertDialog.Builder(activity)
				.setTitle("提示")
				.setMessage(data.retMessage)
				.setPositiveButton("确定", new RechargeDialogClickListener(PasswordCreatePayCallback.this))
				.show();
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}
}
