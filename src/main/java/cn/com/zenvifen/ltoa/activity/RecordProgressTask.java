/*
 * Once-a-second tick of the recording timer. Each tick advances RadioRecorderActivity's progress
 * bar by one; at the maximum it shows a success toast and stops recording, otherwise it reposts
 * timerRunnable after 1000 ms. With a max of 60, recording ends on the 60th tick.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.util.ToastUtil;

class RecordProgressTask implements Runnable {
    final RadioRecorderActivity activity;

    RecordProgressTask(RadioRecorderActivity radioRecorderActivity) {
        this.activity = radioRecorderActivity;
    }

    @Override
    public void run() {
        this.activity.progressBar.setProgress(this.activity.progressBar.getProgress() + 1);
        if (this.activity.progressBar.getProgress() == this.activity.progressBar.getMax()) {
            ToastUtil.show(this.activity, "录制成功");
            this.activity.stopRecording();
            return;
        }
        this.activity.handler.postDelayed(this.activity.timerRunnable, 1000);
    }
}
