/*
 * Receives the guess list for GuessHistoryActivity's selected tab and refreshes the activity's
 * historyList in place. Both outcomes hide the progress dialog first.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.GuessListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GuessHistoryCallback implements Callback<GuessListResponse> {
    final GuessHistoryActivity activity;

    GuessHistoryCallback(GuessHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GuessListResponse retVal, Response response) {
        handleGuessHistory(retVal, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a failure", error.getMessage());
        activity.hideProgressDialog();
    }

    public void handleGuessHistory(GuessListResponse guessResponse, Response response) {
        activity.hideProgressDialog();
        if (guessResponse.retCode == 0) {
            // The list is cleared and refilled rather than replaced, because
            // GuessHistoryItemClickListener indexes into this same list object by row position.
            activity.historyList.clear();
            activity.historyList.addAll(guessResponse.Item);

            // isFinishedTab is set by GuessHistoryCheckListener before the request, so the cover
            // is shown only on the finished tab.
            activity.historyAdapter.setCoverVisible(activity.isFinishedTab);
        } else {
            ToastUtil.show(activity, guessResponse.retMessage);
        }
    }
}
