/*
 * Handles the server reply to a request sent from a GuessDetailBetClickListener, and reaches the
 * activity and the animator through that listener. A retCode of 0 resets the bet panel and reloads
 * the detail. Any other code only shows the server message. On a transport failure the panel is
 * reset anyway, and the HTTP reason is shown only when a response exists.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GuessDetailCallback implements Callback<BaseResponse> {

    final GuessDetailBetClickListener owner;

    GuessDetailCallback(GuessDetailBetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(BaseResponse retVal, Response response) {
        handleGuessDetail(retVal, response);
    }

    @Override
    public void failure(RetrofitError error) {
        // network errors carry no response
        if (error.getResponse() != null) {
            ToastUtil.show(owner.activity, error.getResponse().getReason());
        }
        owner.activity.resetBetPanel(owner.animator);
    }

    public void handleGuessDetail(BaseResponse guessDetailResponse, Response response) {
        if (guessDetailResponse.retCode == 0) {
            owner.activity.resetBetPanel(owner.animator);
            owner.activity.loadData(); //reload info
        } else {
            ToastUtil.show(owner.activity, guessDetailResponse.retMessage);
        }
    }
}
