package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer.Account;

/** Media: joining voice and video tasks, and the viewers a work's thumbnail opens. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void storageIsMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Publishes the author's 5 × 10 红包 task of this type ("01" picture, "02" voice, "03" video). */
    private static long publish(Account author, String type) throws Exception {
        BaseResponse r = TaskTest.call(cb -> MainClient.createTask(new MainClient.CreateTaskPostRequest(5, 10, "作品", type, author.id), cb));
        assertEquals(0, r.retCode);
        return TaskTest.<TaskListResponse>call(cb -> MainClient.getTaskList(author.id, 1, "Y", cb)).taskList.get(0).taskID;
    }

    private static TaskDetailResponse detailOf(long task, Account viewer) throws Exception {
        return TaskTest.call(cb -> MainClient.getTaskDetail(viewer.id, task, cb));
    }

    /** The task's detail screen, opened from the task tab as this phone. */
    private static ActivityController<TaskDetailActivity> detail(long task, String phone) throws Exception {
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, TaskTest.tapTask(TaskTest.openTaskTab(phone), task, 0)).setup();
        TaskTest.settle();
        return detail;
    }

    /** Taps join on the detail, which then goes to the background; returns the screen it asked for. */
    private static IntentForResult join(ActivityController<TaskDetailActivity> detail) {
        detail.get().findViewById(R.id.taskJoin).performClick();
        detail.pause().stop();
        return shadowOf(detail.get()).getNextStartedActivityForResult();
    }

    /** The recorder's screen has closed: the detail gets its result and comes back. */
    private static void back(ActivityController<TaskDetailActivity> detail, IntentForResult join, BaseActivity recorder) throws Exception {
        shadowOf(detail.get()).receiveResult(join.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        detail.restart().resume();
        TaskTest.settle();
    }

    private static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, y, 0));
    }

    /** The finger goes down in the middle of the view and stays for this many seconds. */
    private static void hold(View view, int seconds) {
        touch(view, MotionEvent.ACTION_DOWN, view.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The microphone or camera: what it captured lands in the file the recorder writes to. */
    private static byte[] capture(MediaRecorder recorder) throws Exception {
        byte[] take = ("take " + System.nanoTime()).getBytes();
        Files.write(Paths.get(shadowOf(recorder).getOutputPath()), take);
        return take;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void holdingTheRecordAreaJoinsAVoiceTaskWithTheRecording() throws Exception {
        long task = publish(Waits.login("13900000601"), "02");
        ActivityController<TaskDetailActivity> detail = detail(task, "13900000602");
        IntentForResult join = join(detail);
        assertEquals(RadioRecorderActivity.class.getName(), join.intent.getComponent().getClassName());
        RadioRecorderActivity recorder = TaskTest.open(join.intent);
        View area = recorder.findViewById(R.id.radiorecorder_record_area);
        hold(area, 2);
        byte[] voice = capture(recorder.recorder);
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);

        Waits.until(recorder::isFinishing);
        back(detail, join, recorder);
        assertEquals(View.GONE, detail.get().findViewById(R.id.taskJoin).getVisibility());
        assertEquals("1/5", TaskTest.text(detail.get(), R.id.tCountDown));
        String url = detail.get().recordItems.get(0).PURL;
        assertTrue(url.endsWith(".mp3"));
        assertArrayEquals(voice, fetch(url));
        assertEquals(1010, Waits.SERVER.accountFor("13900000602").balance);
    }

    @Test
    public void aTakeShorterThanASecondOrDraggedOutSendsNothing() throws Exception {
        long task = publish(Waits.login("13900000611"), "02");
        RadioRecorderActivity recorder = TaskTest.open(join(detail(task, "13900000612")).intent);
        View area = recorder.findViewById(R.id.radiorecorder_record_area);
        hold(area, 0);
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);
        assertEquals("录制时间不能短于一秒", ShadowToast.getTextOfLatestToast());

        hold(area, 2);
        touch(area, MotionEvent.ACTION_MOVE, -100);
        assertEquals("松手取消", ShadowToast.getTextOfLatestToast());
        touch(area, MotionEvent.ACTION_UP, -100);
        assertEquals("取消录制", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(recorder.isFinishing());
        assertEquals(0, detailOf(task, Waits.SERVER.accountFor("13900000611")).joinNum);
        assertEquals(1000, Waits.SERVER.accountFor("13900000612").balance);
    }
    @Test
    public void aVideoTaskIsJoinedWithTheChosenCameraAndSize() throws Exception {
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        long task = publish(Waits.login("13900000701"), "03");
        ActivityController<TaskDetailActivity> detail = detail(task, "13900000702");
        IntentForResult join = join(detail);
        assertEquals(MediaRecorderActivity.class.getName(), join.intent.getComponent().getClassName());
        MediaRecorderActivity recorder = TaskTest.open(join.intent);
        SurfaceView preview = (SurfaceView) recorder.previewHolder.getChildAt(0);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 320, 427);
        assertTrue(shadowOf(recorder.camera).isPreviewing());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());

        recorder.findViewById(R.id.recordButton).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Spinner sizes = recorder.findViewById(R.id.resolution);
        assertEquals(2, sizes.getCount());
        sizes.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("640*480", sizes.getSelectedItem());

        View area = recorder.findViewById(R.id.previewLayout);
        hold(area, 3);
        MediaRecorder camera = recorder.recorder;
        byte[] video = capture(camera);
        touch(area, MotionEvent.ACTION_UP, area.getHeight() / 2f);
        assertEquals(640, shadowOf(camera).getVideoWidth());

        Waits.until(recorder::isFinishing);
        back(detail, join, recorder);
        assertEquals(View.GONE, detail.get().findViewById(R.id.taskJoin).getVisibility());
        String url = detail.get().recordItems.get(0).PURL;
        assertTrue(url.endsWith(".mp4"));
        assertArrayEquals(video, fetch(url));
        assertEquals(1010, Waits.SERVER.accountFor("13900000702").balance);
    }
}
