/*
 * Retrofit callback for the result history. success passes the response to handleResponse, which
 * fills up to eight labels and sets a new order adapter; failure only logs.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.adapter.OrderAdapter;
import cn.com.zenvifen.ltoa.model.BetResultListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows a bet result list in the result labels and the order list. The progress dialog is hidden
 * whether the call succeeds, returns an error code or fails.
 */
class LuckNumberCallback implements Callback<BetResultListResponse> {
    private final GameOneActivity activity;

    LuckNumberCallback(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BetResultListResponse result, Response response) {
        handleResponse(result, response);
    }

    public void handleResponse(BetResultListResponse result, Response response) {
        // result is used before any check, so a null response body would throw here.
        Log.d("l2a", "l2a success:" + result.retMessage);
        activity.hideProgressDialog();
        // retCode 0 means success; any other code shows retMessage as a toast and leaves the
        // labels and the list as they were.
        if (result.retCode == 0) {
            // Fills at most eight labels and never more than the list holds; for example, with 5
            // results, labels 5 to 7 keep their previous text.
            for (int i = 0; i < result.resultList.size() && i < 8; i++) {
                // The level name derived from luckNumber also chooses the color, so each label's
                // text and color match.
                String levelName = activity.gameController.levelName(result.resultList.get(i).luckNumber);
                activity.resultLabels[i].setText(levelName);
                activity.resultLabels[i].setTextColor(activity.gameController.colorFor(levelName));
            }
            // The adapter gets the whole list, including entries past the eighth, which have no
            // label.
            OrderAdapter adapter = new OrderAdapter(activity, result.resultList);
            activity.playerList.setAdapter(adapter);
        } else {
            ToastUtil.show(activity, result.retMessage);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Network errors carry no response
        Log.e("l2a", "l2a history failure" + (retrofitError.getResponse() != null
                ? retrofitError.getResponse().getReason() : retrofitError.getMessage()));
        activity.hideProgressDialog();
    }
}
