/*
 * Takes one player per message from ModelDispatchRunnable, adds that player's coin to coronaView,
 * shows the bet bubble and schedules the next dispatch, which paces the simulated bets.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Handler;
import android.os.Message;

import cn.com.zenvifen.ltoa.model.PlayerInfoModel;

class ResultHandler extends Handler {
    private final BetScheduler scheduler;

    ResultHandler(BetScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void handleMessage(Message message) {
        PlayerInfoModel playerInfo = message.getData().getParcelable("");
        this.scheduler.activity.coronaView.addCoin(playerInfo.amount, playerInfo.area, playerInfo.owner);
        this.scheduler.showBubble(playerInfo, playerInfo.manifesto_bet);
        // Math.random()*2000 cast to long gives a delay of 0 to 1999 ms before the next player is
        // sent.
        postDelayed(this.scheduler.dispatchTask, (long) (Math.random() * 2000.0d));
    }
}
