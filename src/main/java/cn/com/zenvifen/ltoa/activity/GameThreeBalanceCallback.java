/*
 * Handles the balance reply on the third game screen, and hides the progress dialog on every
 * outcome. A zero retCode copies Balance into both the hint text and the activity's balance field.
 * Any other code shows retMessage as a toast, and a network failure is only logged.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BalanceResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GameThreeBalanceCallback implements Callback<BalanceResponse> {

    GameThreeBalanceCallback(GameThreeActivity activity) {
        this.activity = activity;
    }

    final GameThreeActivity activity;

    public void handleBalance(final BalanceResponse response, final Response httpResponse) {
        Log.d("l2a", "l2a success:" + response.retMessage);
        activity.hideProgressDialog();
        if (response.retCode == 0) {

            activity.tvHint.setText("" + response.Balance);
            // GameThreeRoundCallback later shows this stored value less 20, so it must be kept in
            // the field and not only displayed.
            activity.balance = response.Balance;

        } else {
            ToastUtil.showToast(activity, response.retMessage);
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        Log.e("l2a", "l2a balance failure");
        activity.hideProgressDialog();
    }

    @Override
    public void success(final BalanceResponse model, final Response response) {
        handleBalance(model,  response);
    }
}
