/*
 * Handles the step-award reply. On retCode 0 it shows the move dialog for stepNum, stores award
 * and specialAward for the moves that follow, takes the stake from totalPrize and redraws the
 * total. Otherwise it toasts the server message and enables the roll button again.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.StepAwardResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AwardCallback implements Callback {
    final MonopolyView view;

    AwardCallback(MonopolyView view) {
        this.view = view;
    }

    public void handleAward(StepAwardResponse result, Response response) {
        if (result.retCode == 0) {
            this.view.showMoveDialog(result.stepNum);
            this.view.award = result.award;
            this.view.specialAward = result.specialaward;
            // The stake is level × 5, the same amount BuyClickListener sends with its request:
            // level 3 takes 15.
            this.view.totalPrize -= this.view.level * 5;
            this.view.refreshTotal();
        } else {
            ToastUtil.showToast(this.view.getContext(), result.retMessage);
            this.view.buyButton.setEnabled(true);
        }

    }

    @Override
    public void failure(RetrofitError error) {
        // A failure is logged and the roll button is enabled again, as after a refusal.
        Log.e("l2a", "failure");
        this.view.buyButton.setEnabled(true);
    }

    @Override
    public void success(Object result, Response response) {
        this.handleAward((StepAwardResponse)result, response);
    }
}
