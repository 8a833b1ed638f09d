/*
 * Handles the balance reply for WithdrawActivity. On a zero retCode it stores the balance and
 * shows it with thousands separators; any other code toasts the server message. Every path,
 * including transport failure, hides the progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import java.text.DecimalFormat;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class WithdrawBalanceCallback implements Callback<UserInfoResponse> {

    final WithdrawActivity activity;

    WithdrawBalanceCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserInfoResponse r, Response response) {
        handleBalance(r, response);
    }

    public void handleBalance(UserInfoResponse r, Response response) {
        Log.d("l2a", "l2a success:" + r.retMessage);
        activity.hideProgressDialog();
        if (r.retCode == 0) {
            activity.balance = r.balance;
            // The ",###" pattern shows no fraction digits, so 1234567 displays as "1,234,567".
            DecimalFormat df = new DecimalFormat(",###");
            activity.balanceText.setText(df.format(activity.balance));
        } else {
            ToastUtil.show(activity, r.retMessage);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
    }
}
