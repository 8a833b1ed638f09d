/*
 * Handles the reply to the first login step. On retCode 0 it stores the returned account id and
 * code on LoginActivity and moves focus to the code field. Otherwise it shows the server message.
 * The progress dialog is hidden on every path, including transport failure.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.CaptchaRequest;
import cn.com.zenvifen.ltoa.model.DataResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginCallback implements Callback<DataResponse<CaptchaRequest>> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(DataResponse<CaptchaRequest> dataResponse, Response response) {
        handleLogin(dataResponse, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "failure");
        activity.hideProgressDialog();
    }

    public void handleLogin(DataResponse<CaptchaRequest> captchaResponse, Response response) {
        Log.d("l2a", "success:" + captchaResponse.retMessage);
        activity.hideProgressDialog();
        if (captchaResponse.retCode == 0) {
            //上一步响应成功 获取到用户用户ID和验证码信息
            activity.userId = captchaResponse.retData.accountID;
            // Concatenating with "" turns the code into text whatever its field type, so 4821
            // becomes "4821".
            activity.smsCode = captchaResponse.retData.captchaCode + "";
            activity.codeEditText.requestFocus();
            activity.codeEditText.setCursorVisible(true);
        } else {
            ToastUtil.show(activity, captchaResponse.retMessage);
        }
    }
}
