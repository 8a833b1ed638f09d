/*
 * Simulates the other seats' bets on GameOneActivity. start clears bubbles and coins, gives each
 * player a random bet, shows each player's avatar and name, and posts dispatchTask on
 * resultHandler. That task hands one player at a time to ResultHandler, which drops the coin,
 * shows a bet bubble and posts the task again. cycleTask is posted separately and closes the
 * bubbles after delayMillis. showAreaBubbles reacts to a winning area, and stop removes both
 * pending tasks. The helper classes share index, resultHandler, dispatchTask and cycleTask through
 * package access.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Handler;

import cn.com.zenvifen.ltoa.model.PlayerInfoModel;
import cn.com.zenvifen.ltoa.view.TipPopup;

class BetScheduler {

    final GameOneActivity activity;
    /**
     * Wait of 10 000 ms (10 s) before cycleTask closes the bubbles, used after start and after
     * showAreaBubbles.
     */
    private long delayMillis;
    private Handler handler;
    /**
     * Position in activity.players of the next player ModelDispatchRunnable sends; it goes back to
     * 0 after the last player.
     */
    int index;
    ResultHandler resultHandler;
    Runnable dispatchTask;
    Runnable cycleTask;

    BetScheduler(GameOneActivity activity) {
        this.activity = activity;
        this.delayMillis = 10000;
        this.handler = new Handler();
        this.resultHandler = new ResultHandler(this);
        this.dispatchTask = new ModelDispatchRunnable(this);
        this.cycleTask = new CycleRunnable(this);
    }

    private void bindPlayer(PlayerInfoModel playerInfoModel) {
        // owner is used directly as the index into playerViews, so it must be a valid seat number.
        PlayerViewHolder playerViewHolder = activity.playerViews[playerInfoModel.owner];
        activity.imageLoader.displayImage(playerInfoModel.headicon, playerViewHolder.avatar);
        playerViewHolder.nameText.setText(playerInfoModel.nickname);
    }

    final void showBubble(PlayerInfoModel playerInfoModel, String text) {
        // Popups are only created while the activity is resumed and the panel is closed; otherwise
        // the call does nothing.
        if (this.activity.resumed && !this.activity.panelOpen) {
            TipPopup tipDialog;
            // Even seats use popup style 3 and odd seats style 5; an owner outside 0–7 shows
            // nothing. Each popup shown is kept in activity.dialogs so dismissBubbles can close
            // it.
            switch (playerInfoModel.owner) {
                case 0:
                case 2:
                case 4:
                case 6:
                    tipDialog = new TipPopup(this.activity, 3, text);
                    tipDialog.showAsDropDown(this.activity.cardViews[playerInfoModel.owner]);
                    this.activity.dialogs.add(tipDialog);
                    break;
                case 1:
                case 3:
                case 5:
                case 7:
                    tipDialog = new TipPopup(this.activity, 5, text);
                    tipDialog.showAsDropDown(this.activity.cardViews[playerInfoModel.owner]);
                    this.activity.dialogs.add(tipDialog);
                    break;
                default:
                    break;
            }
        }
    }

    private void resetState() {
        // Closes the previous round's bubbles and removes all coins before new bets are placed.
        dismissBubbles();
        this.activity.coronaView.clearCoins();
    }

    final void dismissBubbles() {
        // Same resumed/panel guard as showBubble; when it fails, the popups stay in the list until
        // a later call passes.
        if (this.activity.resumed && !this.activity.panelOpen && this.activity.dialogs != null && this.activity.dialogs.size() > 0) {
            for (TipPopup dialog : this.activity.dialogs) {
                dialog.dismiss();
            }
            this.activity.dialogs.clear();
        }
    }

    public void start() {
        resetState();
        PlayerInfoModel playerInfoModel;
        for (int i = 0; i < this.activity.players.size(); i++) {
            playerInfoModel = this.activity.players.get(i);
            // Each player gets its own seat index i as the input for its random bet.
            playerInfoModel.randomizeBet(i);
            bindPlayer(playerInfoModel);
        }
        // Starts the dispatch chain; ResultHandler keeps posting dispatchTask again after each
        // player.
        this.resultHandler.post(this.dispatchTask);
        // Closes the bubbles 10 s after the round starts.
        this.handler.postDelayed(this.cycleTask, this.delayMillis);
    }

    public void showAreaBubbles(int area) {
        for (int i = 0; i < this.activity.players.size(); i++) {
            PlayerInfoModel playerInfoModel = this.activity.players.get(i);
            // Players who bet on the winning area get manifesto_inflatable. Each other player gets
            // manifesto_mad about half the time: Math.random()*100 truncates to 0–99, and 50 of
            // those 100 values are even.
            if (area == playerInfoModel.area) {
                showBubble(playerInfoModel, playerInfoModel.manifesto_inflatable);
            } else if (((int) (Math.random() * 100.0d)) % 2 == 0) {
                showBubble(playerInfoModel, playerInfoModel.manifesto_mad);
            }
        }
        // Closes these result bubbles another 10 s later.
        this.handler.postDelayed(this.cycleTask, this.delayMillis);
    }

    public void stop() {
        // Each task is removed from the handler it was posted on: dispatchTask from resultHandler,
        // cycleTask from handler.
        this.resultHandler.removeCallbacks(this.dispatchTask);
        this.handler.removeCallbacks(this.cycleTask);
    }
}
