/*
 * Handles the balance reply: on retCode 0 the server's Balance replaces the local totalPrize, and
 * the total and level displays are redrawn; otherwise the server message is toasted. A failed call
 * is only logged and leaves totalPrize unchanged.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BalanceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BalanceCallback implements Callback {
    final MonopolyView view;

    BalanceCallback(MonopolyView view) {
        this.view = view;
    }

    public void handleBalance(BalanceResponse result, Response response) {
        if (result.retCode == 0) {
            this.view.totalPrize = result.Balance;
            this.view.refreshTotal();
            this.view.refreshLevel();
        } else {
            ToastUtil.showToast(this.view.getContext(), result.retMessage);
        }

    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "failure");
    }

    @Override
    public void success(Object result, Response response) {
        this.handleBalance((BalanceResponse)result, response);
    }
}
