package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import ltoa.server.QuizRoutes;

@RunWith(RobolectricTestRunner.class)
public class GuessHistoryActivityTest {

    private static void assertRow(View row, String title, int badge, int cover) {
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(badge, shadowOf(((ImageView) row.findViewById(R.id.iv_result)).getDrawable()).getCreatedFromResId());
        assertEquals(cover, row.findViewById(R.id.v_cover).getVisibility());
    }

    @Test
    public void historyListsMyQuizzesOnBothTabsAndARowOpensItsDetail() throws Exception {
        long me = Waits.login("13800000601").id;
        long other = Waits.SERVER.accountFor("13800000602").id;
        QuizRoutes quizzes = QuizRoutes.of(Waits.SERVER);
        int open = quizzes.add("记录-进行中", "周五截止", "甲", "乙");
        int closed = quizzes.add("记录-待揭晓", "已截止", "甲", "乙");
        int won = quizzes.add("记录-猜中", "已揭晓", "甲", "乙");
        int lost = quizzes.add("记录-猜错", "已揭晓", "甲", "乙");
        for (int id : new int[]{open, closed, won, lost}) {
            quizzes.bet(me, id, "A", 20);
            quizzes.bet(other, id, "B", 20);
        }
        quizzes.close(closed);
        quizzes.settle(won, "A");
        quizzes.settle(lost, "B");

        GuessDetailActivity detail = GuessDetailActivityTest.detail(open, true);
        detail.tvHistory.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(GuessHistoryActivity.class.getName(), intent.getComponent().getClassName());
        GuessHistoryActivity history = Robolectric.buildActivity(GuessHistoryActivity.class, intent).setup().get();
        Waits.until(() -> history.lvGuessHistory.getChildCount() == 2);
        assertRow(history.lvGuessHistory.getChildAt(0), "记录-进行中", R.drawable.b1, View.GONE);
        assertRow(history.lvGuessHistory.getChildAt(1), "记录-待揭晓", R.drawable.b2, View.GONE);

        history.rbFinished.performClick();
        Waits.until(() -> history.lvGuessHistory.getChildCount() == 2 && history.isFinishedTab
                && "记录-猜中".contentEquals(((TextView) history.lvGuessHistory.getChildAt(0).findViewById(R.id.tv_title)).getText()));
        assertRow(history.lvGuessHistory.getChildAt(0), "记录-猜中", R.drawable.b3, View.VISIBLE);
        assertRow(history.lvGuessHistory.getChildAt(1), "记录-猜错", R.drawable.b4, View.VISIBLE);

        history.lvGuessHistory.performItemClick(history.lvGuessHistory.getChildAt(1), 1, 1);
        Intent row = shadowOf(history).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(lost, row.getIntExtra("Q_Id", 0));
        assertFalse(row.getBooleanExtra("isFromHome", true));

        history.findViewById(R.id.bt_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isFinishing());
    }
}
