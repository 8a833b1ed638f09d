/*
 * Records a mono AAC voice clip from the microphone into a temp file under an "l2a" folder on
 * external storage, then uploads it Base64-encoded. onCreate prepares the folder, attaches
 * RecordTouchListener to the record area and creates RecordProgressTask as timerRunnable.
 * startRecording creates the temp file and MediaRecorder and schedules the timer. stopRecording
 * either uploads the clip or, below one unit of seek bar progress, hands off to cancelRecording.
 * Each of the two finishes by removing timerRunnable. The upload reply goes to UploadCallback.
 */
package cn.com.zenvifen.ltoa.activity;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

import retrofit.Callback;

public class RadioRecorderActivity extends BaseActivity {
	long taskId,userId;
	RelativeLayout recordArea,previewLayout;
	SeekBar progressBar;
	LinearLayout previewContainer;
	TextView tipText, statusText;
	private File recordDir;
	private File tempFile;
	MediaRecorder recorder;
	Handler handler = new Handler();
	// recorder task
	Runnable timerRunnable;
	
	boolean recording,cancelOnRelease;
	
	private boolean fromShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_radiorecorder);
		fromShow = getIntent().getBooleanExtra("isFromShow", false);
		userId = MainApplication.getDataStore().getUserId();
		taskId = getIntent().getLongExtra("taskId", 0);
		recordArea = (RelativeLayout)findViewById(R.id.radiorecorder_record_area);
		statusText = (TextView)findViewById(R.id.radiorecorder_status);
		progressBar = (SeekBar)findViewById(R.id.controller_progress);
		if(fromShow)
			progressBar.setMax(60);
		else
			progressBar.setMax(60);
		progressBar.setEnabled(false);

		previewLayout = (RelativeLayout)findViewById(R.id.radiorecorder_preview_layout);
		previewContainer = (LinearLayout)findViewById(R.id.radiorecorder_preview_container);
		tipText = (TextView)findViewById(R.id.radiorecorder_tip);

		// prepare record directory
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// The path is the external storage root plus "l2a"; mkdir creates only that last
			// level.
			recordDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "l2a" + File.separator);
			if (!recordDir.exists()) {
				recordDir.mkdir();
			}
		}
		else {
			// Without mounted storage, recording is disabled and recordDir stays null.
			recordArea.setEnabled(false);
			Toast.makeText(this, "SDcard is not exist", Toast.LENGTH_LONG).show();
		}

		recordArea.setOnTouchListener(new RecordTouchListener(this));
		timerRunnable = new RecordProgressTask(this);

		// Reuses the preview container's LinearLayout params with the height set to three quarters
		// of the screen width, so 1080 px wide gives 810 px, and applies them to the preview
		// layout.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int w = dm.widthPixels;
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)previewContainer.getLayoutParams();
		p.height = 3 * w / 4;
		previewLayout.setLayoutParams(p);
	}

	Callback<UploadResponse> uploadCallback = new UploadCallback(this);

	// check touch down point if inside given view
	final boolean isTouchInsideView(View view, int x, int y){
		int left = 0;
		int top =  0;
		int right = view.getMeasuredWidth();
		int bottom = view.getMeasuredHeight();
		ToastUtil.logDebug("demo","x:" + x + ",y:" + y + ",left:" + left + ",top:" + top);
		if(y < top || y > bottom || x < left || x > right)
			return false;
		else {
			return true;
		}
	}

	// check touch down point if inset inside given view
	final boolean isTouchInsideInset(View view, int x, int y){
		int inset = 20;
		int left = inset;
		int top =  inset;
		int right = view.getMeasuredWidth() - inset;
		int bottom = view.getMeasuredHeight() - inset;
		ToastUtil.logDebug("demo","x:" + x + ",y:" + y + ",left:" + inset + ",top:" + inset);
		if(y < top || y > bottom || x < left || x > right)
			return false;
		else {
			return true;
		}
	}

	/**
	 * The temp file is named "l2a", a generated part and ".mp3" inside recordDir. If recordDir is
	 * null, File.createTempFile falls back to the system default temp directory.
	 */
	final void startRecording(){
		
		statusText.setVisibility(View.VISIBLE);
		progressBar.setProgress(0);
		try {
			tempFile = File.createTempFile("l2a", ".mp3", recordDir);
		} catch (IOException e) {
			e.printStackTrace();
			ToastUtil.log("RadioRecorderActivity", e.getMessage());
			ToastUtil.showToast(this,"录制开始失败");
			return;
		}
		// MediaRecorder needs the audio source set before the output format, and the format before
		// the encoder. The result is an MPEG-4 container with AAC, mono at 44.1 kHz and 96 kbps.
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		recorder.setAudioChannels(1);
		recorder.setAudioSamplingRate(44100);
		recorder.setAudioEncodingBitRate(96000);
		recorder.setOutputFile(tempFile.getAbsolutePath());

		try {
			recorder.prepare();
			recorder.start();

			// The timer first fires one second after recording starts.
			handler.postDelayed(timerRunnable, 1000);
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
			ToastUtil.log("RadioRecorderActivity", e.getMessage());
			ToastUtil.showToast(this,"录制开始失败");
			recorder.release();
			recorder = null;
		}
		ToastUtil.log("RadioRecorderActivity", "start");

	}

	/**
	 * Seek bar progress below 1 means the clip is too short, so it is discarded with a toast.
	 * Otherwise the recorder is stopped, the file is encoded into a string and sent with
	 * MainClient.uploadFile. The temp file can then be deleted, because the upload carries the
	 * string, not the file.
	 */
	final void stopRecording(){

		if(recorder != null){
			if(progressBar.getProgress() < 1){
				cancelRecording();
				ToastUtil.showToast(this, "录制时间不能短于一秒");
				return;
			}
			try{
				showProgressDialog();

				recorder.stop();
				recorder.release();

				recorder = null;
				tipText.setVisibility(View.INVISIBLE);
				statusText.setVisibility(View.INVISIBLE);
				String base64Str = Base64Util.encodeFile(tempFile.getAbsolutePath());

				MainClient.uploadFile(new MainClient.UploadPostRequest(MediaType.RECORD.getTitle(),base64Str), uploadCallback);
			}
			catch(Exception e){
				ToastUtil.log("RadioRecorderActivity", e.getMessage());
				ToastUtil.showToast(this, "录制存储失败");
				hideProgressDialog();
			}
			tempFile.delete();
		}

		// Reached whenever recording stops normally; the early return above relies on
		// cancelRecording having already removed the timer.
		if(handler != null && timerRunnable != null){
			handler.removeCallbacks(timerRunnable);
		}
	}

	/**
	 * MediaRecorder.stop throws a RuntimeException when nothing valid was recorded, for example
	 * after a very short press. The catch still releases and nulls the recorder.
	 */
	final void cancelRecording(){
		if(recorder != null){
			try {
				statusText.setVisibility(View.GONE);
				progressBar.setProgress(0);
				recorder.stop();
				recorder.release();
				recorder = null;
				tempFile.delete();
				ToastUtil.log("RadioRecorderActivity", tempFile.getAbsolutePath());
			} catch (RuntimeException stopException) {
				ToastUtil.log("RadioRecorderActivity", stopException.getMessage());
				recorder.release();
				recorder = null;
			}	
		}
		if(handler != null && timerRunnable != null){
			handler.removeCallbacks(timerRunnable);
		}
		
	}

	/**
	 * Closes the screen; it takes a View so it can act as a click handler.
	 */
	public void backActivity(View v){
		finish();
	}

}
