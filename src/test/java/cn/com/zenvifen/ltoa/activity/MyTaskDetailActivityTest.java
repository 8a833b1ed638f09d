package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.TaskSteps;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTaskDetailActivityTest {

    @Test
    public void theOwnersRowOpensTheirViewToAwardAndHideAWork() throws Exception {
        StandInServer.Account owner = Waits.login("13900000501");
        owner.nickname = "阿美";
        long task = TaskSteps.publish(owner, 5, 10, "拍晚霞");
        StandInServer.Account participant = Waits.login("13900000502");
        participant.nickname = "小王";
        TaskSteps.join(participant, task);
        HomeActivity home = TaskSteps.openTaskTab("13900000501");
        home.findViewById(R.id.radio_btn_done).performClick();
        TaskSteps.settle();
        Intent intent = TaskSteps.tapTask(home, task, 0);
        assertEquals(MyTaskDetailActivity.class.getName(), intent.getComponent().getClassName());

        MyTaskDetailActivity mine = TaskSteps.open(intent);
        assertEquals("阿美", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        assertEquals("拍晚霞", ((TextView) mine.findViewById(R.id.count)).getText().toString());
        assertEquals("1/5", ((TextView) mine.findViewById(R.id.time)).getText().toString());
        View row = ((ListView) mine.findViewById(R.id.participantList)).getChildAt(0);
        assertEquals("小王", ((TextView) row.findViewById(R.id.label_view)).getText().toString());

        Button award = row.findViewById(R.id.right_button);
        award.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.increment_button).performClick();
        popup.findViewById(R.id.increment_button).performClick();
        assertEquals("1.00", ((EditText) popup.findViewById(R.id.amount_input)).getText().toString());
        popup.findViewById(R.id.ok_button).performClick();
        Waits.until(() -> mine.participants.get(0).extraAward == 100);
        assertFalse(award.isClickable());
        assertEquals(1000 - 50 - 100, owner.balance);
        assertEquals(1000 + 10 + 100, participant.balance);

        Button toggle = row.findViewById(R.id.left_button);
        assertEquals("隐藏", toggle.getText().toString());
        toggle.performClick();
        Waits.until(() -> "显示".equals(toggle.getText().toString()));
        assertEquals("该内容已成功隐藏", ShadowToast.getTextOfLatestToast());
        TaskDetailResponse detail = TaskSteps.call(cb -> MainClient.getTaskDetail(owner.id, task, cb));
        assertEquals("N", detail.joinUserList.get(0).isShow);
        assertEquals(110, detail.joinUserList.get(0).userAward);
    }
}
