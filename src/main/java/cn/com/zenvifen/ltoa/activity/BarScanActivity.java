/*
 * Runs a camera barcode scanner screen. Once the activity is resumed and the preview surface
 * exists, it opens the camera, starts a CaptureActivityHandler and maps the on-screen crop box
 * into camera coordinates. onResume and surfaceCreated both lead to initCamera, with hasSurface
 * deciding which one does it; onPause quits the handler before closing the camera. Decoded results
 * arrive through handleDecodeResult, which opens WebViewActivity with the decoded text. The
 * capture classes reach the handler, CameraManager and crop Rect through the getters.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import barcode.camera.CameraManager;
import barcode.capture.BeepManager;
import barcode.capture.CaptureActivityHandler;
import barcode.capture.InactivityTimer;
import cn.com.zenvifen.ltoa.R;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * 描述:扫描二维码
 */
public class BarScanActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = BarScanActivity.class.getSimpleName();
    private CaptureActivityHandler captureHandler;
    private RelativeLayout previewLayout;
    private ImageView scanLineView;
    private SurfaceView surfaceView = null;
    /**
     * Null until initCamera succeeds; holds the crop box in camera-resolution pixels, not view
     * pixels.
     */
    private Rect framingRect = null;
    /**
     * True between surfaceCreated and surfaceDestroyed, which lets onResume start the camera at
     * once when the surface survived a pause.
     */
    private boolean hasSurface = false;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private CameraManager cameraManager;
    private RelativeLayout framingLayout;

    public BarScanActivity() {
    }

    /**
     * A null holder throws IllegalStateException outside the try, so that case never becomes the
     * error dialog. A second call while the camera is open only logs. The framing rect is computed
     * after open because it needs the camera resolution, and a RuntimeException from it, such as
     * an ArithmeticException when the preview still has zero size, also leads to the dialog.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (this.cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
        } else {
            try {
                this.cameraManager.open(surfaceHolder);
                if (this.captureHandler == null) {
                    this.captureHandler = new CaptureActivityHandler(this, this.cameraManager, CaptureActivityHandler.ALL_MODE);
                }

                this.calculateFramingRect();
            } catch (IOException e) {
                Log.w(TAG, e);
                this.showCameraErrorDialog();
            } catch (RuntimeException e) {
                Log.w(TAG, "Unexpected error initializing camera", e);
                this.showCameraErrorDialog();
            }

        }
    }

    /**
     * The OK button and cancelling the dialog are each routed to a listener built with this
     * activity.
     */
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.app_name));
        builder.setMessage("相机打开出错，请稍后重试");
        builder.setPositiveButton("确定", new BarScanFinishListener(this));
        builder.setOnCancelListener(new BarScanCancelListener(this));
        builder.show();
    }

    /**
     * 计算得到扫描框
     */
    private void calculateFramingRect() {
        int cameraHeight = this.cameraManager.getCameraResolution().y;
        int cameraWidth = this.cameraManager.getCameraResolution().x;
        int[] framingLoc = new int[2];
        this.framingLayout.getLocationInWindow(framingLoc);
        int framingLeft = framingLoc[0];
        // Window coordinates include the status bar, so its height is taken off to measure the top
        // from below it.
        int framingTop = framingLoc[1] - this.getStatusBarHeight();
        int framingWidth = this.framingLayout.getWidth();
        int framingHeight = this.framingLayout.getHeight();
        int previewWidth = this.previewLayout.getWidth();
        int previewHeight = this.previewLayout.getHeight();
        // The preview is portrait while the camera resolution is landscape, so view x scales by
        // camera height and view y by camera width. Example: preview 720x1280, camera 1920x1080,
        // crop left 180, top 400, width 360 gives left 180*1080/720=270, top 400*1920/1280=600,
        // width 540. Multiplying before dividing keeps integer precision.
        int rectLeft = framingLeft * cameraHeight / previewWidth;
        int rectTop = framingTop * cameraWidth / previewHeight;
        int rectWidth = framingWidth * cameraHeight / previewWidth;
        int rectHeight = framingHeight * cameraWidth / previewHeight;
        this.framingRect = new Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight);
    }

    /**
     * Reads the platform's internal status_bar_height dimension by reflection and converts it to
     * pixels; any failure is printed and yields 0, leaving the top offset uncorrected.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object obj = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(obj).toString());
            return this.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Null before initCamera creates the handler, and null again after onPause quits it.
     */
    public Handler getHandler() {
        return this.captureHandler;
    }

    /**
     * 扫描结果
     */
    public void handleDecodeResult(com.google.zxing.Result result, Bundle barcode) {
        // A scan counts as activity for the inactivity timer; the decoded text then goes to
        // WebViewActivity as the "webUrl" extra, and this screen stays below it.
        this.inactivityTimer.onActivity();

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webUrl", result.getText());
        intent.putExtra("title", "人人红包");
        startActivity(intent);
    }

    public CameraManager getCameraManager() {
        return this.cameraManager;
    }

    public Rect getFramingRect() {
        return this.framingRect;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.activity_bar_scan);
        this.surfaceView = (SurfaceView) this.findViewById(R.id.capture_preview);
        this.previewLayout = (RelativeLayout) this.findViewById(R.id.layout_preview);
        this.framingLayout = (RelativeLayout) this.findViewById(R.id.layout_capture_crop_view);
        this.scanLineView = (ImageView) this.findViewById(R.id.capture_scan_line);
        this.inactivityTimer = new InactivityTimer(this);
        this.beepManager = new BeepManager(this);

        // The scan line slides from the top of its parent down to 90% of the parent's height in
        // 4.5 seconds, then jumps back and repeats without end.
        TranslateAnimation scanAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.9F);
        scanAnim.setDuration(4500L);
        scanAnim.setRepeatCount(Animation.INFINITE);
        scanAnim.setRepeatMode(Animation.RESTART);
        this.scanLineView.startAnimation(scanAnim);
    }

    protected void onDestroy() {
        // Stops the inactivity timer for good, whereas onPause only suspends it.
        this.inactivityTimer.shutdown();
        super.onDestroy();
    }

    protected void onPause() {
        // The decode handler is quit before the camera closes and is nulled, so the next
        // initCamera builds a fresh one.
        if (this.captureHandler != null) {
            this.captureHandler.quit();
            this.captureHandler = null;
        }

        this.inactivityTimer.onPause();
        this.beepManager.close();
        this.cameraManager.close();
        // If the surface never arrived, the callback added in onResume is removed so a later
        // surfaceCreated does not open the camera for a paused screen.
        if (!this.hasSurface) {
            SurfaceHolder surfaceHolder = this.surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        // A new CameraManager is made on each resume because onPause closed the previous one.
        this.cameraManager = new CameraManager(this.getApplication());
        this.captureHandler = null;
        // With a live surface the camera opens now; otherwise surfaceCreated calls initCamera once
        // the surface exists.
        if (this.hasSurface) {
            SurfaceHolder surfaceHolder = this.surfaceView.getHolder();
            this.initCamera(surfaceHolder);
        } else {
            SurfaceHolder surfaceHolder = this.surfaceView.getHolder();
            surfaceHolder.addCallback(this);
        }

        this.inactivityTimer.onResume();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera then throws.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }

        // The flag keeps a repeated callback from opening the camera twice.
        if (!this.hasSurface) {
            this.hasSurface = true;
            this.initCamera(holder);
        }

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        this.hasSurface = false;
    }
}
