/*
 * Streams audio from the URL in the "mediaUrl" extra, showing play/pause, elapsed time and total
 * length. onCreate binds the views and calls preparePlayer, which builds a MediaPlayer and
 * prepares it asynchronously behind a progress dialog. onPrepared then starts playback, sets the
 * seek bar maximum to the duration in milliseconds and posts progressUpdater. controlPlay pauses
 * or resumes using the playing, prepared and completed flags, which onCompletion, onPause and
 * onError also update. onError and onDestroy stop, release and null the player, so every later use
 * checks player for null.
 */
package cn.com.zenvifen.ltoa.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.util.DateUtil;
import cn.com.zenvifen.ltoa.view.GifImageView;

import java.io.IOException;
import java.util.Date;

public class RadioPlayerActivity extends BaseActivity implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
	SeekBar progressBar;
	TextView currentTimeView,durationView,titleView;
	MediaPlayer player;
	ImageView playIcon;
	String mediaUrl,userNick;
	/**
	 * Created on the main thread, so progressUpdater and the removeCallbacks calls all run on the
	 * UI thread.
	 */
	Handler handler = new Handler();
	Runnable progressUpdater;
	/**
	 * Set when playback reached the end, so that the next play starts again from position 0
	 * instead of the end.
	 */
	boolean completed;
	boolean playing;
	boolean prepared;
	ImageButton backButton;
	private GifImageView loadingGif;
	public void preparePlayer() {
		try {
			player = new MediaPlayer();
			player.setDataSource(mediaUrl);
			// prepareAsync returns at once; the UI and playback only start in onPrepared, which
			// also sets prepared so that controlPlay can resume.
			player.prepareAsync();

			showProgressDialog();

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			playIcon.setClickable(false);
			ToastUtil.showToast(this, "播放失败");
		}
		player.setOnBufferingUpdateListener(this);
		player.setOnCompletionListener(this);
		player.setOnPreparedListener(this);
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnErrorListener(this);
	}
	/**
	 * While playing, this pauses and snapshots the position into the seek bar and time label, then
	 * cancels the periodic update. Otherwise it starts only after preparation. For example, a
	 * position of 65000 ms becomes a Date 65 seconds after the epoch, whose minute and second
	 * fields make the label.
	 */
	public void controlPlay(View view){
		if(playing){
			if (player != null) {
				if(player.isPlaying()){
					player.pause();
					int p = player.getCurrentPosition();
					progressBar.setProgress(p);
					currentTimeView.setText(DateUtil.formatDate(
							new Date(p), DateUtil.MINUTE_SECOND_FORMAT));
					playing = false;
					if (handler != null && progressUpdater != null) {
						handler.removeCallbacks(progressUpdater);

					}	
					playIcon.setImageResource(R.drawable.rp_play);
					loadingGif.pause();
				}
			}	
		}
		else if (player != null && prepared) {
			playing = true;
			
			// After onCompletion the position sits at the end, so it is rewound before start.
			if (completed) {
				player.seekTo(0);
				completed = false;
			}
			
			player.start();
			// A 1 ms delay runs the first progress update almost immediately after start.
			handler.postDelayed(progressUpdater, 1);
			playIcon.setImageResource(R.drawable.rp_pause);
			loadingGif.start();
		}	
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		ToastUtil.logDebug("Demo", "onCompletion");
		playing = false;

		if (handler != null && progressUpdater != null) {
			handler.removeCallbacks(progressUpdater);
		}
		completed = true;
		progressBar.setProgress(progressBar.getMax());
		playIcon.setImageResource(R.drawable.rp_play);
		currentTimeView.setText(DateUtil
				.formatDate(new Date(player.getDuration()),DateUtil.MINUTE_SECOND_FORMAT));

		loadingGif.pause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_radioplayer);
		mediaUrl = getIntent().getStringExtra("mediaUrl");
		userNick = getIntent().getStringExtra("userNick");
		titleView = (TextView)findViewById(R.id.title);
		if(userNick == null)
			titleView.setVisibility(View.INVISIBLE);
		else
			titleView.setText(userNick + "的作品");
		currentTimeView = (TextView)findViewById(R.id.controller_current_time);
		durationView = (TextView)findViewById(R.id.controller_duration_time);
		playIcon = (ImageView)findViewById(R.id.controller_table_status);
		progressBar = (SeekBar)findViewById(R.id.controller_progress);
		// The seek bar only displays progress; the user cannot drag it to seek.
		progressBar.setEnabled(false);
		
		progressUpdater = new ProgressUpdater(this);
		

		preparePlayer();
		
		backButton = (ImageButton)findViewById(R.id.radioplayer_back);
		backButton.setOnClickListener(new CloseClickListener(this));
		loadingGif = (GifImageView)findViewById(R.id.loading_gif);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			if (player.isPlaying())
				player.stop();
			player.release();
			player = null;
		}
	}

	/**
	 * Returning true marks the error as handled, so the completion callback is not invoked as
	 * well. After release, player is null and controlPlay does nothing.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		hideProgressDialog();
		ToastUtil.showToast(this, "播放失败");
		if (player != null) {
			if (player.isPlaying())
				player.stop();
			player.release();
			player = null;
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Only a player that is actually running is paused, and the updater is stopped with it;
		// the icon is left unchanged.
		if (player != null && player.isPlaying()) {
			if (handler != null && progressUpdater != null) {
				handler.removeCallbacks(progressUpdater);
			}
				
			player.pause();
			playing = false;
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		player.start();
		hideProgressDialog();
		playing = true;
		// Because the maximum is the duration in milliseconds, current positions can be fed to
		// setProgress directly.
		progressBar.setMax(player.getDuration());
		durationView.setText(DateUtil
				.formatDate(new Date(player.getDuration()),DateUtil.MINUTE_SECOND_FORMAT));
		handler.postDelayed(progressUpdater, 1);
		
		loadingGif.start();
	}
}
