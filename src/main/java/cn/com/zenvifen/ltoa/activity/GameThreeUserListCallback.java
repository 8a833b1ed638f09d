/*
 * Refreshes the player list on the third game screen. A zero retCode replaces the contents of
 * gameList with userList and notifies the adapter; any other code toasts retMessage. Success,
 * error code and network failure all hide the progress dialog, stop the swipe-refresh spinner and
 * set isRunning to false.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.UserListResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GameThreeUserListCallback implements Callback<UserListResponse> {

    GameThreeUserListCallback(GameThreeActivity activity) {
        this.activity = activity;
    }

    final GameThreeActivity activity;

    public void handleUserList(final UserListResponse listResponse, final Response response) {
        Log.d("l2a", "l2a success:" + listResponse.retMessage);
        activity.hideProgressDialog();
        if (listResponse.retCode == 0) {
            // Clearing before addAll replaces the list instead of appending to it.
            // notifyDataSetChanged must follow so the adapter redraws from the new contents.
            activity.gameList.clear();
            activity.gameList.addAll(listResponse.userList);
            activity.gameAdapter.notifyDataSetChanged();
            activity.swipeRefresh.setRefreshing(false);
            activity.isRunning = false;
        } else {
            ToastUtil.showToast(activity, listResponse.retMessage);
            activity.swipeRefresh.setRefreshing(false);
            activity.isRunning = false;
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
        activity.swipeRefresh.setRefreshing(false);
        activity.isRunning = false;
    }

    @Override
    public void success(final UserListResponse model, final Response response) {
        handleUserList(model, response);
    }
}
