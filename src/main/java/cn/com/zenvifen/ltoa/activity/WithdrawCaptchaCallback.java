/*
 * Handles the captcha request reply for WithdrawActivity. On a zero retCode it toasts the message
 * and keeps the returned account id and captcha code on the activity. Any other code only toasts,
 * and a transport failure only hides the dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.CaptchaRequest;
import cn.com.zenvifen.ltoa.model.DataResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class WithdrawCaptchaCallback implements Callback<DataResponse<CaptchaRequest>> {

    final WithdrawActivity activity;

    WithdrawCaptchaCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(DataResponse<CaptchaRequest> r, Response response) {
        handleCaptcha(r, response);
    }

    public void handleCaptcha(DataResponse<CaptchaRequest> r, Response response) {
        Log.d("l2a", "success:" + r.retMessage);
        activity.hideProgressDialog();
        // On error, accountId and expectedVerifyCode keep their previous values.
        if (r.retCode != 0) {
            ToastUtil.show(activity, r.retMessage);
            return;
        }
        ToastUtil.show(activity, r.retMessage);
        activity.accountId = r.retData.accountID;
        // Concatenating with an empty string turns the code into text, so 4821 becomes "4821" for
        // comparison with the typed code.
        activity.expectedVerifyCode = "" + r.retData.captchaCode;
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "failure");
        activity.hideProgressDialog();
    }
}
