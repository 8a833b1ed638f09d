/*
 * Exercises the task media screens end to end under Robolectric. Helpers publish a task through
 * MainClient, open its detail screen as a given phone, tap join, and drive the voice or video
 * recorder with hand-built touch events and main-looper time; back then hands the recorder's
 * result to the detail screen, after which the tests check the work URL, its bytes and the
 * participant's balance on Waits.SERVER. Other tests upload a work directly, tap its thumbnail and
 * build the viewer the resulting intent names, checking extras, controls, sizing and error paths.
 * Shadow camera, media player and recorder objects take the hardware's place, so their state is
 * set or read through shadowOf.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

import javax.imageio.ImageIO;

import cn.com.zenvifen.common.BitmapDownloadTask;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer.Account;

/** Media: joining voice and video tasks, and the viewers a work's thumbnail opens. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Runs before each test so the recorders and the picture viewer's save find external storage
     * mounted when they write files.
     */
    @Before
    public void storageIsMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Publishes the author's 5 × 10 红包 task of this type ("01" picture, "02" voice, "03" video). */
    private static long publish(Account author, String type) throws Exception {
        // retCode 0 means the server accepted the task; its id is then read as entry 0 of page 1
        // of the author's list with flag "Y", so this relies on the task just created being first
        // in that list.
        BaseResponse r = TaskTest.call(cb -> MainClient.createTask(new MainClient.CreateTaskPostRequest(5, 10, "作品", type, author.id), cb));
        assertEquals(0, r.retCode);
        return TaskTest.<TaskListResponse>call(cb -> MainClient.getTaskList(author.id, 1, "Y", cb)).taskList.get(0).taskID;
    }

    private static TaskDetailResponse detailOf(long task, Account viewer) throws Exception {
        return TaskTest.call(cb -> MainClient.getTaskDetail(viewer.id, task, cb));
    }

    /** The task's detail screen, opened from the task tab as this phone. */
    private static ActivityController<TaskDetailActivity> detail(long task, String phone) throws Exception {
        // The intent comes from tapping the task at row 0 of the task tab opened as this phone;
        // settle runs afterwards so work the detail started on setup has finished before callers
        // inspect it.
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, TaskTest.tapTask(TaskTest.openTaskTab(phone), task, 0)).setup();
        TaskTest.settle();
        return detail;
    }

    /** Taps join on the detail, which then goes to the background; returns the screen it asked for. */
    private static IntentForResult join(ActivityController<TaskDetailActivity> detail) {
        // Pausing and stopping the detail mirrors it going behind the recorder; back later
        // restarts and resumes it.
        detail.get().findViewById(R.id.taskJoin).performClick();
        detail.pause().stop();
        // The recorder's intent is taken from the shadow's queue of activities started for a
        // result, so it can be built and its result fed back.
        return shadowOf(detail.get()).getNextStartedActivityForResult();
    }

    /** The recorder's screen has closed: the detail gets its result and comes back. */
    private static void back(ActivityController<TaskDetailActivity> detail, IntentForResult join, BaseActivity recorder) throws Exception {
        // receiveResult delivers the recorder's result code and data against the original request
        // intent, and only then is the detail restarted and resumed and settled, so its refreshed
        // state can be asserted.
        shadowOf(detail.get()).receiveResult(join.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        detail.restart().resume();
        TaskTest.settle();
    }

    /**
     * A tap at the view's centre is a DOWN then an UP; press sends only the DOWN so a test can let
     * time pass while the finger is held.
     */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getHeight() / 2f);
    }

    private static void touch(View view, int action, float y) {
        // Down time and event time are both now; y is a parameter so a finger can be placed above
        // the view, as with -100, to drag out of it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, y, 0));
    }

    private static void press(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getHeight() / 2f);
    }

    /** Time passes on the main looper. */
    private static void pass(long millis) {
        // idleFor advances the shadow clock and runs the main-looper tasks that fall due within
        // that span, which is how hold lengths and delayed callbacks are played out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The microphone or camera: what it captured lands in the file the recorder writes to. */
    private static byte[] capture(MediaRecorder recorder) throws Exception {
        // nanoTime makes each take's bytes distinct, so comparing them with what the server later
        // serves proves the upload is this take; they overwrite the file at the shadow recorder's
        // output path.
        byte[] take = ("take " + System.nanoTime()).getBytes();
        Files.write(Paths.get(shadowOf(recorder).getOutputPath()), take);
        return take;
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads everything at the URL, used to compare what the server stores with what was
        // captured.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A participant named 小明 uploads this work and joins the task with it; returns the work's URL. */
    private static String work(long task, String phone, String fileType, byte[] bytes) throws Exception {
        // The participant's nickname is set on the server account before joining so that viewers
        // receive it; the bytes go up base64-encoded and the URL returned by the upload is the one
        // doTask attaches to the task.
        Account participant = Waits.SERVER.accountFor(phone);
        participant.nickname = "小明";
        UploadResponse upload = TaskTest.call(cb -> MainClient.uploadFile(new MainClient.UploadPostRequest(fileType, Base64.getEncoder().encodeToString(bytes)), cb));
        assertEquals(0, TaskTest.<BaseResponse>call(cb -> MainClient.doTask(new MainClient.DoTaskPostRequest(task, upload.retURL, participant.id), cb)).retCode);
        return upload.retURL;
    }

    /** Taps the first work's thumbnail on the task's detail screen, as this phone; returns what it started. */
    private static Intent viewer(long task, String phone) throws Exception {
        // The detail is opened as a third phone; clicking avatarIcon in the first row of
        // recordList is the thumbnail tap, after which the shadow holds the started intent.
        TaskDetailActivity detail = detail(task, phone).get();
        ((ListView) detail.findViewById(R.id.recordList)).getChildAt(0).findViewById(R.id.avatarIcon).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    private static byte[] image(String format) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 48 × 32 image in the given format; 48 is the width the picture-viewer test waits
        // for and reads back after saving.
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    /** A back and a front camera. */
    private static void cameras() {
        // Ids 0 and 1 get facing 0 and 1, which are CAMERA_FACING_BACK and CAMERA_FACING_FRONT, so
        // each camera's id equals its facing and getLastOpenedCameraId can be compared with the
        // facing constants.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    /** A recorder whose stop fails, as a real one's does when a take is stopped right after it starts. */
    private static MediaRecorder failingStop() {
        // Only stop is overridden, so the object can be swapped into a screen's recorder field to
        // check that the screen still releases it and clears the field when stop throws.
        return new MediaRecorder() {
            @Override
            public void stop() {
                throw new RuntimeException("stop failed");
            }
        };
    }

    /** The recorders' folder becomes a file, so no take can be created in it. */
    private static File folderIsAFile() throws Exception {
        // Files.delete needs the l2a folder to exist and be empty; a plain file with the same name
        // then blocks any take file inside it, and the tests later delete the file and recreate
        // the folder.
        File folder = new File(Environment.getExternalStorageDirectory(), "l2a");
        Files.delete(folder.toPath());
        assertTrue(folder.createNewFile());
        return folder;
    }

    /** The player opened straight on a media address the shadow player answers with this info. */
    private static <T extends Activity> T play(Class<T> screen, ShadowMediaPlayer.MediaInfo info) {
        // A new URL per call via nanoTime keeps each MediaInfo registration apart, and the shadow
        // player answers a data source on that URL from the registered info.
        String url = "http://127.0.0.1:1/" + System.nanoTime();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("mediaUrl", url)).setup().get();
    }

    private static <T extends Activity> T build(Intent intent, Class<T> screen) {
        // Fails here if the intent names a different screen, before the activity is built from
        // that intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void holdingTheRecordAreaJoinsAVoiceTaskWithTheRecording() throws Exception {
        // The author publishes a voice task ("02") and a second phone opens and joins it.
        long task = publish(Waits.login("13980000601"), "02");
        ActivityController<TaskDetailActivity> detail = detail(task, "13980000602");
        IntentForResult join = join(detail);
        assertEquals(RadioRecorderActivity.class.getName(), join.intent.getComponent().getClassName());
        RadioRecorderActivity recorder = TaskTest.open(join.intent);
        View area = recorder.findViewById(R.id.radiorecorder_record_area);
        // The take: finger down starts recording, capture writes the bytes, two seconds pass (over
        // the one-second minimum checked in the next test), and finger up stops and sends.
        press(area);
        byte[] voice = capture(recorder.recorder);
        pass(2000);
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);

        // The recorder closes on its own once the take is sent.
        Waits.until(recorder::isFinishing);
        back(detail, join, recorder);
        // Back on the detail, join is hidden and the count reads 1/5 for one joiner of five.
        assertEquals(View.GONE, detail.get().findViewById(R.id.taskJoin).getVisibility());
        assertEquals("1/5", TaskTest.text(detail.get(), R.id.tCountDown));
        // The work's URL ends .mp3 and serves exactly the captured bytes.
        String url = detail.get().recordItems.get(0).PURL;
        assertTrue(url.endsWith(".mp3"));
        assertArrayEquals(voice, fetch(url));
        // The participant's balance rose from 1000 to 1010, the task's reward of 10.
        assertEquals(1010, Waits.SERVER.accountFor("13980000602").balance);
    }

    @Test
    public void aTakeShorterThanASecondOrDraggedOutSendsNothing() throws Exception {
        long task = publish(Waits.login("13980000611"), "02");
        RadioRecorderActivity recorder = TaskTest.open(join(detail(task, "13980000612")).intent);
        View area = recorder.findViewById(R.id.radiorecorder_record_area);
        // DOWN then UP with no time passing is under a second, so the take is refused with a
        // toast.
        press(area);
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);
        assertEquals("录制时间不能短于一秒", ShadowToast.getTextOfLatestToast());

        // Second take: held two seconds, then the finger moves 100 px above the area, which shows
        // the release-to-cancel toast, and releasing there cancels.
        press(area);
        pass(2000);
        touch(area, MotionEvent.ACTION_MOVE, -100);
        assertEquals("松手取消", ShadowToast.getTextOfLatestToast());
        touch(area, MotionEvent.ACTION_UP, -100);
        assertEquals("取消录制", ShadowToast.getTextOfLatestToast());

        // A second later nothing was sent: the screen is still open, the author sees joinNum 0,
        // and the balance stays at 1000.
        pass(1000);
        assertFalse(recorder.isFinishing());
        assertEquals(0, detailOf(task, Waits.SERVER.accountFor("13980000611")).joinNum);
        assertEquals(1000, Waits.SERVER.accountFor("13980000612").balance);
    }

    @Test
    public void aVoiceTakeThatCannotStartOrStopLetsGoOfTheRecorder() throws Exception {
        // Built directly, with no join intent, since only the recorder's start and stop handling
        // is checked.
        RadioRecorderActivity recorder = Robolectric.buildActivity(RadioRecorderActivity.class).setup().get();
        View area = recorder.findViewById(R.id.radiorecorder_record_area);
        // With the folder turned into a file, starting a take fails and a toast says so.
        File folder = folderIsAFile();
        press(area);
        assertEquals("录制开始失败", ShadowToast.getTextOfLatestToast());
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);

        // Folder restored, a take starts; then the screen's recorder is replaced by one whose stop
        // throws, and releasing the finger must still release it and set the field to null.
        assertTrue(folder.delete() && folder.mkdir());
        press(area);
        MediaRecorder failing = failingStop();
        recorder.recorder = failing;
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(failing).getState());
        assertNull(recorder.recorder);
    }

    @Test
    public void aVideoTakeThatCannotStartOrStopLetsGoOfTheRecorder() throws Exception {
        // The two cameras must be registered before the video screen is set up; its hold area is
        // previewLayout rather than a record area.
        cameras();
        MediaRecorderActivity recorder = Robolectric.buildActivity(MediaRecorderActivity.class).setup().get();
        View area = recorder.findViewById(R.id.previewLayout);
        File folder = folderIsAFile();
        press(area);
        assertEquals("录制开始失败", ShadowToast.getTextOfLatestToast());
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);

        // Same restore, swap and release check as the voice test, on the video screen's recorder
        // field.
        assertTrue(folder.delete() && folder.mkdir());
        press(area);
        MediaRecorder failing = failingStop();
        recorder.recorder = failing;
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(failing).getState());
        assertNull(recorder.recorder);
    }

    /** A size change restarts the preview; pausing lets go of the camera; a destroyed surface calls nothing more. */
    @Test
    public void theCameraPreviewFollowsItsSurfaceAndLetsGoOfTheCameraOnPause() throws Exception {
        cameras();
        ActivityController<MediaRecorderActivity> screen = Robolectric.buildActivity(MediaRecorderActivity.class).setup();
        MediaRecorderActivity recorder = screen.get();
        // Pausing must release the camera opened during setup; after resume the screen's camera
        // field is used again below.
        Camera first = recorder.camera;
        screen.pause();
        assertTrue(shadowOf(first).isReleased());
        screen.resume();

        // The preview SurfaceView is the first child of previewHolder; surfaceCreated is called by
        // hand on its first callback before any size change.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) recorder.previewHolder.getChildAt(0)).getFakeSurfaceHolder();
        surface.getCallbacks().iterator().next().surfaceCreated(surface);
        // This camera focuses only by itself: neither continuous video nor fixed focus.
        shadowOf(recorder.cameraParams).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO);
        // Two identical size changes: the preview must be running afterwards and, with only auto
        // focus supported, auto is the mode set.
        surface.emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        surface.emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        assertTrue(shadowOf(recorder.camera).isPreviewing());
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, recorder.camera.getParameters().getFocusMode());

        // Destroying through a copy of the callbacks avoids changing the set while iterating it;
        // calling surfaceCreated on the callbacks left afterwards must not throw.
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) {
            callback.surfaceDestroyed(surface);
        }
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
    }

    @Test
    public void aVideoTaskIsJoinedWithTheChosenCameraAndSize() throws Exception {
        cameras();
        // A video task ("03") is published and joined by a second phone, which must open the video
        // recorder screen.
        long task = publish(Waits.login("13980000701"), "03");
        ActivityController<TaskDetailActivity> detail = detail(task, "13980000702");
        IntentForResult join = join(detail);
        assertEquals(MediaRecorderActivity.class.getName(), join.intent.getComponent().getClassName());
        MediaRecorderActivity recorder = TaskTest.open(join.intent);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) recorder.previewHolder.getChildAt(0)).getFakeSurfaceHolder();
        surface.getCallbacks().iterator().next().surfaceCreated(surface);
        // Once the surface has a size, the back camera (id 0) previews on that holder.
        surface.emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        assertEquals(surface, shadowOf(recorder.camera).getPreviewDisplay());
        assertTrue(shadowOf(recorder.camera).isPreviewing());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());

        // recordButton switches cameras, so the front camera, id 1, is opened last.
        recorder.findViewById(R.id.recordButton).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        // Two sizes are offered; selecting index 1 and idling the looper delivers the selection,
        // which reads 640*480.
        Spinner sizes = recorder.findViewById(R.id.resolution);
        assertEquals(2, sizes.getCount());
        sizes.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("640*480", sizes.getSelectedItem());

        // Held past 60 s: the take stops and is sent by itself, and the late release does nothing.
        View area = recorder.findViewById(R.id.previewLayout);
        // The recorder is captured at press time, since the screen may release or replace its
        // field once the take ends.
        press(area);
        MediaRecorder camera = recorder.recorder;
        byte[] video = capture(camera);
        pass(61000);
        assertTrue(ShadowToast.showedToast("录制成功"));
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);
        // The recorder used for the take was set to the chosen width of 640.
        assertEquals(640, shadowOf(camera).getVideoWidth());

        // As with voice, the screen closes itself after sending, and the detail then shows an .mp4
        // work with the captured bytes and a balance of 1010.
        Waits.until(recorder::isFinishing);
        back(detail, join, recorder);
        assertEquals(View.GONE, detail.get().findViewById(R.id.taskJoin).getVisibility());
        String url = detail.get().recordItems.get(0).PURL;
        assertTrue(url.endsWith(".mp4"));
        assertArrayEquals(video, fetch(url));
        assertEquals(1010, Waits.SERVER.accountFor("13980000702").balance);
    }
    @Test
    public void aWorksThumbnailOpensTheViewerForItsKind() throws Exception {
        Account author = Waits.login("13980000801");
        // Each row holds the task type, the upload's file type, the viewer class expected and the
        // extra carrying the URL; a jpg and a gif on a picture task must go to different viewers.
        Object[][] kinds = {{"01", "jpg", PictureViewActivity.class, "bitmapUrl"}, {"01", "gif", GifViewActivity.class, "gifUrl"},
                {"02", "mp3", RadioPlayerActivity.class, "mediaUrl"}, {"03", "mp4", MediaPlayerActivity.class, "mediaUrl"}};
        for (Object[] kind : kinds) {
            long task = publish(author, (String) kind[0]);
            // Every kind uploads the same PNG bytes; only the task type and the declared file type
            // differ.
            String url = work(task, "13980000802", (String) kind[1], image("png"));
            // A viewer's detail screen, and the owner's own view from the "mine" tab.
            MyTaskDetailActivity mine = TaskTest.open(TaskTest.tapTask(TaskTest.mineTab("13980000801"), task, 0));
            TaskTest.firstRow(mine, R.id.participantList).findViewById(R.id.icon_image).performClick();
            // Both the viewer's thumbnail intent and the owner's icon intent must name the same
            // screen and carry the work URL and the nickname.
            for (Intent intent : new Intent[]{viewer(task, "13980000803"), shadowOf(mine).getNextStartedActivity()}) {
                assertEquals(((Class<?>) kind[2]).getName(), intent.getComponent().getClassName());
                assertEquals(url, intent.getStringExtra((String) kind[3]));
                assertEquals("小明", intent.getStringExtra("userNick"));
            }
        }
    }

    /** Native graphics: saving to the gallery decodes the written JPEG with ImageDecoder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePictureViewerLoadsZoomsSavesAndClosesOnATap() throws Exception {
        long task = publish(Waits.login("13980000901"), "01");
        String url = work(task, "13980000902", "jpg", image("jpg"));
        // The title is the nickname followed by 的作品; the wait ends once the picture view is
        // visible with the 48 px image.
        PictureViewActivity viewer = build(viewer(task, "13980000903"), PictureViewActivity.class);
        assertEquals("小明的作品", TaskTest.text(viewer, R.id.toolbar_title));
        Waits.until(() -> viewer.pictureView.getVisibility() == View.VISIBLE && viewer.pictureView.getDrawable().getIntrinsicWidth() == 48);

        // Two taps 100 ms apart form a double tap, which zooms the attacher past 1.5×.
        tap(viewer.pictureView);
        pass(100);
        tap(viewer.pictureView);
        Waits.until(() -> viewer.photoAttacher.getScale() > 1.5f);
        // A second later the screen is still open, so the double tap was not taken as a closing
        // single tap.
        pass(1000);
        assertFalse(viewer.isFinishing());

        // Saving shows a toast, writes one file into the L2A folder, and broadcasts a media-scan
        // intent whose file decodes back at width 48.
        viewer.findViewById(R.id.view_picture_save_button).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "L2A");
        Waits.until(() -> saved.list() != null && saved.list().length == 1);
        Intent scan = shadowOf(viewer.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(48, ImageIO.read(new File(scan.getData().getPath())).getWidth());

        // A lone tap, once a second has passed, closes the viewer.
        tap(viewer.pictureView);
        pass(1000);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aPictureThatFailsToLoadLeavesTheWaitAndADownloadReportsItsAddress() throws Exception {
        // Built straight on this address; the wait ends with the progress dialog created but
        // hidden and the picture view visible.
        String url = "http://127.0.0.1:1/none.jpg";
        PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureViewActivity.class).putExtra("bitmapUrl", url)).setup().get();
        Waits.until(() -> viewer.progressDialog != null && !viewer.progressDialog.isShowing() && viewer.pictureView.getVisibility() == View.VISIBLE);

        // A one-element array lets the lambda record the address; BitmapDownloadTask must hand
        // back the URL it was asked for.
        String[] loaded = new String[1];
        new BitmapDownloadTask((bitmap, address) -> loaded[0] = address, progress -> { }).execute(url);
        Waits.until(() -> loaded[0] != null);
        assertEquals(url, loaded[0]);
    }

    @Test
    public void theGifViewerShowsTheGifPageAndCloses() throws Exception {
        long task = publish(Waits.login("13980000911"), "01");
        String url = work(task, "13980000912", "gif", image("gif"));
        GifViewActivity viewer = build(viewer(task, "13980000913"), GifViewActivity.class);
        assertEquals("小明", TaskTest.text(viewer, R.id.tv_user));
        // The GIF is shown by loading HTML with an img tag on the work URL into the WebView.
        assertTrue(shadowOf(viewer.webView).getLastLoadData().data.contains("<img src='" + url + "'/>"));

        // The page callbacks are driven by hand: start shows the loading dialog and hides the
        // WebView, and finish reverses both.
        WebViewClient client = shadowOf(viewer.webView).getWebViewClient();
        client.onPageStarted(viewer.webView, "about:blank", null);
        assertTrue(viewer.loadingDialog.isShowing());
        assertEquals(View.GONE, viewer.webView.getVisibility());
        client.onPageFinished(viewer.webView, "about:blank");
        assertFalse(viewer.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, viewer.webView.getVisibility());

        viewer.findViewById(R.id.btn_back).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theVoicePlayerPlaysAndPausesShowingMinutesAndSeconds() throws Exception {
        long task = publish(Waits.login("13980001101"), "02");
        String url = work(task, "13980001102", "mp3", "voice".getBytes());
        // MediaInfo(75000, 500) is a 75 s track whose preparation takes 500 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75000, 500));
        RadioPlayerActivity player = build(viewer(task, "13980001103"), RadioPlayerActivity.class);
        assertEquals("小明的作品", TaskTest.text(player, R.id.title));
        assertTrue(player.progressDialog.isShowing());
        // After 2.5 s the player is prepared and has played for 2 s: 75000 ms reads 01:15 and the
        // position 00:02.
        pass(2500);
        assertFalse(player.progressDialog.isShowing());
        assertTrue(player.player.isPlaying());
        assertEquals("01:15", TaskTest.text(player, R.id.controller_duration_time));
        assertEquals("00:02", TaskTest.text(player, R.id.controller_current_time));

        // The status icon toggles pause and play and swaps between the rp_play and rp_pause
        // drawables.
        ImageView control = player.findViewById(R.id.controller_table_status);
        control.performClick();
        assertFalse(player.player.isPlaying());
        assertEquals(R.drawable.rp_play, shadowOf(control.getDrawable()).getCreatedFromResId());
        control.performClick();
        assertTrue(player.player.isPlaying());
        assertEquals(R.drawable.rp_pause, shadowOf(control.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aVoiceOrVideoThatFailsToLoadShowsAToastAndPlayThenDoesNothing() throws Exception {
        // A preparation delay of -1 means preparation never completes by itself, so the error
        // listener is invoked by hand.
        RadioPlayerActivity voice = play(RadioPlayerActivity.class, new ShadowMediaPlayer.MediaInfo(75000, -1));
        shadowOf(voice.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        // After the error the dialog is gone and tapping play leaves playing false.
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
        assertFalse(voice.progressDialog.isShowing());
        voice.findViewById(R.id.controller_table_status).performClick();
        assertFalse(voice.playing);

        MediaPlayerActivity video = play(MediaPlayerActivity.class, new ShadowMediaPlayer.MediaInfo(5000, -1));
        // The surface gets a size first, as in the other video tests, then the player present at
        // that point is failed and must stay stopped when play is tapped.
        shadowOf(video.surfaceView).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        MediaPlayer failed = video.player;
        shadowOf(failed).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertFalse(video.progressDialog.isShowing());
        video.findViewById(R.id.playControl).performClick();
        assertFalse(failed.isPlaying());
    }

    @Test
    public void aLandscapeVideoKeepsItsAspect() throws Exception {
        MediaPlayerActivity player = play(MediaPlayerActivity.class, new ShadowMediaPlayer.MediaInfo(5000, 0));
        shadowOf(player.surfaceView).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        // A 640 × 480 landscape video sets the surface height to screen width × 3/4, for instance
        // 240 on a 320 wide screen.
        ReflectionHelpers.setField(shadowOf(player.player), "videoWidth", 640);
        ReflectionHelpers.setField(shadowOf(player.player), "videoHeight", 480);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(player.screenWidth * 3 / 4, player.surfaceView.getLayoutParams().height);
    }

    @Test
    public void theVideoPlayerSizesToTheVideoPlaysPausesAndHidesItsControls() throws Exception {
        long task = publish(Waits.login("13980001111"), "03");
        String url = work(task, "13980001112", "mp4", "video".getBytes());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayerActivity player = build(viewer(task, "13980001113"), MediaPlayerActivity.class);
        // The video player starts once its surface has a size and the looper runs.
        shadowOf(player.surfaceView).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        // The decoder reports a portrait video of 480 × 640 (the shadow has no setter for it).
        ReflectionHelpers.setField(shadowOf(player.player), "videoWidth", 480);
        ReflectionHelpers.setField(shadowOf(player.player), "videoHeight", 640);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.player.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.top_view).getVisibility());
        // A portrait 480 × 640 video sets the height to screen width × 4/3, for instance 426 on a
        // 320 wide screen with integer division.
        assertEquals(player.screenWidth * 4 / 3, player.surfaceView.getLayoutParams().height);
        // The 5000 ms duration reads 00:00:05, with hours shown.
        assertEquals("00:00:05", TaskTest.text(player, R.id.duration));

        // playControl pauses and resumes, and while paused it shows the ic_play drawable.
        ImageView control = player.findViewById(R.id.playControl);
        control.performClick();
        assertFalse(player.player.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(control.getDrawable()).getCreatedFromResId());
        control.performClick();
        assertTrue(player.player.isPlaying());

        // Full screen hides the control bar; a touch anywhere on the screen brings back the bar
        // and the full-screen button.
        player.findViewById(R.id.fullScreenButton).performClick();
        assertEquals(View.GONE, player.controlBar.getVisibility());
        long t = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 200, 0));
        assertEquals(View.VISIBLE, player.controlBar.getVisibility());
        assertEquals(View.VISIBLE, player.fullScreenButton.getVisibility());
    }
}
