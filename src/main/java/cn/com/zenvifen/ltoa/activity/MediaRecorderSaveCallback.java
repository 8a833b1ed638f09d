/*
 * Handles the reply to MainClient.doTask, which MediaRecorderUploadCallback sends after a
 * successful upload; the activity is reached through that owner. A retCode of 0 returns RESULT_OK
 * with isDone set to true and finishes the recorder screen. Other codes only show the message. The
 * progress dialog, still open from the upload, is hidden on every path.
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

class MediaRecorderSaveCallback implements Callback<BaseResponse> {
    final MediaRecorderUploadCallback owner;

    MediaRecorderSaveCallback(MediaRecorderUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(BaseResponse saveResponse, Response response) {
        handleSaveResult(saveResponse, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure" + error.getMessage());
        ToastUtil.showError(owner.activity, error.getMessage());
        owner.activity.hideProgressDialog();
    }

    public void handleSaveResult(BaseResponse saveResponse, Response response) {
        owner.activity.hideProgressDialog();
        if (saveResponse.retCode == 0) {
            Intent intent = new Intent();
            intent.putExtra("isDone", true);
            owner.activity.setResult(Activity.RESULT_OK, intent);
            owner.activity.finish();
            // The toast is shown after finish(), which only schedules teardown, so the activity is
            // still usable as a context here.
            ToastUtil.show(owner.activity, saveResponse.retMessage);
        } else {
            ToastUtil.show(owner.activity, saveResponse.retMessage);
        }
    }
}
