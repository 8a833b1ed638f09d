package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.TaskSteps;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    /** The owner's task detail (opened from the row's title), its participant's tip button, the screen it opens. */
    private static RewardActivity openReward(StandInServer.Account owner, long task, StandInServer.Account participant) throws Exception {
        HomeActivity home = TaskSteps.openTaskTab(owner.mobile);
        TaskDetailActivity detail = TaskSteps.open(TaskSteps.tapTask(home, task, R.id.task_title));
        ((ListView) detail.findViewById(R.id.recordList)).getChildAt(0).findViewById(R.id.item_note).performClick();
        RewardActivity reward = TaskSteps.open(shadowOf(detail).getNextStartedActivity());
        assertEquals(participant.id, reward.getIntent().getLongExtra("AwardReceiverID", 0));
        return reward;
    }

    @Test
    public void theOwnerTipsAParticipant() throws Exception {
        StandInServer.Account owner = Waits.login("13900000401");
        long task = TaskSteps.publish(owner, 5, 10, "拍晚霞");
        StandInServer.Account participant = Waits.login("13900000402");
        TaskSteps.join(participant, task);
        RewardActivity reward = openReward(owner, task, participant);
        reward.findViewById(R.id.redpacket_option_20).performClick();
        reward.findViewById(R.id.redpacket_award).performClick();

        Waits.until(reward::isFinishing);
        assertEquals("该内容已被成功打赏", ShadowToast.getTextOfLatestToast());
        assertEquals(1000 - 50 - 20, owner.balance);
        assertEquals(1000 + 10 + 20, participant.balance);
        TaskDetailResponse detail = TaskSteps.call(cb -> MainClient.getTaskDetail(owner.id, task, cb));
        assertEquals(30, detail.joinUserList.get(0).userAward);
        assertEquals(70, detail.totalAward);
    }

    @Test
    public void aTipIsCheckedAndRefusedAboveTheOwnersBalance() throws Exception {
        StandInServer.Account owner = Waits.login("13900000411");
        long task = TaskSteps.publish(owner, 5, 10, "拍晚霞");
        StandInServer.Account participant = Waits.login("13900000412");
        TaskSteps.join(participant, task);
        RewardActivity reward = openReward(owner, task, participant);
        reward.findViewById(R.id.redpacket_award).performClick();
        assertEquals("未选择打赏红包数", ShadowToast.getTextOfLatestToast());
        EditText input = reward.findViewById(R.id.redpacket_count_input);
        input.setText("0");
        reward.findViewById(R.id.redpacket_award).performClick();
        assertEquals("打赏红包数必须大于0", ShadowToast.getTextOfLatestToast());

        owner.balance = 25;
        input.setText("30");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("30红包", input.getText().toString());
        reward.findViewById(R.id.redpacket_award).performClick();
        Waits.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(reward.isFinishing());
        assertEquals(25, owner.balance);
        assertEquals(1010, participant.balance);
    }
}
