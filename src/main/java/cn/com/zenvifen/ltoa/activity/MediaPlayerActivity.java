/*
 * Plays the media named by the "mediaUrl" intent extra on a SurfaceView, with a play/pause
 * control, seek bar and time labels. onCreate reads the extras, finds the views and registers for
 * surface events; surfaceChanged sizes the margin views and calls preparePlayer, which creates one
 * MediaPlayer and prepares it asynchronously. onPrepared resizes the surface, starts playback and
 * posts progressUpdater, and controlPlay then pauses or resumes. The flags playing, prepared and
 * finished are shared by these callbacks: onCompletion sets finished so the next play starts from
 * 0, onError clears prepared, and onDestroy releases the player.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Date;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.util.DateUtil;

public class MediaPlayerActivity extends BaseActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, SurfaceHolder.Callback  {

    MediaPlayer player;
    SurfaceView surfaceView;
    String mediaUrl;
    String userNick;
    SeekBar seekBar;
    /**
     * True while playback runs; controlPlay reads it to choose between pause and resume.
     */
    boolean playing;
    /**
     * Set when playback completes and cleared on the next resume after the rewind.
     */
    boolean finished;
    /**
     * Set in onPrepared and cleared in onError; controlPlay starts the player only while it is
     * true.
     */
    boolean prepared;
    TextView currentTimeView, durationView;
    ImageView playButton;
    Handler handler = new Handler();
    Runnable progressUpdater;
    int screenWidth, screenHeight;
    TextView titleView; // 标题
    ImageButton backButton; // 返回按钮
    ImageButton fullScreenButton; // 全屏按钮
    LinearLayout controlBar; // 控制条
    /**
     * When true, the next touch shows the back, full-screen, control-bar and title views and
     * clears the flag.
     */
    boolean controlsHidden; // 控制组件是否已经隐藏（用于视图切换）
    /**
     * Read from the "media_full_screen" extra; it picks landscape orientation and skips the margin
     * sizing in surfaceChanged.
     */
    private boolean fullScreen;

    public void preparePlayer() {
        try {
            // surfaceChanged can run more than once, and this early return keeps a single player
            // across those calls.
            if (player != null) {
                return;
            }
            player = new MediaPlayer();

            player.setDataSource(mediaUrl);
            player.setDisplay(surfaceView.getHolder());
            // The dialog shown next is hidden again in onPrepared or onError.
            player.prepareAsync();
            showProgressDialog();

            player.setOnBufferingUpdateListener(this);
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnErrorListener(this);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the player is released and set to null, so a later surfaceChanged
            // builds a new one instead of returning early.
            player.release();
            player = null;
            ToastUtil.showToast(MediaPlayerActivity.this, "播放失败");
        } catch (Exception e) {
            e.printStackTrace();
            // For any other exception the play button stops taking clicks.
            playButton.setClickable(false);
            ToastUtil.showToast(MediaPlayerActivity.this, "播放失败");
        }
    }

    public void controlPlay(View view) {
        if (playing) {
            // If the player reports it is not playing, nothing changes here and playing stays
            // true.
            if (player != null && player.isPlaying()) {
                player.pause();
                int currentPosition = player.getCurrentPosition();
                // The seek bar's max is the duration in milliseconds (set in onPrepared), so the
                // position in milliseconds maps straight onto it.
                seekBar.setProgress(currentPosition);
                // 设置当前播放时间
                currentTimeView.setText(DateUtil.formatDate(new Date(currentPosition + 57600000), DateUtil.TIME_FORMAT));
                playing = false;

                // 暂停时同时停止进度更新
                if (handler != null && progressUpdater != null) {
                    handler.removeCallbacks(progressUpdater);
                }
                playButton.setImageResource(R.drawable.ic_play);
            }
        } else if (player != null && prepared) {
            playing = true;

            // After completion the player is rewound to the start before start() is called again.
            if (finished) {
                player.seekTo(0);
                finished = false;
            }
            player.start();
            // Restarts the progress updates that the pause branch removed.
            handler.postDelayed(progressUpdater, 1);
            playButton.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 播放完成后将状态恢复
        ToastUtil.log("Demo", "onCompletion");
        playing = false;
        if (handler != null && progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
        }
        finished = true;
        // The seek bar is filled to the end, and the time label below is built from that max with
        // the same fixed offset used for the other time labels.
        seekBar.setProgress(seekBar.getMax());
        // 设置结束播放时间
        currentTimeView.setText(DateUtil.formatDate(new Date(seekBar.getMax() + 57600000), DateUtil.TIME_FORMAT));
        playButton.setImageResource(R.drawable.ic_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        // Registering here makes the surface callbacks drive preparation through surfaceChanged.
        surfaceView.getHolder().addCallback(this);

        mediaUrl = getIntent().getStringExtra("mediaUrl");
        fullScreen = getIntent().getBooleanExtra("media_full_screen", false);
        userNick = getIntent().getStringExtra("userNick");
        titleView = (TextView) findViewById(R.id.title);
        if (userNick == null) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setText(userNick + "的作品");
        }

        currentTimeView = (TextView) findViewById(R.id.current);
        durationView = (TextView) findViewById(R.id.duration);
        playButton = (ImageView) findViewById(R.id.playControl);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        // Left disabled here; nothing in this activity enables it, so the user cannot drag it.
        seekBar.setEnabled(false);

        // Built with this activity and posted by onPrepared and controlPlay; removed on pause,
        // completion and onPause.
        progressUpdater = new MediaPlayerProgressTask(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels; // 当使用虚拟按键时，该数值会比实际的数值小

        backButton = (ImageButton) findViewById(R.id.backButton);
        backButton.setOnClickListener(new MediaPlayerCloseListener(this));

        controlBar = (LinearLayout) findViewById(R.id.mediaControl);
        fullScreenButton = (ImageButton) findViewById(R.id.fullScreenButton);

        fullScreenButton.setOnClickListener(new MediaPlayerControlsListener(this));
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // stop() comes before release() and the field is nulled, so no later call reaches a
            // released player.
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        hideProgressDialog();
        // Clearing prepared stops controlPlay from starting the player after an error.
        prepared = false;

        // -38: invalid operation
        if (what == -38) {
            ToastUtil.showToast(this, "播放时无效操作，请返回重试");
        } else {
            ToastUtil.showToast(this, "播放失败 what=" + what + " extra=" + extra);
        }

        Log.e("MediaPlayerActivity", "onError what=" + what + " extra=" + extra);
        switch (what) {
            case -38:
                Log.e("MediaPlayerActivity", "INVALID_OPERATION");
                break;
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_SERVER_DIED");
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_UNKNOWN");
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_IO");
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_MALFORMED");
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_UNSUPPORTED");
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_TIMED_OUT");
                break;
        }

        switch (extra) {
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_BAD_INTERLEAVING");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_BUFFERING_END");
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_METADATA_UPDATE");
                break;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_NOT_SEEKABLE");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_METADATA_UPDATE");
                break;
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_UNKNOWN");
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_VIDEO_RENDERING_START");
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                Log.e("MediaPlayerActivity", "MEDIA_INFO_VIDEO_TRACK_LAGGING");
                break;
            case 0:
                Log.e("MediaPlayerActivity", "MEDIA_PLAYER_STATE_ERROR");
                break;
            case MediaPlayer.MEDIA_ERROR_SYSTEM:
                Log.e("MediaPlayerActivity", "MEDIA_ERROR_SYSTEM");
                break;
        }

        // Returning false lets MediaPlayer go on to call onCompletion, which resets playing,
        // finished and the play button.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a player that is playing is paused; playing becomes false, so the next controlPlay
        // resumes it.
        if (player != null && player.isPlaying()) {
            if (handler != null && progressUpdater != null) {
                handler.removeCallbacks(progressUpdater);
            }
            player.pause();
            playing = false;
        }
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        hideProgressDialog();
        prepared = true;

        int width = mediaPlayer.getVideoWidth();
        int height = mediaPlayer.getVideoHeight();
        // With a zero video size the method returns before starting, yet prepared is already true,
        // so controlPlay can still call start().
        if (width == 0 || height == 0) {
            ToastUtil.showToast(this, "该视频无法播放");
            return;
        }
        surfaceView.getHolder().setFixedSize(width, height);

        // 获取SurfaceView的LayoutParams
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (width > height) {
            // 如果是横屏视屏也用视频高度和视频宽度比来确定显示比例
            params.height = (int) (height / (width * 1.0f) * screenWidth);
        } else {
            // 如果是竖屏视屏用视频高度和视频宽度比来确定显示比例
            params.height = (int) (height / (width * 1.0f) * screenWidth);
        }

        surfaceView.setLayoutParams(params);

        mediaPlayer.start();

        playing = true;
        // The duration in milliseconds becomes the seek bar's max, so progress values are
        // positions in milliseconds.
        seekBar.setMax(mediaPlayer.getDuration());
        // 初始设置播放时间
        durationView.setText(DateUtil.formatDate(new Date(mediaPlayer.getDuration() + 57600000), DateUtil.TIME_FORMAT));

        // Starts the repeating progress updates about 1 ms after playback begins.
        handler.postDelayed(progressUpdater, 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The toast shows only when a player exists and it was playing or had finished.
        if (player != null && (playing || finished)) {
            ToastUtil.showToast(this, "播放时无效操作，请返回重试");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        if (controlsHidden) {
            backButton.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.VISIBLE);
            controlBar.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            controlsHidden = false;
        }

        return result;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (fullScreen) {
            // The margin views are hidden only before playback; later surface changes leave them
            // as they are.
            if (!playing) {
                View topView = findViewById(R.id.top_view);
                View bottomView = findViewById(R.id.bottom_view);

                topView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            }
            preparePlayer();
        } else {
            // 在播放前设定容器的尺寸
            if (!playing) {
                // width and height here are the surface's, and the ratio compares a 4:3 height for
                // this width with the surface height, e.g. 1080×1920 gives 1080 × 3/4 / 1920 =
                // 0.421875.
                float videoRatio = width * 1.0f * 3 / 4 / height;
                if (videoRatio < 1.0f) {
                    View topView = findViewById(R.id.top_view);
                    View bottomView = findViewById(R.id.bottom_view);

                    // Each margin takes half of the unused height, e.g. (1 − 0.421875) / 2 × 1920
                    // = 555, so two 555-pixel bars leave 810 = 1080 × 3/4 in the middle.
                    int marginWidth = (int) ((1.0f - videoRatio) / 2 * height);
                    topView.setVisibility(View.VISIBLE);
                    topView.setLayoutParams(new FrameLayout.LayoutParams(width, marginWidth));

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomView.getLayoutParams();
                    params.height = marginWidth;
                    bottomView.setLayoutParams(params);
                }
            }
            preparePlayer();
        }
    }

    /**
     * Preparation waits for surfaceChanged, which supplies the surface size needed for the
     * margins.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
