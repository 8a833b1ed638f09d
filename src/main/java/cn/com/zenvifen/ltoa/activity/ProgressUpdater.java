/*
 * Repeating task that copies RadioPlayerActivity's player position onto the progress bar and the
 * current-time label, then reposts the activity's progressUpdater on its handler with a 1 ms
 * delay.
 */
package cn.com.zenvifen.ltoa.activity;

import java.util.Date;

import cn.com.zenvifen.ltoa.util.DateUtil;

class ProgressUpdater implements Runnable {
    final RadioPlayerActivity activity;

    ProgressUpdater(RadioPlayerActivity radioPlayerActivity) {
        this.activity = radioPlayerActivity;
    }

    @Override
    public void run() {
        // An exception anywhere in this block skips the repost, so the loop stops until something
        // posts the task again.
        try {
            int position = this.activity.player.getCurrentPosition();
            this.activity.progressBar.setProgress(position);
            this.activity.currentTimeView.setText(DateUtil.formatDate(new Date((long) position), DateUtil.MINUTE_SECOND_FORMAT));
            this.activity.handler.postDelayed(this.activity.progressUpdater, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
