/*
 * Handles the user-info reply. On retCode 0 it saves the head icon, nickname and mobile to the
 * data store and then starts an AvatarLoadThread, which reads the avatar URL from that same store,
 * so saving must come first. Otherwise the server message is toasted, and failures are ignored.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserInfoCallback implements Callback {
    final UserView view;

    UserInfoCallback(UserView view) {
        this.view = view;
    }

    public void handleUserInfo(UserInfoResponse result, Response response) {
        if (result.retCode == 0) {
            MainApplication.getDataStore().saveUserInfo(result.headicon, result.nickname, result.mobile);
            new AvatarLoadThread(this.view).start();
        } else {
            ToastUtil.showToast(this.view.getContext(), result.retMessage);
        }

    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(Object result, Response response) {
        this.handleUserInfo((UserInfoResponse)result, response);
    }
}
