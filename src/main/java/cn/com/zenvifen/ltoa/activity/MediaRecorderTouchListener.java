/*
 * Implements press-and-hold recording using flags shared with MediaRecorderActivity. A press
 * inside the safe area sets recordPressed and starts a recorder if none exists. Dragging outside
 * the view sets movedOutside and shows a warning that releasing cancels; dragging back in clears
 * it. On release, a pressed recording that was not dragged out is stopped and kept, and any other
 * live recorder is discarded. Both flags are then reset.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.MotionEvent;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;

class MediaRecorderTouchListener implements View.OnTouchListener {
    final MediaRecorderActivity activity;

    MediaRecorderTouchListener(MediaRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ToastUtil.log(activity.tag, "ACTION_DOWN");
                if (activity.isInsideSafeArea(v, x, y)) {
                    activity.recordPressed = true;
                    activity.movedOutside = false;
                    ToastUtil.show(activity, "开始录制");
                    activity.statusText.setVisibility(View.VISIBLE);
                    // The null check keeps a second press from starting another recorder while one
                    // is already running.
                    if (activity.recorder == null)
                        activity.startRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                ToastUtil.log(activity.tag, "ACTION_MOVE");
                if (activity.isInsideView(v, x, y)) {
                    ToastUtil.log(activity.tag, "isTouchPointInView");
                    activity.movedOutside = false;
                } else {
                    ToastUtil.log(activity.tag, "isTouchPointInView no");
                    // movedOutside makes the cancel warning appear only once each time the finger
                    // leaves the view during a live recording.
                    if (activity.recordPressed && !activity.movedOutside && activity.recorder != null) {
                        activity.movedOutside = true;
                        ToastUtil.show(activity, "松手取消");
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                ToastUtil.trace("demo", "ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_OUTSIDE:
                ToastUtil.log(activity.tag, "ACTION_OUTSIDE");
                break;
            case MotionEvent.ACTION_UP:
                ToastUtil.log(activity.tag, "ACTION_UP");
                if (activity.recorder != null & activity.recordPressed & !activity.movedOutside) {
                    activity.stopRecording();
                } else if (activity.recorder != null) {
                    activity.discardRecording();
                    ToastUtil.show(activity, "取消录制");
                    activity.statusText.setVisibility(View.INVISIBLE);
                }
                // The flags are cleared on every release so the next gesture starts from a clean
                // state.
                activity.recordPressed = false;
                activity.movedOutside = false;
                break;
            default:
                break;
        }
        //没有返回true，不会接收到后续的事件
        return true;
    }
}
