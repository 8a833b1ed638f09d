/*
 * Flashes an ImageView during a countdown: each tick flips it between VISIBLE and INVISIBLE, and
 * onFinish does nothing, so the view keeps whatever state the last tick left.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class BlinkTimer extends CountDownTimer {
    final MonopolyView monopolyView;
    final ImageView blinkView;

    BlinkTimer(MonopolyView monopolyView, long millisInFuture, long countDownInterval, ImageView blinkView) {
        super(millisInFuture, countDownInterval);
        this.monopolyView = monopolyView;
        this.blinkView = blinkView;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long l) {
        // A view set to GONE matches neither case and stays hidden; with a 1000 ms interval the
        // view shows for one second and hides for the next.
        switch (blinkView.getVisibility()) {
            case View.INVISIBLE:
                blinkView.setVisibility(View.VISIBLE);
                break;
            case View.VISIBLE:
                blinkView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
