/*
 * Handles the create-task result for TaskCreateActivity, and the submitting flag is cleared first.
 * A retCode of 0 toasts and finishes, 405 asks in a dialog whether to open the recharge screen via
 * GoRechargeClickListener, and other codes toast retMessage. The progress dialog is hidden after
 * any of these.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.AlertDialog;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskCreateCallback implements Callback<BaseResponse> {
    final TaskCreateActivity activity;

    TaskCreateCallback(TaskCreateActivity taskCreateActivity) {
        this.activity = taskCreateActivity;
    }

    public void handleCreateResponse(BaseResponse baseResponse, Response response) {
        Log.d("l2a", "l2a success:" + baseResponse.retMessage);
        // Cleared on every delivered response, before branching, so another submit is allowed
        // afterwards.
        this.activity.submitting = false;
        if (baseResponse.retCode == 0) {
            ToastUtil.show(this.activity, baseResponse.retMessage);
            this.activity.finish();
        } else if (baseResponse.retCode == 405) {
            // The negative button has no listener, so cancelling only closes the dialog.
            new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("账户余额不足，是否需要充值").setPositiveButton("确定", new GoRechargeClickListener(this)).setNegativeButton("取消", null).show();
        } else {
            ToastUtil.show(this.activity, baseResponse.retMessage);
        }
        this.activity.hideProgressDialog();
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        this.activity.hideProgressDialog();
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleCreateResponse(baseResponse, response);
    }
}
