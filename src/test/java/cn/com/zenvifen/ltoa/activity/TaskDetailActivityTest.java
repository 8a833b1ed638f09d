package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.TaskSteps;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRowItsTitleOrItsJoinCountOpensTheDetailWithTheJoinButton() throws Exception {
        StandInServer.Account author = Waits.login("13900000301");
        author.nickname = "阿美";
        author.isVIP = "Y";
        long task = TaskSteps.publish(author, 5, 10, "拍<b>晚霞</b>");
        TaskSteps.join(Waits.login("13900000302"), task);
        HomeActivity home = TaskSteps.openTaskTab("13900000303");
        for (int view : new int[]{0, R.id.task_title, R.id.join_container}) {
            Intent intent = TaskSteps.tapTask(home, task, view);
            assertEquals(TaskDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(task, intent.getLongExtra("taskId", 0));
            assertEquals("N", intent.getStringExtra("task_is_for_me"));
            assertEquals("0", intent.getStringExtra("task_is_done"));
        }

        TaskDetailActivity detail = TaskSteps.open(TaskSteps.tapTask(home, task, 0));
        assertEquals("阿美", text(detail, R.id.tTaskCreateTime));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.taskMore).getVisibility());
        assertEquals("拍晚霞 ", text(detail, R.id.tUserName));
        assertTrue(((RadioButton) detail.findViewById(R.id.isDone)).isChecked());
        assertEquals("50", text(detail, R.id.textDescription));
        assertEquals("1/5", text(detail, R.id.tCountDown));
        View row = ((ListView) detail.findViewById(R.id.recordList)).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.item_toggle).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.taskJoin).getVisibility());
    }

    @Test
    public void joiningAPictureTaskUploadsThePictureAndPaysTheBaseAward() throws Exception {
        long task = TaskSteps.publish(Waits.login("13900000311"), 5, 10, "拍晚霞");
        HomeActivity home = TaskSteps.openTaskTab("13900000312");
        TaskDetailActivity detail = TaskSteps.open(TaskSteps.tapTask(home, task, 0));
        detail.findViewById(R.id.taskJoin).performClick();
        ShadowActivity.IntentForResult mode = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(0, mode.requestCode);

        TakePictureModeActivity picture = TaskSteps.open(mode.intent);
        picture.findViewById(R.id.photo_mode_select).performClick();
        Intent gallery = shadowOf(picture).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("sunset", ".jpg");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(picture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picture.isFinishing());
        shadowOf(detail).receiveResult(mode.intent, Activity.RESULT_OK, shadowOf(picture).getResultIntent());
        Waits.until(() -> "1/5".equals(text(detail, R.id.tCountDown)));
        assertEquals("任务完成，获得10红包", ShadowToast.getTextOfLatestToast());
        assertEquals(1010, Waits.SERVER.accountFor("13900000312").balance);
        assertEquals(1, detail.recordItems.size());
        assertTrue(detail.recordItems.get(0).PURL.endsWith(".jpg"));
        assertEquals(View.GONE, detail.findViewById(R.id.taskJoin).getVisibility());
    }

    @Test
    public void theOwnerHidesAndShowsAParticipantsWork() throws Exception {
        StandInServer.Account owner = Waits.login("13900000321");
        long task = TaskSteps.publish(owner, 5, 10, "拍晚霞");
        TaskSteps.join(Waits.login("13900000322"), task);
        HomeActivity home = TaskSteps.openTaskTab("13900000321");
        Intent intent = TaskSteps.tapTask(home, task, R.id.join_container);
        assertEquals("Y", intent.getStringExtra("task_is_for_me"));
        TaskDetailActivity detail = TaskSteps.open(intent);
        assertEquals(View.GONE, detail.findViewById(R.id.taskJoin).getVisibility());

        TextView toggle = ((ListView) detail.findViewById(R.id.recordList)).getChildAt(0).findViewById(R.id.item_toggle);
        assertEquals("隐藏", toggle.getText().toString());
        toggle.performClick();
        Waits.until(() -> "显示".equals(toggle.getText().toString()));
        assertEquals("该内容已成功隐藏", ShadowToast.getTextOfLatestToast());
        assertEquals("N", ownerView(owner, task).joinUserList.get(0).isShow);

        toggle.performClick();
        Waits.until(() -> "隐藏".equals(toggle.getText().toString()));
        assertEquals("该内容已成功显示", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", ownerView(owner, task).joinUserList.get(0).isShow);
    }

    private static TaskDetailResponse ownerView(StandInServer.Account owner, long task) throws Exception {
        return TaskSteps.call(cb -> MainClient.getTaskDetail(owner.id, task, cb));
    }

    @Test
    public void aJoinedOrFullTaskShowsNoJoinButton() throws Exception {
        StandInServer.Account author = Waits.login("13900000331");
        long joined = TaskSteps.publish(author, 5, 1, "已参与");
        long full = TaskSteps.publish(author, 5, 1, "已满");
        for (int i = 1; i <= 5; i++) {
            TaskSteps.join(Waits.login("1390000034" + i), full);
        }
        TaskSteps.join(Waits.login("13900000332"), joined);
        HomeActivity home = TaskSteps.openTaskTab("13900000332");

        TaskDetailActivity detail = TaskSteps.open(TaskSteps.tapTask(home, joined, 0));
        assertEquals(View.GONE, detail.findViewById(R.id.taskJoin).getVisibility());
        detail = TaskSteps.open(TaskSteps.tapTask(home, full, 0));
        assertFalse(((RadioButton) detail.findViewById(R.id.isDone)).isChecked());
        assertEquals(View.GONE, detail.findViewById(R.id.taskJoin).getVisibility());
    }
}
