/*
 * Sends the round's bet. If a bet is placed and still awaiting a result, it passes the current
 * coin's direction sign and index; otherwise it calls placeBet(0, 0).
 */
package cn.com.zenvifen.ltoa.activity;

class SettleRunnable implements Runnable {

    private final GameOneActivity activity;

    SettleRunnable(GameOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.betPlaced && this.activity.awaitingResult) {
            // Both flags being true is taken to mean coronaView.currentCoin is set; a null coin
            // here would throw.
            this.activity.placeBet(this.activity.coronaView.currentCoin.getDirectionSign(), this.activity.coronaView.currentCoin.getIndex());
        } else {
            this.activity.placeBet(0, 0);
        }
    }
}
