package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.TaskSteps;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.TaskItem;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCreateActivityTest {

    /** The task tab's "+" menu, its picture item, and the create screen it opens. */
    private static TaskCreateActivity openCreate(String phone) throws Exception {
        HomeActivity home = TaskSteps.openTaskTab(phone);
        home.findViewById(R.id.btn_help).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.front_menu_1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TaskCreateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("01", intent.getStringExtra("task_type"));
        return Robolectric.buildActivity(TaskCreateActivity.class, intent).setup().get();
    }

    /** Picks the reward at this place of the picker (无, 10, 20, 50, 100 红包). */
    private static void pickReward(TaskCreateActivity activity, int index) {
        activity.findViewById(R.id.reward).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((NumberPicker) popup.findViewById(R.id.picker)).setValue(index);
        popup.findViewById(R.id.confirm).performClick();
    }

    private static void submit(TaskCreateActivity activity, String count, String description) {
        ((EditText) activity.findViewById(R.id.group_count)).setText(count);
        ((EditText) activity.findViewById(R.id.description)).setText(description);
        activity.findViewById(R.id.button_submit).performClick();
    }

    private static TaskListResponse myTasks(StandInServer.Account account) throws Exception {
        return TaskSteps.call(cb -> MainClient.getTaskList(account.id, 1, "Y", cb));
    }

    @Test
    public void thePlusMenuPublishesAPictureTaskPaidFromTheBalance() throws Exception {
        TaskCreateActivity activity = openCreate("13900000201");
        assertEquals("图片任务", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        pickReward(activity, 2);
        assertEquals("20红包", ((TextView) activity.findViewById(R.id.reward)).getText().toString());
        submit(activity, "5", "拍一张晚霞");

        Waits.until(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        StandInServer.Account owner = Waits.SERVER.accountFor("13900000201");
        assertEquals(900, owner.balance);
        TaskItem task = myTasks(owner).taskList.get(0);
        assertEquals("拍一张晚霞", task.taskTitle);
        assertEquals(100, task.totalAward);
        assertEquals(5, task.taskNumber);
        assertEquals("01", task.tasktype);
    }

    @Test
    public void aShortBalanceIsRefusedAndOffersRecharge() throws Exception {
        TaskCreateActivity activity = openCreate("13900000202");
        Waits.SERVER.accountFor("13900000202").balance = 50;
        pickReward(activity, 2);
        submit(activity, "5", "拍一张晚霞");

        Waits.until(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账户余额不足，是否需要充值", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        assertEquals(50, Waits.SERVER.accountFor("13900000202").balance);
        assertTrue(myTasks(Waits.SERVER.accountFor("13900000202")).taskList.isEmpty());
    }

    @Test
    public void theFormsChecksSendNothing() throws Exception {
        TaskCreateActivity activity = openCreate("13900000203");
        submit(activity, "5", "拍一张晚霞");
        assertEquals("请选择保底奖励金额", ShadowToast.getTextOfLatestToast());
        pickReward(activity, 1);
        submit(activity, "", "拍一张晚霞");
        assertEquals("请输入参与人数", ShadowToast.getTextOfLatestToast());
        submit(activity, "4", "拍一张晚霞");
        assertEquals("参与人数不能少于5人", ShadowToast.getTextOfLatestToast());
        submit(activity, "501", "拍一张晚霞");
        assertEquals("参与人数超过上限，请重新填写", ShadowToast.getTextOfLatestToast());
        submit(activity, "5", "");
        assertEquals("请输入任务描述", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        assertEquals(1000, Waits.SERVER.accountFor("13900000203").balance);
        assertTrue(myTasks(Waits.SERVER.accountFor("13900000203")).taskList.isEmpty());
    }
}
