/*
 * Advances the recording progress bar by one step per run. At the bar's maximum it shows a success
 * toast and stops recording; otherwise it reposts activity.timerTask after 1000 ms. For example, a
 * max of 10 ends the recording after ten runs, about ten seconds.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.util.ToastUtil;

class MediaRecorderProgressTask implements Runnable {
    final MediaRecorderActivity activity;

    MediaRecorderProgressTask(MediaRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recordProgress.setProgress(activity.recordProgress.getProgress() + 1);
        if (activity.recordProgress.getProgress() == activity.recordProgress.getMax()) {
            ToastUtil.show(activity, "录制成功");
            activity.stopRecording();
        } else {
            activity.handler.postDelayed(activity.timerTask, 1000);
        }
    }
}
