/*
 * Final step of a recording upload tied to a task: it handles the doTask result for
 * UploadCallback's RadioRecorderActivity. The progress dialog is hidden first. A retCode of 0
 * returns RESULT_OK with an isDone extra of true and finishes the recorder; otherwise the server
 * message is toasted, and a transport failure shows the error message.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskPostCallback implements Callback<BaseResponse> {
    final UploadCallback parentCallback;

    TaskPostCallback(UploadCallback uploadCallback) {
        this.parentCallback = uploadCallback;
    }

    public void handleTaskPostResponse(BaseResponse baseResponse, Response response) {
        this.parentCallback.activity.hideProgressDialog();
        if (baseResponse.retCode == 0) {
            Intent intent = new Intent();
            intent.putExtra("isDone", true);
            // setResult is called before finish so that the caller receives the isDone extra.
            this.parentCallback.activity.setResult(Activity.RESULT_OK, intent);
            this.parentCallback.activity.finish();
            ToastUtil.show(this.parentCallback.activity, baseResponse.retMessage);
            return;
        }
        ToastUtil.show(this.parentCallback.activity, baseResponse.retMessage);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        ToastUtil.showError(this.parentCallback.activity, error.getMessage());
        this.parentCallback.activity.hideProgressDialog();
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleTaskPostResponse(baseResponse, response);
    }
}
