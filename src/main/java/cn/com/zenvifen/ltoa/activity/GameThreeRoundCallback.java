/*
 * Handles the server's reply to starting a round on the third game. A zero retCode splits
 * retNumber into the four award fields and stores the prize amount. It then shows the awards and
 * starts the reveal sequence and loop. An error code or a network failure makes btnStart visible
 * again so another round can be requested. The progress dialog is hidden on every path.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.AwardResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GameThreeRoundCallback implements Callback<AwardResponse> {

    GameThreeRoundCallback(GameThreeActivity activity) {
        this.activity = activity;
    }

    final GameThreeActivity activity;


    public void handleRound(final AwardResponse awardResponse, final Response response) {
        Log.d("l2a", "l2a success:" + awardResponse.retMessage);
        activity.hideProgressDialog();
        if (awardResponse.retCode == 0) {
            // Only the text shows the balance minus 20. The balance field itself is left unchanged
            // until the next balance reply.
            activity.tvHint.setText("" + ((activity.balance - 20)));
            // one award per decimal digit of the four-digit result
            activity.awardOne = awardResponse.retNumber / 1000;
            activity.awardTwo =  awardResponse.retNumber / 100 % 10;
            activity.awardThree = awardResponse.retNumber / 10 % 10;
            activity.awardFour = awardResponse.retNumber % 10;
            activity.prizeAmount = awardResponse.award;

            // The awards are assigned before showAwards, startSequence and startLoop are called,
            // so any of them reading these fields sees this round's values.
            activity.showAwards();

            activity.startSequence();
            activity.startLoop();
        } else {
            ToastUtil.showToast(activity, awardResponse.retMessage);

            activity.btnStart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
        activity.btnStart.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(final AwardResponse model, final Response response) {
        handleRound(model, response);
    }
}
