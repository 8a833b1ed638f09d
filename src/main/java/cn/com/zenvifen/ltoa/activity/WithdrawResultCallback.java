/*
 * Handles the withdraw submission reply. It always saves the entered account to app config first.
 * On a zero retCode it clears the inputs and selection, then shows a dialog whose confirm button
 * closes the activity. Any other code toasts the message, and a transport failure toasts a generic
 * failure text.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.AlertDialog;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class WithdrawResultCallback implements Callback<BaseResponse> {

    final WithdrawActivity activity;

    WithdrawResultCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseResponse r, Response response) {
        handleWithdrawResult(r, response);
    }

    public void handleWithdrawResult(BaseResponse r, Response response) {
        activity.hideProgressDialog();
        // The save happens before retCode is checked, so the account is remembered even when the
        // server rejects the request.
        MainApplication.getAppConfig().putString("alipayAccount", activity.alipayAccount);
        if (r.retCode == 0) {
            activity.accountInput.setText("");
            activity.verifyCodeInput.setText("");
            // The grid selection is set to -1, the position that selects nothing.
            activity.gridView.setSelection(-1);

            new AlertDialog.Builder(activity).setTitle("提示").setMessage(r.retMessage)
                    .setPositiveButton("确定", new WithdrawDialogClickListener(this))
                    .show();
        } else {
            ToastUtil.show(activity, r.retMessage);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.hideProgressDialog();
        // Unlike the other reply callbacks, a transport failure here also shows a toast.
        ToastUtil.show(activity, "提现/兑换失败");
        return;
    }

}
