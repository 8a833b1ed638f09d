/*
 * Records a short video from the device camera, shows a live preview, and uploads the finished
 * clip. onResume calls startPreview, which opens the camera through openCamera, picks a preview
 * size in configureCameraParameters and adds the preview surface. Listeners and a progress task
 * built in onCreate drive startRecording, stopRecording and discardRecording. Recording unlocks
 * the shared camera field and hands it to a MediaRecorder; each stop or failure releases the
 * recorder and calls reopenCamera so preview resumes. A stopped clip is Base64-encoded and sent
 * through MainClient.uploadFile with uploadCallback, then the temp file is deleted.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.Base64Util;
import cn.com.zenvifen.ltoa.util.MediaType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;

public class MediaRecorderActivity extends BaseActivity {
    SeekBar recordProgress;
    Button recordButton;
    TextView statusText;
    RelativeLayout previewLayout;
    LinearLayout toolbar;
    /**
     * Folder for the temporary clips, set in onCreate only when external storage is mounted; while
     * it is null, File.createTempFile falls back to the default temp folder.
     */
    private File recordDir;
    /**
     * The current take, replaced on each startRecording and deleted after upload or discard.
     */
    private File outputFile;
    MediaRecorder recorder;
    Spinner resolutionSpinner;
    boolean recordPressed;
    boolean movedOutside;
    Camera camera;
    private CameraPreviewSurface cameraPreview;
    boolean previewing = false;
    Camera.Parameters cameraParams = null;
    /**
     * Preview and recording size, overwritten by configureCameraParameters with the chosen
     * supported size; the same pair is passed to setVideoSize.
     */
    int previewWidth = 480;
    /**
     * Screen width in pixels, read from the display metrics in onCreate and used to size the
     * preview view.
     */
    private int screenWidth = 480;
    int previewHeight = 480;
    private int screenHeight = 480;
    /**
     * Index of the camera whose facing matches cameraFacing, set by openCamera; -1 makes
     * openCamera use Camera.open() with no index.
     */
    int cameraId = -1;
    /**
     * Saved resolution choice; -1 means configureCameraParameters picks a size by itself.
     */
    int resolutionIndex = -1;
    int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    RelativeLayout previewHolder = null;
    /**
     * Preview frame rate written into cameraParams; the recorder uses its own fixed rate of 30.
     */
    private int frameRate = 30;
    long taskId;
    long userId;
    /**
     * Main-thread handler for timerTask: startRecording posts it once after 1000 ms, and stop and
     * discard remove any pending run.
     */
    Handler handler = new Handler();
    Runnable timerTask;
    String tag = "MediaRecorderActivity";
    private boolean fromShow;


    private int getDisplayRotation(Activity activity) {
        // The current rotation is read but 0 degrees is always assumed.
        activity.getWindowManager().getDefaultDisplay().getRotation();
        return 0;
    }

    /**
     * 计算相机旋转角度
     */
    private int getCameraDisplayOrientation(Activity activity, int cameraId) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);

        // With rotation 0, a back camera mounted at 90 gives (90 - 0 + 360) % 360 = 90.
        int degrees = getDisplayRotation(activity);
        ToastUtil.log("Demo", "degrees:" + degrees + ",orientation:" + info.orientation);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // A front camera mounted at 270 gives (270 + 0) % 360 = 270, and the mirror step turns
            // that into (360 - 270) % 360 = 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    void startRecording() {
        // Reset so the short-take check in stopRecording starts from 0.
        recordProgress.setProgress(0);
        try {
            // Each take gets a new uniquely named .mp4; if it can't be created the method returns
            // before the camera is touched, so preview keeps running.
            outputFile = File.createTempFile("l2a", ".mp4", recordDir);
        } catch (IOException e1) {
            e1.printStackTrace();
            ToastUtil.toast(this, "录制开始失败");
            return;
        }
        // 开启一个MediaRecorder
        recorder = new MediaRecorder();
        // 停止预览，并解锁相机
        camera.stopPreview();
        camera.setPreviewCallback(null);
        // MediaRecorder can use the camera only after unlock; it isn't relocked here because every
        // exit path releases the camera and reopens it through reopenCamera.
        camera.unlock();
        // 配置MediaRecorder
        recorder.setCamera(camera);

        // MediaRecorder needs this order: sources, then output format, then encoders, sizes and
        // rates, then output file, then prepare and start; out of order it throws
        // IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

        // The hint sets the rotation stored for playback: 90 for the back camera, 270 for the
        // front.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK)
            recorder.setOrientationHint(90);
        else
            recorder.setOrientationHint(270);

        // Uses the size picked in configureCameraParameters; a size the encoder rejects makes
        // prepare or start throw, which is caught below.
        recorder.setVideoSize(previewWidth, previewHeight);
        recorder.setVideoFrameRate(30);
        // Fixed encoding of 625000 bit/s video plus 96000 bit/s mono AAC, about 721000 bit/s or
        // roughly 90 KB per second of clip.
        recorder.setVideoEncodingBitRate(625000);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(96000);
        // 设置预览的Surface
        recorder.setPreviewDisplay(cameraPreview.getSurfaceHolder().getSurface());
        // 设置输出文件
        recorder.setOutputFile(outputFile.getAbsolutePath());
        try {
// 准备并开始录制视频
            recorder.prepare();
            recorder.start();
            // The first progress tick runs one second after recording starts.
            handler.postDelayed(timerTask, 1000);
        } catch (IOException | RuntimeException e) {
            ToastUtil.log("startRecord", e.getMessage());
            ToastUtil.toast(this, "录制开始失败");
            // If prepare or start fails, the recorder is released and the camera reopened so
            // preview can go on.
            recorder.release();
            recorder = null;
            reopenCamera();
        }
    }


    /**
     * Checks a point in the view's own coordinates against the view shrunk by 20 px on each side;
     * for a 200x300 view it accepts x from 20 to 180 and y from 20 to 280, ends included.
     */
    final boolean isInsideSafeArea(View view, int x, int y) {
        int left = 20;
        int top = 20; // margin kept inside the view, in pixels
        int right = view.getMeasuredWidth() - left;
        int bot = view.getMeasuredHeight() - top;
        ToastUtil.logDebug("demo", "x:" + x + ",y:" + y + ",left:" + left + ",top:" + top);
        return y >= top && y <= bot && x >= left && x <= right;

    }

    /**
     * Releases the camera and reopens it through openCamera, then restarts the preview on the
     * existing surface. Any RuntimeException or IOException is only logged.
     */
    private void reopenCamera() {
        // Now release and reset the Camera for future recording.
        try {
            recordProgress.setProgress(0);
            // The old camera is released first because Camera.open fails while the camera is still
            // held; releasing also ends the unlocked state left by startRecording.
            camera.release();
            camera = null;
            openCamera();

            if (camera != null) {
                cameraParams = camera.getParameters();
                // The existing surface holder is reused, so the preview view stays in place;
                // parameters are set between stopping and restarting the preview.
                camera.setPreviewDisplay(cameraPreview.getSurfaceHolder());
                cameraPreview.stopPreviewSafely();
                configureCameraParameters();
                cameraPreview.startPreviewSafely();
                ToastUtil.log("Demo", outputFile.getAbsolutePath());
            }
        } catch (RuntimeException e) {
            ToastUtil.log("Demo", e.getMessage());
        } catch (IOException e) {
            ToastUtil.log("Demo", e.getMessage());
        }

    }

    /**
     * The same test as isInsideSafeArea with no margin: for a 200x300 view, x 0 to 200 and y 0 to
     * 300, edges included.
     */
    final boolean isInsideView(View view, int x, int y) {
        int left = 0;
        int top = 0;
        int right = left + view.getMeasuredWidth();
        int bot = top + view.getMeasuredHeight();
        ToastUtil.logDebug("demo", "x:" + x + ",y:" + y + ",left:" + left + ",top:" + top);
        return y >= top && y <= bot && x >= left && x <= right;

    }

    final void stopRecording() {
// stop recording and release camera
        if (recorder != null) {
            // Progress below 1 means the bar has not advanced since startRecording reset it, so
            // the take is dropped as too short and not uploaded.
            if (recordProgress.getProgress() < 1) {
                discardRecording();
                ToastUtil.toast(this, "录制时间不能短于一秒");
            }
            else {
                try {
                    showProgressDialog();
                    // stop finishes the MP4 before the file is read; reopenCamera runs right away,
                    // so preview is back while the upload goes on.
                    recorder.stop(); // stop the recording
                    recorder.release();
                    recorder = null;
                    reopenCamera();
                    // The whole clip is read into memory as Base64 text, which must happen before
                    // the delete below; the server's answer goes to uploadCallback.
                    String content = Base64Util.encodeFile(outputFile.getAbsolutePath());
                    statusText.setVisibility(View.INVISIBLE);
                    MainClient.uploadFile(new MainClient.UploadPostRequest(MediaType.VIDEO.getTitle(), content),
                            uploadCallback);
                } catch (Exception e) {
                    ToastUtil.log(tag, e.getMessage());
                    ToastUtil.toast(this, "录制存储失败");
                    // Any failure here, including stop throwing on a take with no valid data, ends
                    // with the dialog hidden and a toast.
                    hideProgressDialog();
                }
                // Runs on success and on failure; after this only the in-memory Base64 copy of the
                // clip exists.
                outputFile.delete();
            }
        }
        // Cancels a pending progress tick on every path, even when no recorder was running.
        if (handler != null && timerTask != null)
            handler.removeCallbacks(timerTask);

    }

    final void discardRecording() {
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when no valid data was recorded; the catch still
                // releases the recorder and clears the field.
                recorder.stop(); // stop the recording
                recorder.release();
                recorder = null;
                outputFile.delete();
                ToastUtil.log("Demo", outputFile.getAbsolutePath());
            } catch (RuntimeException e) {
                ToastUtil.log("Demo", e.getMessage());
                recorder.release();
                recorder = null;
            }
        }
        // Runs even with no recorder, giving a fresh camera for preview.
        reopenCamera();
        if (handler != null && timerTask != null)
            handler.removeCallbacks(timerTask);
    }

    final void startPreview() {
        // Clears a preview view left by an earlier onResume so the holder never has two surfaces.
        if (previewHolder != null && previewHolder.getChildCount() > 0)
            previewHolder.removeAllViews();

        // If no camera can be opened the activity closes.
        if (openCamera() && camera != null) {
            cameraPreview = new CameraPreviewSurface(this, this);
            // This sets previewWidth and previewHeight, which the height below depends on.
            configureCameraParameters();
            // size the preview to the camera's aspect ratio:
            int h = (int) (screenWidth * ((previewWidth / (previewHeight * 1.0f))));
            LayoutParams previewParams = new LayoutParams(screenWidth, h);  // set specified size:
            previewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            LayoutParams complex2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            complex2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

            View blackView = new View(this);
            blackView.setFocusable(false);
            blackView.setBackgroundColor(Color.WHITE);
            blackView.setFocusableInTouchMode(true);
            // Only cameraPreview is added to the holder, pinned to its top.
            previewHolder.addView(cameraPreview, previewParams);

        } else
            finish();

    }

    private void stopPreviewIfRunning() {
        // previewing stops the preview from being stopped twice; with no camera nothing happens.
        if (previewing && camera != null) {
            previewing = false;
            camera.stopPreview();
        }
    }

    final void configureCameraParameters() {
        int index = -1;

        // With no camera there is nothing to configure, so the activity closes.
        if (camera == null) {
            finish();
            return;
        }
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        camera.setDisplayOrientation(getCameraDisplayOrientation(this, cameraId));
        if (sizes != null) {

            if (sizes.size() > 0) {
                // Sorting fixes the order, so resolutionIndex and the spinner positions both index
                // the same sorted list.
                Collections.sort(sizes, new CameraSizeComparator(this));
// see if we can find the 1st preferred resolution in that list:
                Camera.Size size = null;
                // Auto choice: the first size with width 480, else the middle entry, e.g. 7 sizes
                // give index 7 / 2 = 3.
                if (resolutionIndex == -1) {
                    for (int i = 0; i < sizes.size(); i++) {
                        size = sizes.get(i);
                        if (size != null && size.width == 480) {
                            index = i;
                            break;
                        }
                    }

                    if (index == -1) {   //not found.
                        index = sizes.size() / 2;
                        if (index >= sizes.size())
                            index = sizes.size() - 1;
                        size = sizes.get(index);
                    }

                } else {
// the user does not wish the auto-initiation based on the 1st preferred resolution. Instead, we
// shall get the user's saved index and load it:
                    if (resolutionIndex >= sizes.size()) //sanity check
                    {
                        // A saved index past the end is clamped to the last entry: 10 with 5 sizes
                        // becomes 4.
                        resolutionIndex = sizes.size() - 1;
                    }

                    index = resolutionIndex;
                    size = sizes.get(index);
                }

                if (size != null) {
                    // The chosen size becomes both the preview size fields and the recording size.
                    previewWidth = size.width;
                    previewHeight = size.height;
// list the supported resolutions in the spinner:
                    List<String> strings = new ArrayList<String>();

                    for (Camera.Size s : sizes) {
                        strings.add(s.width + "*" + s.height);
                    }

                    // The spinner gets a new adapter every time this runs, including after each
                    // reopen, with entries such as 640*480.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                            android.R.layout.simple_spinner_dropdown_item, strings);
                    resolutionSpinner.setAdapter(adapter);

                }
            }
        }

        // Settings go into cameraParams, which openCamera read. The parameters fetched above are
        // used only for the size list.
        cameraParams.setPreviewFrameRate(frameRate);

        List<String> focusMode = cameraParams.getSupportedFocusModes();
        if (focusMode != null) {
            Log.i("video", android.os.Build.MODEL);
            // These models get continuous-picture focus when supported. Others prefer
            // continuous-video, else fixed where supported; otherwise the default stays.
            if ((android.os.Build.MODEL.startsWith("GT-I950") || android.os.Build.MODEL.endsWith("SCH-I959") || android.os.Build.MODEL.endsWith("MEIZU MX3")) && focusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusMode.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
            }
        }

        // All settings are applied in one setParameters call; if the camera rejects them it throws
        // a RuntimeException to the caller.
        camera.setParameters(cameraParams);

    }

    /**
     * Returns true only when a camera opened and its parameters were read; any exception, such as
     * the camera being in use, is logged and leaves false.
     */
    private boolean openCamera() {
        boolean result = false;
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // Keeps the last camera whose facing matches; with no match cameraId keeps its earlier
            // value.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == cameraFacing) {
                    cameraId = i;
                }
            }
            // Any held camera is stopped and released before opening, since Camera.open fails
            // while it is still held.
            stopPreviewIfRunning();
            if (camera != null) {
                camera.release();
            }
            camera = null;
            if (cameraId >= 0) {
                camera = Camera.open(cameraId);
            } else {
                camera = Camera.open();
            }
            // These are the parameters that configureCameraParameters edits and applies.
            cameraParams = camera.getParameters();
            result = true;
        } catch (Exception e) {
            Log.e("l2a", "相机连接失败");
        }
        return result;
    }

    public void backActivity(View view) {
        finish();
    }

    /**
     * One callback object is used for every upload from this screen.
     */
    Callback<UploadResponse> uploadCallback = new MediaRecorderUploadCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The isFromShow extra, false when absent.
        fromShow = intent.getBooleanExtra("isFromShow", false);
        setContentView(R.layout.activity_media_recorder);
        userId = MainApplication.getDataStore().getUserId();
        // The taskId extra, 0 when absent.
        taskId = getIntent().getLongExtra("taskId", 0);
        previewLayout = (RelativeLayout) findViewById(R.id.previewLayout);
        recordButton = (Button) findViewById(R.id.recordButton);
        recordProgress = (SeekBar) findViewById(R.id.recordProgress);
        if (fromShow) {
            recordProgress.setMax(60);
        } else
            recordProgress.setMax(60);
        // Disabled so the user can't drag it; only code sets its progress.
        recordProgress.setEnabled(false);
        recordButton.setOnClickListener(new MediaRecorderSwitchListener(this));
        previewHolder = (RelativeLayout) findViewById(R.id.previewHolder);
        toolbar = (LinearLayout) findViewById(R.id.toolbar);
        resolutionSpinner = (Spinner) findViewById(R.id.resolution);
        // Recording needs external storage; without it the preview area is disabled and a long
        // toast is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The l2a folder at the storage root holds the temp clips; mkdir creates only this one
            // level.
            recordDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "l2a" + File.separator);
            if (!recordDir.exists())
                recordDir.mkdir();

        } else {
            previewLayout.setEnabled(false);
            Toast.makeText(this, "SDcard is not exist", Toast.LENGTH_LONG)
                    .show();
        }
        statusText = (TextView) findViewById(R.id.statusText);
        // The touch listener, spinner listener and progress task each get this activity.
        previewLayout.setOnTouchListener(new MediaRecorderTouchListener(this));

        resolutionSpinner.setOnItemSelectedListener(new MediaRecorderSizeSelectListener(this));
        timerTask = new MediaRecorderProgressTask(this);
        // Screen size is read here, before onResume runs startPreview, which sizes the preview
        // from screenWidth.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is released here only when a preview was created.
        if (cameraPreview != null) {
            cameraPreview.stopPreviewSafely();
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.release();
            }
            camera = null;
        }
        cameraPreview = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing discards any recording in progress and releases the camera. onResume reopens
        // the camera through startPreview.
        if (cameraPreview != null) {
            previewing = false;
            cameraPreview.stopPreviewSafely();
            // discardRecording reopens the camera, which is then released just below.
            if (recorder != null)
                discardRecording();
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening the camera on each resume matches the release in onPause.
        startPreview();
    }
}
