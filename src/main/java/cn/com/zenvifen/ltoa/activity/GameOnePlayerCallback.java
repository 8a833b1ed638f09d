/*
 * Handles the player-list reply for GameOneActivity, hiding the progress dialog on every path. A
 * zero retCode stores the list on the activity and starts its timer helper. Any other code, or a
 * transport failure, shows a toast instead.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.PlayerListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GameOnePlayerCallback implements Callback<PlayerListResponse>  {

    final GameOneActivity activity;

    GameOnePlayerCallback(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PlayerListResponse r, Response response) {
        handlePlayerList(r, response);
    }

    public void handlePlayerList(PlayerListResponse r, Response response) {
        Log.d("l2a", "l2a success:" + r.retMessage);
        activity.hideProgressDialog();
        if (r.retCode == 0) {
            // The list is assigned before the timer starts, so it is already in place when the
            // timer begins.
            activity.players = r.playerList;
            activity.timerHelper.start();
        } else {
            ToastUtil.show(activity, r.retMessage);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a player failure");
        activity.hideProgressDialog();
        ToastUtil.showError(activity, error.getMessage());
    }
}
