/*
 * Receives the balance query result for GameOneActivity, and the progress dialog is hidden
 * whenever a response arrives. A retCode of 0 copies the returned Balance into the activity's
 * score and asks betHelper to refresh. Any other code shows the server's retMessage as a toast.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BalanceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BalanceCallback implements Callback<BalanceResponse> {
    final GameOneActivity activity;

    BalanceCallback(GameOneActivity gameOneActivity) {
        this.activity = gameOneActivity;
    }

    /**
     * This runs only when a response is delivered, so a non-zero retCode is a server-side
     * rejection rather than a transport failure; it is reported by toast here, not through
     * failure().
     */
    public void handleBalanceResponse(BalanceResponse balanceResponse, Response response) {
        Log.d("l2a", "l2a success:" + balanceResponse.retMessage);
        this.activity.hideProgressDialog();
        if (balanceResponse.retCode == 0) {
            // The balance is written to score before betHelper.updateScore() runs.
            this.activity.score = balanceResponse.Balance;
            this.activity.betHelper.updateScore();
            return;
        }
        ToastUtil.show(this.activity, balanceResponse.retMessage);
    }

    @Override
    public void failure(RetrofitError error) {
        // network errors carry no response
        Log.e("l2a", "l2a balance failure" + (error.getResponse() != null ? error.getResponse().getReason() : error.getMessage()));
        this.activity.hideProgressDialog();
    }

    @Override
    public void success(BalanceResponse balanceResponse, Response response) {
        handleBalanceResponse(balanceResponse, response);
    }
}
