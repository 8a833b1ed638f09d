/*
 * Starts a roll. With at least 5 in totalPrize it requests a lottery result for the current point,
 * a stake of level × 5 and the map, then sets busy and disables the button; with less it toasts
 * that the balance is too low.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.network.MainClient;

class BuyClickListener implements View.OnClickListener {
    final MonopolyView view;

    BuyClickListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (this.view.totalPrize >= 5) {
            MainClient.getLotteryResult(MainApplication.getDataStore().getUserId(), this.view.currentPointIndex, this.view.level * 5, this.view.mapId, this.view.prizeCallback);
            this.view.busy = true;
            this.view.buyButton.setEnabled(false);
        } else {
            ToastUtil.showToast(this.view.getContext(), "账户余额不足");
        }

    }
}
