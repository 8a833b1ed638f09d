package cn.com.zenvifen.ltoa.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Disables a "send code" button and shows the seconds left; at the end the button is enabled
 * again with its idle label.
 */
public class CountdownButton {
    private final Button button;
    private final String idleLabel;
    private final int totalSeconds;
    private final int stepSeconds;

    public CountdownButton(Button button, String idleLabel, Context context, int totalSeconds, int stepSeconds) {
        this.button = button;
        this.idleLabel = idleLabel;
        this.totalSeconds = totalSeconds;
        this.stepSeconds = stepSeconds;
    }

    public void startCountdown() {
        button.setEnabled(false);
        new CountDownTimer(totalSeconds * 1000L, stepSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(idleLabel);
                button.setEnabled(true);
            }
        }.start();
    }
}
