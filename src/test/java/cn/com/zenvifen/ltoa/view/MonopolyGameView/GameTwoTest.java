/*
 * Robolectric tests of the board game in GameTwoActivity, drawn with native graphics and a
 * choreographer whose frames follow the clock. Each test gets its intent from a freshly built home
 * tile. board waits until the view has its labels and a positive prize total. roll taps go, fixes
 * the server's next draw through GameTwoRoutes and taps buy, then waits for the dice dialog.
 * runUntil advances the looper frame by frame against a wall-clock deadline. The tests cover
 * stakes, the balance, the piece's hops, the prize and wheel dialogs, map changes, quitting, and
 * restoring state.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.activity.GameTwoActivity;
import cn.com.zenvifen.ltoa.activity.HomeActivity;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import ltoa.server.GameTwoRoutes;
import ltoa.server.StandInServer;
import retrofit.RetrofitError;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTwoTest {

    @Before
    public void framesOnTheClock() {
        // Frames every 16 ms of the clock, as on a device. Otherwise Robolectric runs a frame as
        // soon as one is asked for and moves the clock on itself, and the piece's endless bounce
        // keeps the looper from ever going idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs the clock on frame by frame until done: server answers land (a frame lifts the layout
     * barrier that holds them back), timers tick, the dice closes and the piece hops.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is 60 s of real time. Each turn advances the looper by one 16 ms frame,
        // then sleeps 1 ms so that threads serving the requests can progress.
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            run(16);
            Thread.sleep(1);
        }
    }

    /** The intent the home tile sends. */
    private static Intent fromHomeTile() {
        // Builds a fresh home on each call, so the tile reflects the current login and returns
        // LoginActivity when no one is logged in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_game2).performClick();
        run(16);
        return shadowOf(home).getNextStartedActivity();
    }

    private static MonopolyView board(GameTwoActivity activity) throws InterruptedException {
        MonopolyView view = activity.findViewById(R.id.blocks_GameView);
        // Labels mean the board data has arrived, and a positive totalPrize means the balance has
        // arrived.
        runUntil(() -> view.labels != null && view.totalPrize > 0);
        return view;
    }

    private static MonopolyView open(Intent intent) throws InterruptedException {
        return board(Robolectric.buildActivity(GameTwoActivity.class, intent).setup().get());
    }

    /** Taps go, then rolls the dice for the steps (and wheel prize) the server is to draw. */
    private static MonopolyView roll(MonopolyView view, int steps, int wheel) throws InterruptedException {
        view.findViewById(R.id.ib_go).performClick();
        // The 300 ms covers the start panel's exit. The draw is fixed before buy, so that request
        // receives these steps and this wheel prize.
        run(300);
        GameTwoRoutes.fixNextDraw(steps, wheel);
        view.buyButton.performClick();
        runUntil(() -> view.moveDialog != null);
        return view;
    }

    @Test
    public void theHomeTileOpensTheBoardWithThePieceAtTheStart() throws Exception {
        assertEquals(LoginActivity.class.getName(), fromHomeTile().getComponent().getClassName());
        Waits.login("13900000201");
        Intent intent = fromHomeTile();
        assertEquals(GameTwoActivity.class.getName(), intent.getComponent().getClassName());
        MonopolyView view = open(intent);
        assertEquals(View.VISIBLE, view.startPanel.getVisibility());
        // The board arrives with 48 labels.
        assertEquals(48, view.labels.length);

        view.findViewById(R.id.ib_go).performClick();
        run(300);
        assertEquals(View.GONE, view.startPanel.getVisibility());
        assertEquals(View.VISIBLE, view.boardPanel.getVisibility());
        assertEquals(View.VISIBLE, view.gamePanel.getVisibility());
        assertEquals("1000", view.totalText.getText().toString());
        // The stake level starts at 5.
        assertEquals("5", view.levelText.getText().toString());
        assertSame(view.pathPoints.get(0), view.userView.currentPoint);
        // Runs 5000 / 16 = 312 frames.
        for (int frame = 0; frame < 5000 / 16; frame++) {
            // Robolectric draws no frames: run the 5 s scroll to the start as drawing would
            run(16);
            view.sceneScroll.computeScroll();
        }
        // The piece's y position in board coordinates must fall inside the scroll's visible
        // window.
        float pieceY = view.userView.getTop() + view.userView.currentPoint.getY();
        assertTrue(pieceY > view.sceneScroll.getScrollY() && pieceY < view.sceneScroll.getScrollY() + view.sceneScroll.getHeight());
        List<String> signs = new ArrayList<>();
        // The canvas subclass records every drawText call instead of drawing. Each sign must read
        // 5 × prizeMultiplier.
        view.roadView.draw(new Canvas(Bitmap.createBitmap(view.boardWidth, 2000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                signs.add(text);
            }
        });
        assertFalse(signs.isEmpty());
        for (String sign : signs) {
            assertEquals(String.valueOf(5 * view.prizeMultiplier), sign);
        }
    }

    @Test
    public void aRollChargesTheStakeMovesThePieceAndPaysAPrizeSquare() throws Exception {
        StandInServer.Account account = Waits.login("13900000202");
        MonopolyView view = open(fromHomeTile());
        // From 5, the taps give 10 after plus, plus, minus.
        view.increaseButton.performClick();
        view.increaseButton.performClick();
        view.decreaseButton.performClick();
        assertEquals("10", view.levelText.getText().toString());
        // n is the first step count from 1 to 3 whose square label (at index n - 1) is "1". For
        // example, labels "0", "1" give n = 2. The stake of 10 pays 10 × prizeMultiplier there.
        int n = view.labels[0].equals("1") ? 1 : view.labels[1].equals("1") ? 2 : 3;
        int prize = 10 * view.prizeMultiplier;

        roll(view, n, 0);
        assertTrue(view.moveDialog.isShowing());
        // The total shows the stake taken at once. The server has already added the prize, and the
        // view adds it only after the hop.
        assertEquals("990", view.totalText.getText().toString());
        assertEquals(990 + prize, account.balance);
        run(1100);
        // The dice image ids are offset from iv_dice_1 by n - 1. After 1.1 s the face for n shows.
        assertEquals(View.VISIBLE, view.moveDialog.findViewById(R.id.iv_dice_1 + n - 1).getVisibility());
        runUntil(() -> view.userView.getCurrentPointIndex() == n);
        assertFalse(view.moveDialog.isShowing());
        assertSame(view.pathPoints.get(n), view.userView.currentPoint);
        assertTrue(view.prizeDialog.isShowing());
        assertEquals("" + prize, view.prizeAmountText.getText().toString());
        runUntil(() -> view.totalPrize == 990 + prize);
    }

    @Test
    public void aMoveOverTheFlagStopsForTheServersWheelPrizeThenGoesOn() throws Exception {
        StandInServer.Account account = Waits.login("13900000203");
        MonopolyView view = open(fromHomeTile());
        // Square index 5 pays the default stake of 5 × prizeMultiplier only when its label is "1".
        int award = view.labels[5].equals("1") ? 5 * view.prizeMultiplier : 0;

        roll(view, 6, 1000);
        // 1000, minus the stake of 5, plus that award, plus the wheel prize of 1000.
        assertEquals(1000 - 5 + award + 1000, account.balance);
        runUntil(() -> view.wheelDialog != null && view.wheelDialog.isShowing());
        // The piece stops at index 5 for the wheel before going on to its target of 6.
        assertEquals(5, view.currentPointIndex);
        view.wheelStartButton.performClick();
        runUntil(() -> view.prizeDialog != null && view.prizeDialog.isShowing());
        assertFalse(view.wheelDialog.isShowing());
        assertEquals("1000", view.prizeAmountText.getText().toString());
        // 1995 is 1000 - 5 + 1000 and does not yet include the square's award. The final wait
        // checks that everything ends equal to the server's balance.
        assertEquals("1995", view.totalText.getText().toString());
        runUntil(() -> view.userView.getCurrentPointIndex() == 6);
        runUntil(() -> view.totalPrize == account.balance);
    }

    @Test
    public void theEndOfTheRoadSpinsTheWheelAndStartsANewMap() throws Exception {
        StandInServer.Account account = Waits.login("13900000204");
        // The piece as the game saves it, three points before the end.
        Bundle saved = new Bundle();
        // Restores both indexes at 45, so a roll of 3 reaches the end of the road. With a wheel
        // prize of 0 the balance is 1000 - 5 = 995.
        saved.putInt("currentPointIndex", 45);
        saved.putInt("targetPointIndex", 45);
        MonopolyView view = board(Robolectric.buildActivity(GameTwoActivity.class, fromHomeTile()).setup(saved).get());
        int map = view.mapId;

        roll(view, 3, 0);
        assertEquals(995, account.balance);
        runUntil(() -> view.wheelDialog != null && view.wheelDialog.isShowing());
        view.wheelStartButton.performClick();
        runUntil(() -> view.wheelText.getVisibility() == View.VISIBLE);
        runUntil(() -> !view.wheelDialog.isShowing());
        // Reaching the end loads a new map id and puts the piece back at index 0.
        runUntil(() -> view.mapId != map);
        assertEquals(0, view.currentPointIndex);
        assertSame(view.pathPoints.get(0), view.userView.currentPoint);
    }

    @Test
    public void backAsksToQuitAndTheRuleShowsRuleThree() throws Exception {
        Waits.login("13900000205");
        GameTwoActivity activity = Robolectric.buildActivity(GameTwoActivity.class, fromHomeTile()).setup().get();
        MonopolyView view = board(activity);
        activity.findViewById(R.id.tv_rule).performClick();
        run(16);
        activity.getFragmentManager().executePendingTransactions();
        // The rules dialog sits under an empty tag, and its page must be rule3.
        WebView page = activity.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.webView);
        assertEquals("http://203.0.113.10/RRHB_API_V2/web/static/rule3.html", shadowOf(page).getLastLoadedUrl());

        // Back raises the quit dialog, and play dismisses it. The back icon raises it again, and
        // quit finishes the activity.
        activity.onBackPressed();
        assertTrue(view.quitDialog.isShowing());
        view.quitDialog.findViewById(R.id.ib_play).performClick();
        assertFalse(view.quitDialog.isShowing());
        activity.findViewById(R.id.iv_back).performClick();
        run(16);
        assertTrue(view.quitDialog.isShowing());
        view.quitDialog.findViewById(R.id.ib_quit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHomeKeyClosesTheDiceAndRotationKeepsThePiece() throws Exception {
        Waits.login("13900000206");
        Intent intent = fromHomeTile();
        ActivityController<GameTwoActivity> controller = Robolectric.buildActivity(GameTwoActivity.class, intent).setup();
        MonopolyView view = roll(board(controller.get()), 2, 0);
        assertTrue(view.moveDialog.isShowing());
        // The system sends this broadcast when the home key is pressed. It closes the dice dialog,
        // yet the piece still completes its hop to index 2.
        controller.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        run(16);
        assertFalse(view.moveDialog.isShowing());
        runUntil(() -> view.userView.getCurrentPointIndex() == 2);

        // Turning the phone: the activity saves its state, goes and comes back with it.
        Bundle state = new Bundle();
        // After destroy, the piece's handler must hold no pending message 1. The recreated board
        // restores index 2 with the start panel hidden.
        controller.pause().saveInstanceState(state).stop().destroy();
        assertFalse(view.userView.handler.hasMessages(1));
        MonopolyView turned = board(Robolectric.buildActivity(GameTwoActivity.class, intent).setup(state).get());
        assertEquals(2, turned.currentPointIndex);
        assertSame(turned.pathPoints.get(2), turned.userView.currentPoint);
        assertEquals(View.GONE, turned.startPanel.getVisibility());
    }

    @Test
    public void anAvatarThatIsNoImageLeavesThePlainMarker() throws Exception {
        Waits.login("13900000208");
        MonopolyView view = open(fromHomeTile());
        // The saved avatar URL points at an HTML page. The thread runs synchronously on this
        // thread, and the profile is cleared even on failure so that later tests start without
        // one.
        MainApplication.getDataStore().saveUserInfo(Waits.SERVER.url("/files/quiz/news.html"), "", "");
        try {
            new AvatarLoadThread(view.userView).run();
        } finally {
            MainApplication.getDataStore().clearProfile();
        }
        run(16);
        // A response that is not an image leaves the piece unready to draw its avatar.
        assertFalse(view.userView.readyToDraw);
    }

    @Test
    public void aStakeAboveTheBalanceIsRefused() throws Exception {
        StandInServer.Account account = Waits.login("13900000207");
        // The server serves requests on other threads, so the balance is changed under the same
        // lock.
        synchronized (Waits.SERVER) {
            account.balance = 12;
        }
        MonopolyView view = open(fromHomeTile());
        view.increaseButton.performClick();
        view.increaseButton.performClick();
        // With full funds, plus, plus, minus gives 10, so two taps would go past 10. With 12
        // available, the second tap does not raise the level beyond 10.
        assertEquals("10", view.levelText.getText().toString());
        // Spent elsewhere while the game is open.
        synchronized (Waits.SERVER) {
            account.balance = 8;
        }

        view.findViewById(R.id.ib_go).performClick();
        // The balance has dropped to 8, so the server refuses the stake of 10. The balance stays
        // at 8, no dice dialog opens, the shown total keeps 12, and buy is enabled again.
        view.buyButton.performClick();
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(8, account.balance);
        assertNull(view.moveDialog);
        assertEquals("12", view.totalText.getText().toString());
        assertTrue(view.buyButton.isEnabled());
    }

    @Test
    public void aRollLostToTheNetworkLetsTheUserRollAgain() throws Exception {
        Waits.login("13900000209");
        MonopolyView view = open(fromHomeTile());
        view.buyButton.setEnabled(false); // as the tap on the dice leaves it while the request is out
        // The failure is delivered straight to the view's callback, as a lost request would
        // deliver it, and it must re-enable buy.
        view.prizeCallback.failure(RetrofitError.networkError(Waits.SERVER.url("/Game2/GetLotteryResult"), new IOException("no network")));
        assertTrue(view.buyButton.isEnabled());
    }
}
