/*
 * First step of submitting a task from TaskDetailActivity. After an upload succeeds, the returned
 * retURL is sent with the task id and user id through MainClient.doTask, and its result goes to
 * the activity's submitCallback. A rejected upload hides the progress dialog and toasts; a
 * transport failure hides it and shows submit again.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.network.MainClient.DoTaskPostRequest;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskJoinCallback implements Callback<UploadResponse> {
    final TaskDetailActivity activity;

    TaskJoinCallback(TaskDetailActivity taskDetailActivity) {
        this.activity = taskDetailActivity;
    }

    public void handleJoinResponse(UploadResponse uploadResponse, Response response) {
        Log.d("l2a", "l2a success:" + uploadResponse.retMessage);
        if (uploadResponse.retCode == 0) {
            // The progress dialog is not hidden here, so it stays up across the chained doTask
            // request.
            MainClient.doTask(new DoTaskPostRequest(this.activity.taskId, uploadResponse.retURL, MainApplication.getDataStore().getUserId()), this.activity.submitCallback);
            return;
        }
        this.activity.hideProgressDialog();
        ToastUtil.show(this.activity, uploadResponse.retMessage);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        this.activity.hideProgressDialog();
        this.activity.submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(UploadResponse uploadResponse, Response response) {
        handleJoinResponse(uploadResponse, response);
    }
}
