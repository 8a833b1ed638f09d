package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.fragment.RuleDialogFragment;
import cn.com.zenvifen.ltoa.model.LotteryResponse;
import cn.com.zenvifen.ltoa.model.PlayerInfoModel;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.Rings;
import cn.com.zenvifen.ltoa.view.TipPopup;
import cn.com.zenvifen.util.DensityUtil;
import ltoa.server.StandInServer;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class GameOneActivityTest {
    private ActivityController<GameOneActivity> controller;
    private GameOneActivity game;
    /**
     * The server-side account open logs in with; its id keys the balance lookups in awaitReload,
     * the settlement checks and the bets in earlierRound.
     */
    private StandInServer.Account account;

    @After
    public void stopRing() {
        // Moves the activity open built into the paused state after each test.
        if (controller != null) {
            controller.pause();
        }
    }

    /** Taps the home tile (logged in as phone, with this balance) and opens the game it starts. */
    private void open(String phone, int balance) throws InterruptedException {
        // The balance is written straight onto the server's account before the game loads, so the
        // first score the game shows must equal it.
        account = Waits.login(phone);
        account.balance = balance;
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ll_game1).performClick();
        // The tile must have started GameOneActivity, and the activity is then built from that
        // very intent so whatever it carries reaches the game.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GameOneActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(GameOneActivity.class, intent).setup();
        game = controller.get();
        // Returns only when the player list, the history adapter and the balance have all arrived;
        // before that, score() can still show an earlier value or nothing.
        Waits.until(() -> game.players != null && game.playerList.getAdapter() != null
                && score().equals(String.valueOf(balance)));
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The user's own card (6) shows the score. */
    private String score() {
        return game.playerViews[6].scoreText.getText().toString();
    }

    private void click(int id) {
        game.findViewById(id).performClick();
    }

    /** Taps the ring: 1 大 (upper circle), 0 发 (middle), -1 小 (lower circle). */
    private void tap(int zone) {
        View ring = game.coronaView;
        float w = ring.getWidth(), h = ring.getHeight();
        // x is always the ring's centre and y picks the zone: on a 300 by 800 ring, zone 1 taps at
        // 150, zone 0 at 400 and -1 at 650.
        float y = zone == 1 ? w / 2 : zone == 0 ? h / 2 : h - w / 2;
        // Only ACTION_DOWN is sent, and the tests expect the chip to be placed on that event
        // alone.
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2, y, 0));
    }

    /** Runs the ring's last 3.5 s and waits for DoBet's answer; the wheel's animations run meanwhile. */
    private void endRound() throws InterruptedException {
        Rings.skipTo(game.coronaView, 3.5f);
        Waits.until(() -> game.leftView.getVisibility() == View.VISIBLE);
    }

    private void idleFor(int millis) {
        // Advances the paused main looper's clock, running the posted tasks and animation frames
        // due in that span without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next round's data: new players, the round in the history, the server's balance as the score. */
    private void awaitReload(List<PlayerInfoModel> before) throws InterruptedException {
        // before is compared by identity, so the wait ends only once a new list object is swapped
        // in; the single history row means it fits only an account with exactly one round played.
        Waits.until(() -> game.players != before && game.playerList.getAdapter().getCount() == 1
                && score().equals(String.valueOf(Waits.SERVER.account(account.id).balance)));
    }

    /** The drawn number the result shows, as "n (大)". */
    private int shownNumber() {
        // Takes the text before the first space, so "7 (大)" gives 7.
        return Integer.parseInt(text(R.id.amountText).split(" ")[0]);
    }

    private LotteryResponse earlierRound(int option, int stake) throws InterruptedException {
        // A one-element array lets the anonymous callback hand the answer back to the waiting
        // thread.
        LotteryResponse[] answer = new LotteryResponse[1];
        // Bets through the client directly, bypassing the screen, so rounds are already in the
        // history when the game opens.
        MainClient.doGameBet(new MainClient.DoGameBetPostRequest(1, option, stake, account.id), new Callback<LotteryResponse>() {
            public void success(LotteryResponse r, Response response) {
                answer[0] = r;
            }

            public void failure(RetrofitError error) {
                // A failed request is rethrown on the callback's thread, and answer then stays
                // null.
                throw error;
            }
        });
        Waits.until(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void opensBehindTheLoginWithBalanceResultsPlayersAndARunningRing() throws Exception {
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ll_game1).performClick();
        // Without a login the tile leads to LoginActivity instead of the game.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        account = Waits.login("13911000101");
        // Two rounds are played first, 10 on option 1 and then a zero stake on option 0, so the
        // history has two entries in a known order.
        LotteryResponse first = earlierRound(1, 10);
        LotteryResponse last = earlierRound(0, 0);
        // open writes back the balance the account already has, so the score must reflect both
        // rounds.
        open("13911000101", account.balance);
        // The expected score takes the 10 off a 1000 balance and adds whatever the first round
        // paid; the zero-stake round moves nothing.
        assertEquals(String.valueOf(990 + first.award), score());

        // Bubbles run newest first: bubble_0 is the later round, bubble_1 the earlier, and
        // bubble_2 stays blank with only two rounds.
        assertEquals(game.gameController.levelName(last.return_Number), text(R.id.bubble_0));
        assertEquals(game.gameController.levelName(first.return_Number), text(R.id.bubble_1));
        assertEquals("", text(R.id.bubble_2));
        ListAdapter board = game.playerList.getAdapter();
        assertEquals(2, board.getCount());
        // Row 1 of the board is the earlier round with the 10 stake, and its bet column starts
        // with the 大 label of option 1.
        View row = board.getView(1, null, game.playerList);
        assertEquals(first.return_Number + "", ((TextView) row.findViewById(R.id.luckyNumber)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.bet)).getText().toString().startsWith("大 "));

        // Each player's name must land on the card indexed by that player's owner field.
        assertTrue(game.players.size() >= 1 && game.players.size() <= 7);
        for (PlayerInfoModel p : game.players) {
            assertEquals(p.nickname, game.playerViews[p.owner].nameText.getText().toString());
        }
        assertFalse(game.dialogs.isEmpty());
        // Allowing 2 s of looper time per player must leave exactly one coin on the ring for each
        // player.
        idleFor(2000 * game.players.size());
        assertEquals(game.players.size(), game.coronaView.coins.size());
        // A real sleep: Rings.progress falls as a round runs (compare the 28 to 30 window after a
        // restart), so a value below 30 shows the ring is counting.
        Thread.sleep(200);
        assertTrue(Rings.progress(game.coronaView) < 30);
    }

    @Test
    public void aTapOutsideAPlayersBubbleClosesIt() throws Exception {
        open("13911000109", 1000);
        TipPopup bubble = game.dialogs.get(0);
        assertTrue(bubble.isShowing());
        // ACTION_OUTSIDE is the event a popup gets for a touch beyond its bounds; sending it to
        // the popup's root view must dismiss the bubble.
        bubble.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(bubble.isShowing());
    }

    @Test
    public void aChipOnAZoneTakesTheScoreAndShowsThePossibleWin() throws Exception {
        open("13911000102", 1000);
        // The chip's value becomes the coin's index: 50 on the middle zone takes 50 from 1000 and
        // the panel shows a possible 400.
        click(R.id.radio_50);
        tap(0);

        assertEquals(0, game.coronaView.currentCoin.getDirectionSign());
        assertEquals(50, game.coronaView.currentCoin.getIndex());
        assertEquals("950", score());
        assertEquals("400红包", text(R.id.collect_win_text));
        assertEquals(View.VISIBLE, game.betPanel.getVisibility());

        // A second tap on another zone neither moves the placed chip nor takes more score.
        tap(1);
        assertEquals(0, game.coronaView.currentCoin.getDirectionSign());
        assertEquals("950", score());
    }

    @Test
    public void aChipAboveTheScoreIsRefused() throws Exception {
        // With 30 left, the 50 chip is refused outright with no coin created, while a 20 chip then
        // goes through and leaves 10.
        open("13911000103", 30);
        click(R.id.radio_50);
        tap(1);
        assertNull(game.coronaView.currentCoin);
        assertEquals("30", score());

        click(R.id.radio_20);
        tap(1);
        assertEquals("10", score());
    }

    @Test
    public void takeBackRefundsTheChipAndConfirmWaitsForTheDraw() throws Exception {
        open("13911000104", 1000);
        // No chip button is pressed, so the default chip is used; it shows a possible 20 and, once
        // confirmed, costs 10 (990 below).
        tap(-1);
        assertEquals(-1, game.coronaView.currentCoin.getDirectionSign());
        assertEquals("20红包", text(R.id.collect_win_text));
        // Before confirming, the collect button takes the chip back: the coin is gone, the refund
        // is full and the panel is hidden.
        click(R.id.collect_button);
        assertNull(game.coronaView.currentCoin);
        assertEquals("1000", score());
        assertEquals(View.INVISIBLE, game.betPanel.getVisibility());

        tap(-1);
        // After confirming, the button turns into a waiting label and the same collect tap no
        // longer refunds, so the 10 stays spent.
        click(R.id.confirm_button);
        assertEquals("等待开奖", text(R.id.confirm_button));
        assertEquals(View.VISIBLE, game.waitPanel.getVisibility());
        click(R.id.collect_button);
        assertEquals("990", score());
    }

    @Test
    public void confirmingWithoutABetAsksForOne() throws Exception {
        open("13911000105", 1000);
        // With no chip placed, confirm only raises a toast and keeps its label.
        click(R.id.confirm_button);
        assertEquals("请先投注", ShadowToast.getTextOfLatestToast());
        assertEquals("确认下注", text(R.id.confirm_button));
    }

    @Test
    public void aConfirmedBetIsSettledByTheServerAndTheWheelStopsOnItsNumber() throws Exception {
        open("13911000106", 1000);
        // The default 10 on the upper circle is confirmed, then the round is ended so the server
        // draws and settles it.
        tap(1);
        click(R.id.confirm_button);
        endRound();
        int n = shownNumber();

        // The outcome is derived from the number shown: 9 is 大, wins 20 and leaves 1010, while 6
        // (发) and 3 (小) both lose and leave 990.
        int award = n > 6 ? 20 : 0;
        assertEquals(n + " (" + (n < 6 ? "小" : n == 6 ? "发" : "大") + ")", text(R.id.amountText));
        assertEquals(award > 0 ? "恭喜中奖" : "就差一点", text(R.id.titleText));
        assertEquals(award > 0 ? "赢20个红包" : "再玩一次试试", text(R.id.subtitleText));
        assertEquals(1000 - 10 + award, Waits.SERVER.account(account.id).balance);
        assertEquals(1000 - 10 + award, game.score);
        // The wheel's rest angle depends on where n sits in SLOT_ORDER; at index 3 it must stop at
        // 2160 + 96 = 2256 degrees.
        int slot = 0;
        while (GameOneActivity.SLOT_ORDER[slot] != n) {
            slot++;
        }
        assertEquals(2160 + slot * 32, game.gameController.wheelImage.getRotation(), 0.01);

        List<PlayerInfoModel> before = game.players;
        // 5 s after the result the panel closes by itself and the next round loads without a tap.
        idleFor(5000);
        assertEquals(View.GONE, game.leftView.getVisibility());
        awaitReload(before);
    }

    @Test
    public void anUnconfirmedBetIsRefundedAndTheNextRoundStartsAfresh() throws Exception {
        open("13911000107", 1000);
        // The chip is placed but never confirmed, so the round's end refunds it on the screen and
        // the server's balance never moves.
        tap(1);
        endRound();
        assertEquals("快来玩吧", text(R.id.titleText));
        assertEquals("来一局", text(R.id.actionButton));
        assertEquals("1000", score());
        assertEquals(1000, Waits.SERVER.account(account.id).balance);

        int n = shownNumber();
        List<PlayerInfoModel> before = game.players;
        // Here the next round is started with the action button instead of waiting.
        click(R.id.actionButton);
        awaitReload(before);
        // The number just drawn becomes the newest history bubble.
        assertEquals(game.gameController.levelName(n), text(R.id.bubble_0));
        assertEquals(View.GONE, game.leftView.getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.panelLayout).getVisibility());
        assertEquals("确认下注", text(R.id.confirm_button));
        // A fresh round restarts the ring, so 200 ms of real time leaves progress just under 30.
        Thread.sleep(200);
        float left = Rings.progress(game.coronaView);
        assertTrue(left > 28 && left < 30);
        // Betting works again in the new round, and the default chip takes 10.
        tap(1);
        assertEquals("990", score());
    }

    @Test
    public void theRecordBoardRulePageRuleDialogAndBack() throws Exception {
        open("13911000108", 1000);
        // Tapping the top layout slides the panel down by 320 dp within 1 s of looper time and
        // shows rightView; the toggle slides it back to 0 and hides rightView.
        click(R.id.game_top_layout);
        idleFor(1000);
        assertEquals(DensityUtil.dpToPx(320, game), game.panelLayout.getTranslationY(), 0.01);
        assertEquals(View.VISIBLE, game.rightView.getVisibility());
        click(R.id.panel_toggle);
        idleFor(1000);
        assertEquals(0, game.panelLayout.getTranslationY(), 0.01);
        assertEquals(View.GONE, game.rightView.getVisibility());

        // The rule label opens the rules as a separate WebViewActivity, passing the page address
        // in the webUrl extra.
        click(R.id.rule_label);
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://203.0.113.10/api/web/static/rule2.html", page.getStringExtra("webUrl"));

        // The menu's rule item shows the same page in a RuleDialogFragment instead; idling commits
        // the fragment transaction before it is looked up.
        assertTrue(shadowOf(game).clickMenuItem(R.id.action_rule));
        shadowOf(Looper.getMainLooper()).idle();
        RuleDialogFragment rule = (RuleDialogFragment) game.getFragmentManager().findFragmentByTag("");
        assertTrue(rule.getDialog().isShowing());
        WebView web = rule.getView().findViewById(R.id.webView);
        assertEquals("http://203.0.113.10/api/web/static/rule2.html", shadowOf(web).getLastLoadedUrl());

        // The back button must finish the activity.
        click(R.id.back_button);
        assertTrue(game.isFinishing());
    }
}
