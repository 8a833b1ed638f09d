/*
 * Handles the transfer-in submission reply. A zero retCode clears the amount input, toasts the
 * server message and closes the activity, while any other code only toasts. A transport failure
 * only logs and hides the progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TransferToResultCallback implements Callback<BaseResponse> {

    final TransferToActivity activity;

    TransferToResultCallback(TransferToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse r, Response response) {
        handleResponse(r, response);
    }

    public void handleResponse(BaseResponse r, Response response) {
        activity.hideProgressDialog();
        // The progress dialog is already hidden before the code is checked, so both outcomes leave
        // it closed.
        if (r.retCode == 0) {
            Log.d("l2a", "l2a success:" + r.retMessage);
            activity.inputEdit.setText("");
            activity.showToast(r.retMessage);
            activity.finish();
        } else {
            ToastUtil.show(activity, r.retMessage);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Nothing is shown to the user on transport failure, only a log line.
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
    }
}
