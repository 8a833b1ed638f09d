/*
 * Handles the recording upload result for RadioRecorderActivity. On retCode 0, the recording and
 * thumbnail URLs go straight back to the caller when no task is attached. Otherwise the recording
 * URL is posted to the task through MainClient.doTask with a TaskPostCallback that completes the
 * flow. Rejections and transport failures hide the progress dialog and show the message.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.network.MainClient.DoTaskPostRequest;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UploadCallback implements Callback<UploadResponse> {
    final RadioRecorderActivity activity;

    UploadCallback(RadioRecorderActivity activity) {
        this.activity = activity;
    }

    public void handleUploadResponse(UploadResponse uploadResponse, Response response) {
        Log.d("l2a", "l2a success:" + uploadResponse.retMessage);
        if (uploadResponse.retCode == 0) {
            String recordUrl = uploadResponse.retURL;
            String retThumbnailURL = uploadResponse.retThumbnailURL;
            // The server message is toasted on both success paths, before branching.
            ToastUtil.show(this.activity, uploadResponse.retMessage);
            // taskId 0 means no task is attached, so the URLs go back to the caller with
            // RESULT_OK.
            if (this.activity.taskId == 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("retUrl", recordUrl);
                bundle.putString("retThumbnailURL", retThumbnailURL);
                intent.putExtras(bundle);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                return;
            }
            // Only recordUrl is sent to the task, since the thumbnail URL is used only on the
            // return-to-caller path; the progress dialog stays up until TaskPostCallback hides it.
            MainClient.doTask(new DoTaskPostRequest(this.activity.taskId, recordUrl, this.activity.userId), new TaskPostCallback(this));
            return;
        }
        ToastUtil.show(this.activity, uploadResponse.retMessage);
        this.activity.hideProgressDialog();
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        ToastUtil.showError(this.activity, error.getMessage());
        this.activity.hideProgressDialog();
    }

    @Override
    public void success(UploadResponse uploadResponse, Response response) {
        handleUploadResponse(uploadResponse, response);
    }
}
