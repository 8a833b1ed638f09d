package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.fragment.GameDialogFragment;
import cn.com.zenvifen.ltoa.fragment.RedPacketDialog;
import cn.com.zenvifen.ltoa.fragment.RuleDialogFragment;
import ltoa.server.GameThreeRoutes;
import ltoa.server.StandInServer;
import retrofit.RetrofitError;

@RunWith(RobolectricTestRunner.class)
public class GameThreeTest {

    /** Home's "寻找8" tile, as a person taps it; the game once the server's balance is shown and no opening answer (the winners) is left to land. */
    private static GameThreeActivity open(String phone, int balance) throws InterruptedException {
        StandInServer.Account account = Waits.login(phone);
        // The balance is written under the server object's monitor, as the nickname write below
        // is, so it is ordered with any code that locks on that object.
        synchronized (Waits.SERVER) {
            account.balance = balance;
        }
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ll_game3).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        GameThreeActivity game = Robolectric.buildActivity(GameThreeActivity.class, intent).setup().get();
        // A non-empty hint means the balance has been shown, and isRunning false means no round is
        // under way.
        Waits.until(() -> game.tvHint.getText().length() > 0 && !game.isRunning);
        Waits.allAnswered();
        return game;
    }

    /** Taps start with the server's next number fixed, runs the 6.5 s of the round; the balance shown meanwhile. */
    private static String play(GameThreeActivity game, int number) throws InterruptedException {
        // The server will draw exactly this number.
        GameThreeRoutes.fixNextNumber(number);
        game.awardLabelOne.setText(""); // a reset hides the last round's digits but keeps their text
        game.btnStart.performClick();
        assertEquals(View.GONE, game.btnStart.getVisibility());
        // The labels keep the last round's digits until this round's answer lands.
        Waits.until(() -> String.format("%04d", number).equals("" + game.awardLabelOne.getText() + game.awardLabelTwo.getText() + game.awardLabelThree.getText() + game.awardLabelFour.getText()));
        // This is read while the round is still running: the stake has already been taken, so 1000
        // shows as 980.
        String during = game.tvHint.getText().toString();
        // 6.5 s of looper time finishes the round's animations, so the outcome dialog is up when
        // play returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        return during;
    }

    private static <T extends DialogFragment> T shown(GameThreeActivity game, Class<T> type) {
        // Idling first commits pending fragment transactions, so a dialog shown or dismissed just
        // before is counted correctly.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : game.getFragmentManager().getFragments()) {
            // Only a fragment whose dialog is still showing counts; null means no dialog of that
            // type is open.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void assertReset(GameThreeActivity game) {
        shadowOf(Looper.getMainLooper()).idle();
        // A reset game shows start again, hides the digit labels, has no cell animation and has
        // neither outcome dialog open.
        assertEquals(View.VISIBLE, game.btnStart.getVisibility());
        assertEquals(View.INVISIBLE, game.awardLabelOne.getVisibility());
        assertEquals(View.INVISIBLE, game.awardLabelFour.getVisibility());
        assertNull(game.cell1.getAnimation());
        assertNull(shown(game, GameDialogFragment.class));
        assertNull(shown(game, RedPacketDialog.class));
    }

    /** Opens the rules from a dialog's rule text: on top, the dialog still open underneath; the page's URL. */
    private static String ruleOnTop(GameThreeActivity game, DialogFragment dialog, int ruleId) {
        // The rule text opens the rules dialog on top, and the outcome dialog underneath must
        // still be showing after the rules close.
        dialog.getDialog().findViewById(ruleId).performClick();
        String url = rulePage(game);
        assertTrue(dialog.getDialog().isShowing());
        return url;
    }

    /** The URL the shown rules dialog loads; its close button then closes it. */
    private static String rulePage(GameThreeActivity game) {
        RuleDialogFragment rule = shown(game, RuleDialogFragment.class);
        // The URL is read from what the dialog's WebView last loaded.
        String url = shadowOf((WebView) rule.getDialog().findViewById(R.id.webView)).getLastLoadedUrl();
        // Closing through its button must leave no rules dialog showing.
        rule.getDialog().findViewById(R.id.btn_close).performClick();
        assertNull(shown(game, RuleDialogFragment.class));
        return url;
    }

    @Test
    public void openShowsBalanceAndWinnersPullToRefreshAndAnEmptyImage() throws Exception {
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ll_game3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a login the tile leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Winners are cleared so the list starts empty and the empty image shows.
        GameThreeRoutes.clearWinners();
        GameThreeActivity game = open("13930000001", 500);
        assertEquals("500", game.tvHint.getText().toString());
        assertEquals(View.VISIBLE, game.findViewById(R.id.iv_emptyview).getVisibility());

        StandInServer.Account other = Waits.SERVER.accountFor("13930000002");
        synchronized (Waits.SERVER) {
            other.nickname = "小明";
        }
        // A second account plays a round with 8123 fixed, called over HTTP directly, so the server
        // holds a winner this screen has not loaded yet.
        GameThreeRoutes.fixNextNumber(8123);
        try (InputStream in = new URL(Waits.SERVER.url("/Game3/GetSeek8Result?accountID=" + other.id)).openStream()) {
            in.readAllBytes();
        }
        View pull = game.swipeRefresh;
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 down to 600 in 40 px steps must be taken by SwipeRefreshLayout as a
        // pull.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 600; y += 40) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        // The pull is taken; the spinner's end-of-animation callback, which hands it on to the
        // activity's listener, is not run by Robolectric, so the test hands it on.
        assertTrue(game.swipeRefresh.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(game.swipeRefresh)).onRefresh();
        // The refresh must fetch the new winner, and that one row replaces the empty image.
        Waits.until(() -> game.gameAdapter.getCount() == 1);

        assertFalse(game.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, game.findViewById(R.id.iv_emptyview).getVisibility());
        View row = game.gameAdapter.getView(0, null, game.findViewById(R.id.lv_list));
        assertEquals("小明", ((TextView) row.findViewById(R.id.tv_game_three_nickname)).getText().toString());
        // 8123 holds one 8 and its row shows 20; the 1838 round below holds two and wins 40.
        assertEquals("抽中20红包", ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void aRoundWithAnEightWinsTheAwardInTheRedPacketDialog() throws Exception {
        GameThreeActivity game = open("13930000003", 1000);
        // 1000 less the 20 stake shows while the round runs.
        assertEquals("980", play(game, 1838));
        assertNotNull(game.cell1.getAnimation());
        assertEquals("1", game.awardLabelOne.getText().toString());
        assertEquals("8", game.awardLabelTwo.getText().toString());
        assertEquals("3", game.awardLabelThree.getText().toString());
        assertEquals("8", game.awardLabelFour.getText().toString());
        assertEquals(View.VISIBLE, game.awardLabelFour.getVisibility());

        // A number with an 8 opens RedPacketDialog and not the lose dialog.
        RedPacketDialog win = shown(game, RedPacketDialog.class);
        assertEquals("你赢得了40红包!", ((TextView) win.getDialog().findViewById(R.id.prize_num)).getText().toString());
        assertNull(shown(game, GameDialogFragment.class));
        // The settled balance is 1000 - 20 + 40 = 1020, and the winners list now starts with this
        // player, named by the login argument since no nickname was set.
        Waits.until(() -> game.tvHint.getText().toString().equals("1020")
                && game.gameList.size() > 0 && game.gameList.get(0).userNick.equals("13930000003"));
        assertEquals(40, game.gameList.get(0).userAward);
        assertEquals(1020, Waits.SERVER.accountFor("13930000003").balance);
    }

    @Test
    public void aRoundWithoutAnEightShowsTheLoseDialog() throws Exception {
        GameThreeActivity game = open("13930000004", 1000);
        // 1234 has no 8, so the lose dialog opens and the balance ends at 1000 - 20 = 980.
        play(game, 1234);
        assertEquals("4", game.awardLabelFour.getText().toString());
        assertNotNull(shown(game, GameDialogFragment.class));
        assertNull(shown(game, RedPacketDialog.class));
        Waits.until(() -> game.tvHint.getText().toString().equals("980"));
        assertEquals(980, Waits.SERVER.accountFor("13930000004").balance);
    }

    @Test
    public void everyWayOutOfEitherDialogResetsTheGameAndTheRulesOpenOnTop() throws Exception {
        GameThreeActivity game = open("13930000005", 1000);
        // The title's rule link opens the rules dialog directly, at a different page from the one
        // the outcome dialogs link to.
        game.findViewById(R.id.tv_title_rule).performClick();
        assertEquals("http://203.0.113.10/RRHB_API_V2/web/static/rule4.html", rulePage(game));

        String rule = "http://203.0.113.10/api/web/static/rule4.html";
        // -1 marks the rounds closed with the back key; Android resource ids are positive, so it
        // never matches a view.
        int back = -1;
        // number drawn, the dialog's rule text (0: not tapped), the way out
        int[][] rounds = {{1111, R.id.ruleLabel, R.id.btn_game_close}, {2222, 0, R.id.background}, {3333, 0, back},
                {8888, R.id.text_rule, R.id.image_close1}, {8000, 0, R.id.image_close}, {80, 0, back}};
        for (int[] round : rounds) {
            play(game, round[0]);
            // The dialog type follows the decimal digits: 80 gives "80" and so a win, 1111 a loss;
            // three rounds close each dialog type.
            Class<? extends DialogFragment> type = Integer.toString(round[0]).contains("8") ? RedPacketDialog.class : GameDialogFragment.class;
            DialogFragment dialog = shown(game, type);
            if (round[1] != 0) {
                // Rules opened from either outcome dialog show the same page.
                assertEquals(rule, ruleOnTop(game, dialog, round[1]));
            }
            if (round[2] == back) {
                // A back key press on the dialog is one more way out.
                dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else {
                dialog.getDialog().findViewById(round[2]).performClick();
            }
            // Whatever the way out, the game must be back in its start state before the next
            // round.
            assertReset(game);
        }
    }

    @Test
    public void aRoundRequestLostToTheNetworkShowsStartAgain() throws Exception {
        GameThreeActivity game = open("13930000007", 1000);
        // The test calls the failure callback directly with a network error instead of making a
        // request fail.
        game.btnStart.setVisibility(View.GONE); // as the tap on start leaves it while the request is out
        game.startCallback.failure(RetrofitError.networkError(Waits.SERVER.url("/Game3/GetSeek8Result"), new IOException("no network")));
        assertEquals(View.VISIBLE, game.btnStart.getVisibility());
    }

    @Test
    public void startingBelowTwentyIsRefusedByTheServer() throws Exception {
        // With 10 the server refuses the round: a toast appears, start is shown again and the
        // balance is unchanged.
        GameThreeActivity game = open("13930000006", 10);
        game.btnStart.performClick();
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, game.btnStart.getVisibility());
        assertEquals(10, Waits.SERVER.accountFor("13930000006").balance);
    }
}
