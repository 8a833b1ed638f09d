package cn.com.zenvifen.ltoa.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.activity.BarScanActivity;
import cn.com.zenvifen.ltoa.activity.GameOneActivity;
import cn.com.zenvifen.ltoa.activity.GameThreeActivity;
import cn.com.zenvifen.ltoa.activity.GameTwoActivity;
import cn.com.zenvifen.ltoa.activity.GuessDetailActivity;
import cn.com.zenvifen.ltoa.activity.HomeActivity;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import cn.com.zenvifen.ltoa.activity.MyAccountActivity;
import cn.com.zenvifen.ltoa.activity.WebViewActivity;
import cn.com.zenvifen.ltoa.model.GuessOption;
import ltoa.server.QuizRoutes;
import ltoa.server.StandInServer.Account;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final QuizRoutes quizzes = QuizRoutes.of(Waits.SERVER);

    /** Home as the app opens it, once the main frame (and the balance, when logged in) has landed. */
    private static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView balance = home.findViewById(R.id.tv_balance);
        ListView cards = home.findViewById(R.id.lv_quiz);
        Waits.until(() -> cards.getAdapter() != null && (balance.getVisibility() != View.VISIBLE || balance.length() > 0));
        return home;
    }

    private static View card(Activity home, String title) {
        ListView cards = home.findViewById(R.id.lv_quiz);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (title.contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.tv_description)).getText())) {
                return cards.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }

    private static String rate(View card, int option) {
        return ((GuessOption) ((ListView) card.findViewById(R.id.lv_seek_bar)).getAdapter().getItem(option)).Option_Rate;
    }

    private static Intent clicked(Activity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Drags the coin the given part of the way to the red packet, holds it a moment and lets go. */
    private static void drag(Activity home, float part) {
        View coin = home.findViewById(R.id.iv_coin);
        float distance = home.findViewById(R.id.iv_red_packet).getLeft() - coin.getLeft();
        touch(coin, MotionEvent.ACTION_DOWN, 10, 10);
        touch(coin, MotionEvent.ACTION_MOVE, 10 + distance * part, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(coin, MotionEvent.ACTION_UP, 10 + distance * part, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void homeShowsBalanceTickerBannersSignPanelAndOneCardPerQuiz() throws Exception {
        Account me = Waits.login("13800000401");
        int last = quizzes.add("首页卡片", "明天截止", "是", "否");
        HomeActivity home = home();

        assertEquals("1000", ((TextView) home.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.label2).getVisibility());
        ViewFlipper ticker = home.findViewById(R.id.view_flipper);
        assertEquals(2, ticker.getChildCount());
        assertEquals("竞猜上线，投红包赢红包", ((TextView) ticker.getChildAt(0)).getText().toString());
        assertTrue(ticker.isFlipping());
        ViewPager banners = home.findViewById(R.id.viewPager);
        RadioGroup dots = home.findViewById(R.id.radiogroup);
        assertEquals(2, banners.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        Waits.until(() -> banners.getCurrentItem() == 1);
        for (int frame = 0; frame < 100 && banners.getScrollX() < banners.getWidth(); frame++) {
            // Robolectric draws no frames: run the page's slide as drawing would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            banners.computeScroll();
        }
        assertTrue(((RadioButton) dots.getChildAt(1)).isChecked());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_drag_unsign).getVisibility());
        assertEquals("10", ((TextView) home.findViewById(R.id.tv_sign_tip)).getText().toString());
        assertEquals(last, ((ListView) home.findViewById(R.id.lv_quiz)).getAdapter().getCount());
        assertEquals("明天截止", ((TextView) card(home, "首页卡片").findViewById(R.id.tv_end_tip)).getText().toString());
        assertEquals(me.balance, 1000);
    }

    @Test
    public void loggedOutHomeHidesTheBalanceAndGatesAccountTilesAndQuizLinks() throws Exception {
        HomeActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.tv_balance).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.label2).getVisibility());
        for (int id : new int[]{R.id.ib_account, R.id.ll_game1, R.id.ll_game2, R.id.ll_game3}) {
            assertEquals(LoginActivity.class.getName(), clicked(home, id).getComponent().getClassName());
        }
        ((ViewPager) home.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        card(home, "世界杯决赛谁会赢？").findViewById(R.id.iv_quiz).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerButtonsAndGameTilesOpenTheirScreens() throws Exception {
        Waits.login("13800000402");
        HomeActivity home = home();
        assertEquals(MyAccountActivity.class.getName(), clicked(home, R.id.ib_account).getComponent().getClassName());
        assertEquals(BarScanActivity.class.getName(), clicked(home, R.id.ib_scan).getComponent().getClassName());
        assertEquals(GameOneActivity.class.getName(), clicked(home, R.id.ll_game1).getComponent().getClassName());
        assertEquals(GameTwoActivity.class.getName(), clicked(home, R.id.ll_game2).getComponent().getClassName());
        assertEquals(GameThreeActivity.class.getName(), clicked(home, R.id.ll_game3).getComponent().getClassName());
    }

    @Test
    public void scrollingFadesInTheActionBarAndDraggingPastTheBottomReloads() throws Exception {
        Waits.login("13800000403");
        HomeActivity home = home();
        View actionbar = home.findViewById(R.id.actionbar);
        View scroll = home.findViewById(R.id.sv_scroll);
        assertEquals(0, actionbar.getBackground().getAlpha());
        scroll.scrollTo(0, 150);
        assertEquals(127, actionbar.getBackground().getAlpha(), 1);
        scroll.scrollTo(0, 600);
        assertEquals(255, actionbar.getBackground().getAlpha());

        int added = quizzes.add("新竞猜", "后天截止", "甲", "乙");
        scroll.scrollTo(0, 100000);
        touch(scroll, MotionEvent.ACTION_DOWN, 100, 300);
        touch(scroll, MotionEvent.ACTION_MOVE, 100, 200);
        touch(scroll, MotionEvent.ACTION_MOVE, 100, 100);
        touch(scroll, MotionEvent.ACTION_UP, 100, 100);
        ListView cards = home.findViewById(R.id.lv_quiz);
        Waits.until(() -> cards.getAdapter().getCount() == added);
    }

    @Test
    public void tickerAndBannerTapsOpenTheirLinks() throws Exception {
        Waits.login("13800000404");
        HomeActivity home = home();
        Intent page = clicked(home, R.id.ntv_news);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Waits.SERVER.url("/files/quiz/news.html"), page.getStringExtra("webUrl"));
        assertEquals("竞猜上线，投红包赢红包", page.getStringExtra("title"));

        ViewPager banners = home.findViewById(R.id.viewPager);
        banners.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("Q_Id", 0));
        assertTrue(detail.getBooleanExtra("isFromHome", false));
        banners.getChildAt(1).performClick();
        assertEquals(Waits.SERVER.url("/files/quiz/news.html"), shadowOf(home).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void cardImageOpensThatQuizsDetail() throws Exception {
        Waits.login("13800000405");
        int id = quizzes.add("看详情", "明天截止", "是", "否");
        HomeActivity home = home();
        card(home, "看详情").findViewById(R.id.iv_quiz).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("Q_Id", 0));
        assertTrue(detail.getBooleanExtra("isFromHome", false));
    }

    @Test
    public void ruleLinkOpensTheRulesDialogWhichCloses() throws Exception {
        HomeActivity home = home();
        clicked(home, R.id.tv_rule);
        RuleDialogFragment rules = (RuleDialogFragment) home.getFragmentManager().findFragmentByTag("");
        View dialog = rules.getView();
        assertEquals("人人红包", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("http://203.0.113.10/RRHB_API_V2/web/static/rule1.html",
                shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(rules.getDialog().isShowing());
        dialog.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void betFromACardTakesTheStakeAndTheRatesFollow() throws Exception {
        Account me = Waits.login("13800000406");
        int id = quizzes.add("押一注", "明天截止", "红队", "蓝队");
        quizzes.bet(Waits.SERVER.accountFor("13800000407").id, id, "A", 40);
        HomeActivity home = home();
        View card = card(home, "押一注");
        assertEquals("100%", rate(card, 0));
        assertEquals("0%", rate(card, 1));

        ((ListView) card.findViewById(R.id.lv_seek_bar)).getChildAt(1).findViewById(R.id.seek_bar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, card.findViewById(R.id.ll_btn).getTranslationY(), 0);
        assertEquals(Color.WHITE, ((ColorDrawable) card.findViewById(R.id.rl_bg).getBackground()).getColor());
        card.findViewById(R.id.iv_increase).performClick();
        card.findViewById(R.id.iv_increase).performClick();
        card.findViewById(R.id.iv_decrease).performClick();
        assertEquals("投60红包", ((TextView) card.findViewById(R.id.tv_amount)).getText().toString());
        card.findViewById(R.id.bt_confirm).performClick();

        TextView balance = home.findViewById(R.id.tv_balance);
        Waits.until(() -> "940".contentEquals(balance.getText()));
        assertEquals(940, me.balance);
        View after = card(home, "押一注");
        assertEquals("40%", rate(after, 0));
        assertEquals("60%", rate(after, 1));
        assertEquals("投50红包", ((TextView) after.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aBetAboveTheBalanceIsRefusedAndTakesNothing() throws Exception {
        Account me = Waits.login("13800000408");
        quizzes.add("押太多", "明天截止", "是", "否");
        HomeActivity home = home();
        View card = card(home, "押太多");
        ((ListView) card.findViewById(R.id.lv_seek_bar)).getChildAt(0).findViewById(R.id.seek_bar).performClick();
        for (int i = 0; i < 96; i++) {
            card.findViewById(R.id.iv_increase).performClick();
        }
        card.findViewById(R.id.bt_confirm).performClick();
        Waits.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, me.balance);
        assertEquals("投1010红包", ((TextView) card.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void draggingTheCoinOntoTheRedPacketSignsIn() throws Exception {
        Account me = Waits.login("13800000409");
        HomeActivity home = home();
        drag(home, 0.2f);
        assertEquals(0f, home.findViewById(R.id.iv_coin).getTranslationX(), 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_drag_unsign).getVisibility());

        drag(home, 1);
        Waits.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, home.findViewById(R.id.rl_drag_unsign).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_drag_signed).getVisibility());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_sign_tip)).getText().toString());
        assertEquals("10红包", ((TextView) home.findViewById(R.id.tv_today)).getText().toString());
        assertEquals(1010, me.balance);
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws Exception {
        Account me = Waits.login("13800000410");
        HomeActivity stale = home();
        drag(home(), 1);
        Waits.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        drag(stale, 1);
        Waits.until(() -> "签到失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, stale.findViewById(R.id.rl_drag_signed).getVisibility());
        assertEquals(1010, me.balance);
    }
}
