/*
 * Applies a game-round result to GameOneActivity. On a zero retCode it maps return_Number to a
 * winning area and reveals the left view. It then either passes an empty array to the game
 * controller or adds the award to the score and passes the award. A nonzero code shows the server
 * message, and a transport failure only hides the progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.LotteryResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GameOneResultCallback implements Callback<LotteryResponse> {

    final GameOneActivity activity;

    GameOneResultCallback(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(LotteryResponse r, Response response) {
        this.handleGameResult(r, response);
    }

    public void handleGameResult(LotteryResponse r, Response response) {
        Log.d("l2a", "l2a success:" + r.retMessage);
        activity.hideProgressDialog();
        if (r.retCode == 0) {
            // The mapping runs as follows: 1 to 5 gives area 3, exactly 6 gives area 1, and every
            // other value below 12 gives area 2, including 0 and negatives (7 gives 2, 0 gives 2).
            // A value of 12 or more leaves winningArea at its previous value.
            if (r.return_Number > 0 && r.return_Number < 6) {
                activity.winningArea = 3;
            } else if (r.return_Number == 6) {
                activity.winningArea = 1;
            } else if (r.return_Number < 12) {
                activity.winningArea = 2;
            }
            activity.leftView.setVisibility(View.VISIBLE);
            // An award of -1 means nothing is added to the score, and showResult gets an empty int
            // array. Any other award, including 0, is added first, so a score of 100 with an award
            // of 30 becomes 130 before the result shows.
            if (r.award == -1) {
                activity.gameController.showResult(r.return_Number, new int[0]);
            } else {
                activity.score += r.award;
                activity.gameController.showResult(r.return_Number, r.award);
            }
        } else {
            ToastUtil.show(activity, r.retMessage);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a player failure");
        activity.hideProgressDialog();
    }
}
