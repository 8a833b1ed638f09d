/*
 * Hosts the camera preview for MediaRecorderActivity and drives it from the surface lifecycle. It
 * keeps no camera state of its own: the camera, the recorder and the previewing flag live on the
 * activity and are read and written here. The camera is bound to this holder on creation. On each
 * size change the preview is stopped, reconfigured, shifted into a 4:3 band and restarted, and the
 * toolbar is resized to the leftover height. On destruction the camera and recorder are released
 * and nulled.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import cn.com.zenvifen.util.ToastUtil;

class CameraPreviewSurface extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder = getHolder();

    final MediaRecorderActivity activity;

    public CameraPreviewSurface(MediaRecorderActivity activity, Context context) {
        super(context);
        this.activity = activity;
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public SurfaceHolder getSurfaceHolder() {
        return holder;
    }

    public void startPreviewSafely() {
        // The previewing flag keeps startPreview from being called twice in a row;
        // stopPreviewSafely mirrors this check.
        if (!activity.previewing & activity.camera != null) {
            activity.previewing = true;
            activity.camera.startPreview();
        }
    }

    public void stopPreviewSafely() {
        if (activity.previewing & activity.camera != null) {
            activity.previewing = false;
            activity.camera.stopPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        boolean previewing = activity.previewing;
        if (previewing)
            this.stopPreviewSafely();
        activity.configureCameraParameters();
        ToastUtil.log("surfaceChanged", "surfaceChanged");
        this.setScaleX(1f);
        // This is the height a 4:3 frame of this width needs, as a fraction of the surface height;
        // for example, width 1080 and height 1920 give 810 / 1920 = 0.421875.
        float scaleY = (width * 1.0f * 3 / 4) / height;
        // Shifts the view up by half the unused fraction of the height; in the example above that
        // is (1 - 0.421875) / 2 * 1920 = 555 px.
        this.setTranslationY(-((1.0f - scaleY) / 2) * height);
        this.startPreviewSafely();

        FrameLayout.LayoutParams camerToolbarLayoutParams = (FrameLayout.LayoutParams) activity.toolbar
                .getLayoutParams();
        // The toolbar gets whatever container height is left below the preview band, here the
        // measured height minus (int)(0.421875 * 1920) = 810.
        camerToolbarLayoutParams.height = activity.previewHolder.getMeasuredHeight() - (int) (scaleY * height);
        activity.toolbar.setLayoutParams(camerToolbarLayoutParams);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            this.stopPreviewSafely();
            activity.camera.setPreviewDisplay(holder);
        } catch (IOException exception) {
            // If binding the display fails, the camera is released and nulled, so later null
            // checks on activity.camera skip it.
            activity.camera.release();
            activity.camera = null;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        try {
            // Detaches this callback before freeing the camera and recorder; runtime errors thrown
            // by the release calls are caught and ignored.
            holder.removeCallback(this);
            if (activity.camera != null) {
                activity.camera.setPreviewCallback(null);
                activity.camera.release();
                activity.camera = null;
            }
            if (activity.recorder != null)
                activity.recorder.release();
            activity.recorder = null;
        } catch (RuntimeException e) {
        }
    }
}
