/*
 * Flips the activity's cameraFacing between back and front on each click, then calls startPreview
 * so the activity restarts the preview with the new facing.
 */
package cn.com.zenvifen.ltoa.activity;

import android.hardware.Camera;
import android.view.View;

class MediaRecorderSwitchListener implements View.OnClickListener {
    final MediaRecorderActivity activity;

    MediaRecorderSwitchListener(MediaRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cameraFacing = (activity.cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        activity.startPreview();
    }
}
