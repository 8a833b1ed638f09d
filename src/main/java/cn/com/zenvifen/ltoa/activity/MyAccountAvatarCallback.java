/*
 * Handles the reply to an avatar upload on MyAccountActivity. On retCode 0 it stores the returned
 * URL as avatarUrl and sends an updateUserInfo request with the stored user id, the current
 * nickname and that URL; activity.updateCallback handles that reply. Any other code only shows the
 * message.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MyAccountAvatarCallback implements Callback<UploadResponse> {
    final MyAccountActivity activity;

    MyAccountAvatarCallback(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UploadResponse uploadResponse, Response response) {
        handleAvatarUpload(uploadResponse, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
    }

    public void handleAvatarUpload(UploadResponse avatarResponse, Response response) {
        Log.d("l2a", "l2a success:" + avatarResponse.retMessage);
        // The upload's dialog is closed first, then reopened below once the profile update has
        // been sent, so there is one dialog per request.
        activity.hideProgressDialog();
        if (avatarResponse.retCode == 0) {
            // avatarUrl must be assigned before the update request is built, because the request
            // reads it from the activity.
            activity.avatarUrl = avatarResponse.retURL;
            //更新头像
            MainClient.updateUserInfo(new MainClient.UpdateUserInfoPostRequest(MainApplication.getDataStore().getUserId(), activity.nickname, activity.avatarUrl), activity.updateCallback);
            activity.showProgressDialog();
        } else {
            ToastUtil.show(activity, avatarResponse.retMessage);
        }
    }
}
