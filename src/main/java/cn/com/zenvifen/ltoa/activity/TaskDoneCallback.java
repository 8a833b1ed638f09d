/*
 * Handles the task completion result on TaskDetailActivity. A retCode of 0 clears uploading,
 * toasts, requests the task detail again with the activity's detailCallback, marks the task done
 * and hides submit. Otherwise submit is shown again, the progress dialog is hidden and the server
 * message is toasted.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskDoneCallback implements Callback<BaseResponse> {
    final TaskDetailActivity activity;

    TaskDoneCallback(TaskDetailActivity taskDetailActivity) {
        this.activity = taskDetailActivity;
    }

    public void handleDoneResponse(BaseResponse baseResponse, Response response) {
        Log.d("l2a", "l2a success:" + baseResponse.retMessage);
        if (baseResponse.retCode == 0) {
            // On this path the progress dialog is left open; only the error branch and failure()
            // hide it here.
            this.activity.uploading = false;
            ToastUtil.show(this.activity, baseResponse.retMessage);
            MainClient.getTaskDetail(MainApplication.getDataStore().getUserId(), this.activity.taskId, this.activity.detailCallback);
            this.activity.done = true;
            this.activity.submitButton.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("task_is_done", "1");
            return;
        }
        // Showing submit again lets the user retry after a rejected completion.
        this.activity.submitButton.setVisibility(View.VISIBLE);
        this.activity.hideProgressDialog();
        ToastUtil.show(this.activity, baseResponse.retMessage);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        this.activity.hideProgressDialog();
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleDoneResponse(baseResponse, response);
    }
}
