/*
 * Drives press-to-record on RadioRecorderActivity's record button. A press inside the button's
 * inset starts recording, dragging outside the view arms cancel-on-release, and lifting the finger
 * either stops or cancels the recording. State lives in the activity's recording, cancelOnRelease
 * and recorder fields, which the cases read and write in turn. Every event is consumed.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.MotionEvent;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;

class RecordTouchListener implements View.OnTouchListener {
    final RadioRecorderActivity activity;

    RecordTouchListener(RadioRecorderActivity radioRecorderActivity) {
        this.activity = radioRecorderActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // z and z2 are scratch flags whose meaning changes from case to case; z2 starts true, so
        // the ACTION_DOWN check below only turns it off when no recorder exists.
        boolean z = false;
        boolean z2 = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ToastUtil.trace("RadioRecorderActivity", "ACTION_DOWN");
                if (this.activity.isTouchInsideInset(v, (int) event.getX(), (int) event.getY())) {
                    this.activity.recording = true;
                    this.activity.cancelOnRelease = false;
                    ToastUtil.show(this.activity, "开始录制");
                    // startRecording runs only when recorder is null, so a second press during a
                    // recording does not start another one.
                    if (this.activity.recorder == null) {
                        z2 = false;
                    }
                    if (!z2) {
                        this.activity.startRecording();
                    }
                    this.activity.tipText.setVisibility(View.VISIBLE);
                    this.activity.statusText.setVisibility(View.VISIBLE);
                    return true;
                }
                // a press outside the button is handled like a move
            case MotionEvent.ACTION_MOVE:
                ToastUtil.trace("RadioRecorderActivity", "ACTION_MOVE");
                if (this.activity.isTouchInsideView(v, (int) event.getX(), (int) event.getY())) {
                    ToastUtil.trace("demo", "isTouchPointInView");
                    this.activity.cancelOnRelease = false;
                } else {
                    ToastUtil.trace("demo", "isTouchPointInView no");
                    // Cancel is armed only once per drag, and only while recording with a live
                    // recorder, so the toast is not repeated on every move event.
                    z2 = this.activity.recording;
                    if (this.activity.recorder != null) {
                        z = true;
                    }
                    if (!this.activity.cancelOnRelease & z2 & z) {
                        this.activity.cancelOnRelease = true;
                        ToastUtil.show(this.activity, "松手取消");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                ToastUtil.trace("RadioRecorderActivity", "ACTION_UP");
                // Release stops recording only when recording is true, a recorder exists and
                // cancel is not armed; for example, recording with a recorder and cancelOnRelease
                // false reaches stopRecording.
                if (this.activity.recording) {
                    z = true;
                }
                if (this.activity.recorder == null) {
                    z2 = false;
                }
                if (this.activity.cancelOnRelease || !(z & z2)) {
                    // With no recorder there is nothing to cancel, so the release is just
                    // consumed.
                    if (this.activity.recorder != null) {
                        this.activity.cancelRecording();
                        ToastUtil.show(this.activity, "取消录制");
                        this.activity.tipText.setVisibility(View.INVISIBLE);
                        this.activity.statusText.setVisibility(View.INVISIBLE);
                    }
                    return true;
                }
                this.activity.stopRecording();
                return true;
            case MotionEvent.ACTION_CANCEL:
                ToastUtil.trace("RadioRecorderActivity", "ACTION_CANCEL");
                return true;
            case MotionEvent.ACTION_OUTSIDE:
                ToastUtil.trace("RadioRecorderActivity", "ACTION_OUTSIDE");
                return true;
            default:
                return true;
        }
    }
}
