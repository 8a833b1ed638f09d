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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.view.PieSlice;
import ltoa.server.QuizRoutes;
import ltoa.server.StandInServer.Account;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {
    /**
     * Shared by the tests, each of which adds its own quizzes and uses the ids add returns.
     */
    private final QuizRoutes quizzes = QuizRoutes.of(Waits.SERVER);

    /** The detail screen opened as a home card does, once the quiz and the balance have landed. */
    static GuessDetailActivity detail(int quiz, boolean fromHome) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessDetailActivity.class)
                .putExtra("Q_Id", quiz).putExtra("isFromHome", fromHome);
        GuessDetailActivity detail = Robolectric.buildActivity(GuessDetailActivity.class, intent).setup().get();
        // Both texts stay empty until the server's answers fill them, so a non-zero length marks
        // the screen as loaded.
        Waits.until(() -> detail.tvDescription.length() > 0 && detail.tvRedPacketNumber.length() > 0);
        return detail;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String label(PieSlice slice) throws Exception {
        // The slice keeps its label in a private field, read here through reflection.
        Field label = PieSlice.class.getDeclaredField("label");
        label.setAccessible(true);
        return (String) label.get(slice);
    }

    private static long player(String phone) {
        // Gives another account's id, for bets placed by someone other than the logged-in player.
        return Waits.SERVER.accountFor(phone).id;
    }

    @Test
    public void openQuizShowsBalanceOptionBarsAndBettors() throws Exception {
        Account me = Waits.login("13800000501");
        int id = quizzes.add("开放的竞猜", "周五截止", "甲", "乙");
        // Bets go straight to the server before the screen opens: 50 on A by this player leaves
        // 950, and someone else puts 30 on B.
        quizzes.bet(me.id, id, "A", 50);
        quizzes.bet(player("13800000502"), id, "B", 30);
        GuessDetailActivity detail = detail(id, true);

        assertEquals("950", detail.tvRedPacketNumber.getText().toString());
        assertEquals("周五截止", detail.tvDeadline.getText().toString());
        // While the quiz is open there is one bar per option and the pie stays hidden.
        assertEquals(2, detail.lvSeekBar.getAdapter().getCount());
        assertEquals(View.GONE, detail.pieView.getVisibility());
        assertEquals("下注进行中", detail.tvTip.getText().toString());
        assertEquals(View.VISIBLE, detail.tvHistory.getVisibility());
        assertEquals(2, detail.lvGuessDetailHistory.getChildCount());
        // History lists newest first, so the other player's later bet is row 0.
        View newest = detail.lvGuessDetailHistory.getChildAt(0);
        assertEquals("13800000502", text(newest, R.id.tv_user_name));
        assertEquals("下注：B / 30红包", text(newest, R.id.tv_bet_info));
    }

    @Test
    public void closedQuizShowsThePieAndSettledTellsWinLoseOrNoBet() throws Exception {
        Account me = Waits.login("13800000503");
        int id = quizzes.add("截止后揭晓", "已截止", "甲", "乙");
        quizzes.bet(me.id, id, "A", 50);
        quizzes.bet(player("13800000504"), id, "B", 150);
        // Closing the quiz swaps the bars for the pie and hides the bet buttons and the history
        // link.
        quizzes.close(id);
        GuessDetailActivity detail = detail(id, false);
        assertEquals(View.VISIBLE, detail.pieView.getVisibility());
        assertEquals(View.GONE, detail.lvSeekBar.getVisibility());
        assertEquals(View.GONE, detail.llBtn.getVisibility());
        assertEquals(View.GONE, detail.tvHistory.getVisibility());
        assertEquals("竞猜已截止，答案正在揭晓中", detail.tvTip.getText().toString());
        // The pie's label adds this player's stake only to the option they bet on.
        assertEquals("甲 / 已投50", label(detail.pieItems.get(0)));
        assertEquals("乙", label(detail.pieItems.get(1)));

        // Settling on A pays this player the 200 staked in all, 50 of it their own: 1000 - 50 +
        // 200 = 1150, read from the account object the server changed.
        quizzes.settle(id, "A");
        assertEquals(1150, me.balance);
        assertEquals("恭喜你，赢得200红包", detail(id, false).tvTip.getText().toString());
        // Each new login and fresh detail screen shows that account's outcome: the B bettor lost
        // 150, and a third account placed nothing.
        Waits.login("13800000504");
        assertEquals("输了150红包，下次继续努力！", detail(id, false).tvTip.getText().toString());
        Waits.login("13800000505");
        assertEquals("你未投注", detail(id, false).tvTip.getText().toString());
    }

    @Test
    public void betOnTheDetailScreenTakesTheStake() throws Exception {
        Account me = Waits.login("13800000508");
        int id = quizzes.add("详情页下注", "周五截止", "甲", "乙", "丙");
        GuessDetailActivity detail = detail(id, true);
        assertEquals(View.VISIBLE, detail.rlNoBet.getVisibility());

        // Row 2 is option C; tapping its bar selects it, and 1 s of animation then brings the
        // button bar to translation 0.
        detail.lvSeekBar.getChildAt(2).findViewById(R.id.seek_bar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, detail.llBtn.getTranslationY(), 0);
        // One increase raises the default 50 to 60, so confirming takes 1000 down to 940.
        detail.ivIncrease.performClick();
        detail.btConfirm.performClick();

        Waits.until(() -> "940".contentEquals(detail.tvRedPacketNumber.getText()) && detail.lvGuessDetailHistory.getChildCount() == 1);
        assertEquals(940, me.balance);
        assertEquals("下注：C / 60红包", text(detail.lvGuessDetailHistory.getChildAt(0), R.id.tv_bet_info));
        assertEquals(View.GONE, detail.rlNoBet.getVisibility());
        // After a bet, the amount goes back to 50 and the no-bet view is hidden.
        assertEquals("投50红包", detail.tvAmount.getText().toString());
        assertEquals("下注进行中", detail.tvTip.getText().toString());
    }

    @Test
    public void betsWithoutAnOptionOrAboveTheBalanceAreRefused() throws Exception {
        Account me = Waits.login("13800000509");
        GuessDetailActivity detail = detail(quizzes.add("押不成", "周五截止", "甲", "乙"), true);
        // With no option chosen, confirm only raises a toast.
        detail.btConfirm.performClick();
        Waits.until(() -> "请选择竞猜选项".equals(ShadowToast.getTextOfLatestToast()));

        detail.lvSeekBar.getChildAt(0).findViewById(R.id.seek_bar).performClick();
        // 96 increases of 10 on the default 50 reach 1010, above the 1000 balance, so the server
        // refuses and nothing changes.
        for (int i = 0; i < 96; i++) {
            detail.ivIncrease.performClick();
        }
        detail.btConfirm.performClick();
        Waits.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("投1010红包", detail.tvAmount.getText().toString());
        assertEquals(1000, me.balance);
        assertEquals(0, detail.lvGuessDetailHistory.getCount());
    }

    private static void assertRow(View row, String title, int badge, int cover) {
        assertEquals(title, text(row, R.id.tv_title));
        // The badge is checked by the resource id its drawable was created from.
        assertEquals(badge, shadowOf(((ImageView) row.findViewById(R.id.iv_result)).getDrawable()).getCreatedFromResId());
        assertEquals(cover, row.findViewById(R.id.v_cover).getVisibility());
    }

    @Test
    public void historyListsMyQuizzesOnBothTabsAndARowOpensItsDetail() throws Exception {
        long me = Waits.login("13800000601").id;
        long other = Waits.SERVER.accountFor("13800000602").id;
        int open = quizzes.add("记录-进行中", "周五截止", "甲", "乙");
        int closed = quizzes.add("记录-待揭晓", "已截止", "甲", "乙");
        int won = quizzes.add("记录-猜中", "已揭晓", "甲", "乙");
        int lost = quizzes.add("记录-猜错", "已揭晓", "甲", "乙");
        // Each quiz gets 20 on A from this player and 20 on B from the other; closing one and
        // settling two on different answers gives one quiz in each state.
        for (int id : new int[]{open, closed, won, lost}) {
            quizzes.bet(me, id, "A", 20);
            quizzes.bet(other, id, "B", 20);
        }
        quizzes.close(closed);
        quizzes.settle(won, "A");
        quizzes.settle(lost, "B");

        GuessDetailActivity detail = detail(open, true);
        // The history link starts GuessHistoryActivity, which is then built from the started
        // intent.
        detail.tvHistory.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(GuessHistoryActivity.class.getName(), intent.getComponent().getClassName());
        GuessHistoryActivity history = Robolectric.buildActivity(GuessHistoryActivity.class, intent).setup().get();
        // The first tab holds the open and the closed quiz, both without the cover.
        Waits.until(() -> history.lvGuessHistory.getChildCount() == 2);
        assertRow(history.lvGuessHistory.getChildAt(0), "记录-进行中", R.drawable.b1, View.GONE);
        assertRow(history.lvGuessHistory.getChildAt(1), "记录-待揭晓", R.drawable.b2, View.GONE);
        // the screen loads the first tab twice (RadioGroup.check fires its listener twice): a late
        // second answer would replace the finished tab's rows
        Waits.allAnswered();

        // The finished tab shows the won and lost quizzes, each with its own badge and the cover
        // visible.
        history.rbFinished.performClick();
        Waits.until(() -> ((TextView) history.lvGuessHistory.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().equals("记录-猜中"));
        assertRow(history.lvGuessHistory.getChildAt(0), "记录-猜中", R.drawable.b3, View.VISIBLE);
        assertRow(history.lvGuessHistory.getChildAt(1), "记录-猜错", R.drawable.b4, View.VISIBLE);

        // Tapping a row opens that quiz's detail with isFromHome false.
        history.lvGuessHistory.performItemClick(history.lvGuessHistory.getChildAt(1), 1, 1);
        Intent row = shadowOf(history).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(lost, row.getIntExtra("Q_Id", 0));
        assertFalse(row.getBooleanExtra("isFromHome", true));

        // Back must finish the history screen.
        history.findViewById(R.id.bt_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isFinishing());
    }
}
