/*
 * Handles the recharge request result for RechargeActivity, and the progress dialog is hidden
 * whenever a response arrives. A retCode of 0 opens a confirmation dialog whose button finishes
 * the activity through RechargeDoneClickListener. Other codes toast the server message.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.AlertDialog;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RechargeCallback implements Callback {
    final RechargeActivity activity;

    public void handleRechargeResponse(BaseResponse baseResponse, Response response) {
        Log.d("l2a", "success:" + baseResponse.retMessage);
        this.activity.hideProgressDialog();
        if (baseResponse.retCode != 0) {
            ToastUtil.show(this.activity, baseResponse.retMessage);
        } else {
            new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("充值成功").setPositiveButton("确定", new RechargeDoneClickListener(this)).show();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "failure");
        this.activity.hideProgressDialog();
    }

    @Override
    public void success(Object o, Response response) {
        handleRechargeResponse((BaseResponse) o, response);
    }

    RechargeCallback(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }
}
