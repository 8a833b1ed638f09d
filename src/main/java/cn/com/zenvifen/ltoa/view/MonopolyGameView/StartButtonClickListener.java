package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.os.CountDownTimer;
import android.view.View;

class StartButtonClickListener implements View.OnClickListener {
    final MonopolyView monopolyView;
    final float durationSeconds;
    final CountDownTimer timer;

    StartButtonClickListener(MonopolyView monopolyView, float durationSeconds, CountDownTimer timer) {
        this.monopolyView = monopolyView;
        this.durationSeconds = durationSeconds;
        this.timer = timer;
    }

    @Override
    public void onClick(View v) {
        // Disabled first so a second tap cannot start another spin.
        monopolyView.wheelStartButton.setEnabled(false);
        monopolyView.wheelStartButton.setVisibility(View.INVISIBLE);
        monopolyView.pointerImage.setFocusable(true);
        monopolyView.pointerImage.startAnimation(monopolyView.pointerAnimation);
        // The value is used as milliseconds and added to 3000 ms, so 2000 gives a 5 s delay.
        monopolyView.handler.sendEmptyMessageDelayed(2, (long) (durationSeconds * 1.0f) + 3000L);
        timer.start();

    }
}
