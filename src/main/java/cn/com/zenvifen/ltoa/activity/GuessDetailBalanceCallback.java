/*
 * Shows the user's balance in tvRedPacketNumber on the guess detail screen when retCode is 0. An
 * error code only logs retMessage and a network failure only logs, so the previous text stays. No
 * progress dialog is touched here.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.ltoa.model.BalanceResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GuessDetailBalanceCallback implements Callback<BalanceResponse> {

    GuessDetailBalanceCallback(GuessDetailActivity activity) {
        this.activity = activity;
    }

    final GuessDetailActivity activity;

    public void handleBalance(final BalanceResponse response, final Response httpResponse) {
        if (response.retCode == 0) {
            activity.tvRedPacketNumber.setText(""+response.Balance);

        } else {
            Log.d("l2a", "success:" + response.retMessage);
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        Log.e("l2a", "failure");
    }

    @Override
    public void success(final BalanceResponse model, final Response response) {
        handleBalance(model, response);
    }
}
