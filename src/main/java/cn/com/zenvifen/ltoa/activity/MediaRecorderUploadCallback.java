/*
 * Handles the reply to uploading a recorded video from MediaRecorderActivity. On retCode 0 it
 * takes the returned video and thumbnail URLs. With taskId 0 it returns them to the caller as
 * RESULT_OK extras and finishes. Otherwise it submits the video URL through MainClient.doTask and
 * leaves the progress dialog open for MediaRecorderSaveCallback to close. A non-zero code or a
 * network failure shows a message and hides the dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MediaRecorderUploadCallback implements Callback<UploadResponse> {
    final MediaRecorderActivity activity;

    MediaRecorderUploadCallback(MediaRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UploadResponse uploadResponse, Response response) {
        handleUpload(uploadResponse, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
        ToastUtil.showError(activity, error.getMessage());
    }

    public void handleUpload(UploadResponse uploadResponse, Response response) {
        Log.d("l2a", "l2a success:" + uploadResponse.retMessage);
        if (uploadResponse.retCode == 0) {
            String url = uploadResponse.retURL;
            String thumbnailURL = uploadResponse.retThumbnailURL;
            ToastUtil.show(activity, uploadResponse.retMessage);
            // A taskId of 0L selects the return-to-caller path. Any other id, such as 42, posts
            // DoTaskPostRequest(42, url, userId) instead. The progress dialog is not hidden on
            // this path before finish().
            if (activity.taskId == 0L) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("retUrl", url);
                bundle.putString("retThumbnailURL", thumbnailURL);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                // Passing this callback as owner lets MediaRecorderSaveCallback reach the same
                // activity when the task reply arrives.
                MainClient.doTask(new MainClient.DoTaskPostRequest(activity.taskId, url, activity.userId), new MediaRecorderSaveCallback(this));
            }
        } else {
            ToastUtil.show(activity, uploadResponse.retMessage);
            activity.hideProgressDialog();
        }
    }
}
