/*
 * Updates the seek bar and the elapsed-time label from the player's current position, then reposts
 * activity.progressUpdater on activity.handler after 1 ms. Because the repost is inside the try
 * block, an exception stops the repeat.
 */
package cn.com.zenvifen.ltoa.activity;

import java.util.Date;

import cn.com.zenvifen.ltoa.util.DateUtil;

class MediaPlayerProgressTask implements Runnable {
    final MediaPlayerActivity activity;

    MediaPlayerProgressTask(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            int currentPosition = activity.player.getCurrentPosition();
            activity.seekBar.setProgress(currentPosition);
            // The position in milliseconds is added to a fixed offset of 16 * 60 * 60 * 1000 =
            // 57,600,000 ms before it is formatted with TIME_FORMAT.
            Date date = new Date(16 * 60 * 60 * 1000 + currentPosition);
            String strTime = DateUtil.formatDate(date, DateUtil.TIME_FORMAT);
            activity.currentTimeView.setText(strTime);
            activity.handler.postDelayed(activity.progressUpdater, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
