/*
 * Robolectric tests of the home tab inside HomeActivity, run against the server at Waits.SERVER,
 * which QuizRoutes fills with quiz cards and bets. home() waits until the card list has an adapter
 * and the balance is either hidden or filled. card finds a card view by its description, and tap
 * clicks a view, drains the main looper and returns the next started activity. drag plays a touch
 * sequence on the coin. The tests cover the balance, ticker, banners, the sign-in panel, card
 * navigation, login redirects, the banner scroll thread's lifecycle, the rules dialog, bets and
 * sign-in.
 */
package cn.com.zenvifen.ltoa.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ExecutorService;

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
import cn.com.zenvifen.ltoa.model.HomeDataResponse;
import cn.com.zenvifen.ltoa.view.BannerSignView;
import ltoa.server.QuizRoutes;
import ltoa.server.StandInServer.Account;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The int that add returns is used both as the new quiz's Q_Id and as the number of cards
     * expected after adding it.
     */
    private final QuizRoutes quizzes = QuizRoutes.of(Waits.SERVER);

    /** Home once its main frame (and balance, when logged in) has landed. */
    private static Activity home() throws InterruptedException {
        HomeActivity home = Waits.home().get();
        TextView balance = home.findViewById(R.id.tv_balance);
        ListView cards = home.findViewById(R.id.lv_quiz);
        // A hidden balance means no one is logged in, so only the adapter is waited for. Otherwise
        // the balance text must have arrived as well.
        Waits.until(() -> cards.getAdapter() != null && (balance.getVisibility() != View.VISIBLE || balance.length() > 0));
        return home;
    }

    private static View card(Activity home, String title) {
        ListView cards = home.findViewById(R.id.lv_quiz);
        // Only views currently laid out are searched, so the card must be on screen. Otherwise an
        // AssertionError names the missing title.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (title.equals(text(cards.getChildAt(i).findViewById(R.id.tv_description)))) {
                return cards.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String rate(View card, int option) {
        // Reads the Option_Rate of the given option from the adapter of the card's option list.
        return ((GuessOption) ((ListView) card.findViewById(R.id.lv_seek_bar)).getAdapter().getItem(option)).Option_Rate;
    }

    private static Intent tap(Activity home, View tapped) {
        tapped.performClick();
        // Draining the looper lets work posted by the click run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static void touch(View view, int action, float x, float y) {
        // Uses a down time of 0 and meta state 0. The event time is the current uptime so that
        // timing-based gesture code sees a plausible clock.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Drags the coin part of the way to the red packet, holds it a moment and lets go. */
    private static void drag(Activity home, float part) {
        View coin = home.findViewById(R.id.iv_coin);
        // The x target is 10 plus the given part of the gap between the left edges. For example,
        // with the coin at 20 and the packet at 220, part 0.2 gives 10 + 0.2 × 200 = 50.
        float x = 10 + part * (home.findViewById(R.id.iv_red_packet).getLeft() - coin.getLeft());
        touch(coin, MotionEvent.ACTION_DOWN, 10, 10);
        touch(coin, MotionEvent.ACTION_MOVE, x, 10);
        // The coin is held for 100 ms before release, and then 2 s pass so that any return
        // animation and the sign-in answer can land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(coin, MotionEvent.ACTION_UP, x, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void homeShowsBalanceTickerBannersSignPanelAndCards() throws Exception {
        Waits.login("13800000401");
        int last = quizzes.add("首页卡片", "明天截止", "是", "否");
        Activity home = home();

        // A fresh account shows 1000.
        assertEquals("1000", text(home.findViewById(R.id.tv_balance)));
        ViewFlipper ticker = home.findViewById(R.id.view_flipper);
        assertEquals("竞猜上线，投红包赢红包", ((TextView) ticker.getChildAt(0)).getText().toString());
        assertTrue(ticker.isFlipping());
        ViewPager banners = home.findViewById(R.id.viewPager);
        RadioGroup dots = home.findViewById(R.id.radiogroup);
        assertEquals(2, dots.getChildCount());
        // The banner pager advances to page 1 on its own.
        Waits.until(() -> banners.getCurrentItem() == 1);
        // Runs at most 100 frames of 16 ms, stopping once the scroll has moved a full page width.
        for (int frame = 0; frame < 100 && banners.getScrollX() < banners.getWidth(); frame++) {
            // Robolectric draws no frames: run the page's slide as drawing would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            banners.computeScroll();
        }
        assertTrue(((RadioButton) dots.getChildAt(1)).isChecked());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_drag_unsign).getVisibility());
        // Before sign-in the tip shows 10. After a successful sign-in it shows 1.
        assertEquals("10", text(home.findViewById(R.id.tv_sign_tip)));
        // Only the added quiz's return value is known here, and it must equal the card count.
        assertEquals(last, ((ListView) home.findViewById(R.id.lv_quiz)).getAdapter().getCount());
        assertEquals("明天截止", text(card(home, "首页卡片").findViewById(R.id.tv_end_tip)));
    }

    @Test
    public void loggedOutHomeHidesTheBalanceAndAsksForLogin() throws Exception {
        Activity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.tv_balance).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.label2).getVisibility());
        String login = LoginActivity.class.getName();
        // When logged out, the account button, each game tile, the first banner and a card's
        // picture all lead to LoginActivity.
        for (int id : new int[]{R.id.ib_account, R.id.ll_game1, R.id.ll_game2, R.id.ll_game3}) {
            assertEquals(login, screen(tap(home, home.findViewById(id))));
        }
        assertEquals(login, screen(tap(home, ((ViewPager) home.findViewById(R.id.viewPager)).getChildAt(0))));
        assertEquals(login, screen(tap(home, card(home, "世界杯决赛谁会赢？").findViewById(R.id.iv_quiz))));
    }

    @Test
    public void headerButtonsAndGameTilesOpenTheirScreens() throws Exception {
        Waits.login("13800000402");
        Activity home = home();
        int[] ids = {R.id.ib_account, R.id.ib_scan, R.id.ll_game1, R.id.ll_game2, R.id.ll_game3};
        Class<?>[] screens = {MyAccountActivity.class, BarScanActivity.class, GameOneActivity.class, GameTwoActivity.class, GameThreeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), screen(tap(home, home.findViewById(ids[i]))));
        }
    }

    @Test
    public void scrollFadesTheActionBarAndOverscrollReloads() throws Exception {
        Waits.login("13800000403");
        Activity home = home();
        View actionbar = home.findViewById(R.id.actionbar);
        View scroll = home.findViewById(R.id.sv_scroll);
        // The bar starts fully transparent. At 150 px it is about half (127 ± 1), and by 600 px it
        // is opaque (255).
        assertEquals(0, actionbar.getBackground().getAlpha());
        scroll.scrollTo(0, 150);
        assertEquals(127, actionbar.getBackground().getAlpha(), 1);
        // the fade is the action bar's own: other main_red backgrounds stay opaque
        View header = (View) Robolectric.buildActivity(MyAccountActivity.class).setup().get().findViewById(R.id.back_button).getParent();
        assertEquals(255, header.getBackground().getAlpha());
        scroll.scrollTo(0, 600);
        assertEquals(255, actionbar.getBackground().getAlpha());

        // The quiz is added after home has loaded. Pulling up past the bottom must fetch again and
        // show the new card count.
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
    public void tickerBannerAndCardTapsOpenTheirPages() throws Exception {
        Waits.login("13800000404");
        int id = quizzes.add("看详情", "明天截止", "是", "否");
        Activity home = home();
        // The ticker opens WebViewActivity with the news page URL and passes the ticker text as
        // the title.
        Intent news = tap(home, home.findViewById(R.id.ntv_news));
        assertEquals(WebViewActivity.class.getName(), screen(news));
        assertEquals(Waits.SERVER.url("/files/quiz/news.html"), news.getStringExtra("webUrl"));
        assertEquals("竞猜上线，投红包赢红包", news.getStringExtra("title"));

        ViewPager banners = home.findViewById(R.id.viewPager);
        // The first banner opens GuessDetailActivity for quiz 1, and the second opens the news
        // page in the web screen.
        Intent banner = tap(home, banners.getChildAt(0));
        assertEquals(GuessDetailActivity.class.getName(), screen(banner));
        assertEquals(1, banner.getIntExtra("Q_Id", 0));
        assertEquals(Waits.SERVER.url("/files/quiz/news.html"), tap(home, banners.getChildAt(1)).getStringExtra("webUrl"));

        // A card's picture opens the detail screen with its quiz id and marks that it came from
        // home.
        Intent detail = tap(home, card(home, "看详情").findViewById(R.id.iv_quiz));
        assertEquals(id, detail.getIntExtra("Q_Id", 0));
        assertTrue(detail.getBooleanExtra("isFromHome", false));
    }

    @Test
    public void aBannerWithoutAPictureIsSkippedAndTheOthersKeepTheirLinks() throws Exception {
        Activity home = home();
        // Gson reads this unquoted, single-quoted JSON leniently. The shared prefix is completed
        // with "one'}" and "two'}" below.
        String banner = "{banner_url:'" + Waits.SERVER.url("/files/quiz/banner1.png") + "',banner_link:'http://example.com/";
        HomeDataResponse answer = new Gson().fromJson("{retCode:0,retData:{newsList:[],questionList:[],signbuttonInfo:{sign_status:1},"
                + "bannerList:[{banner_url:'',banner_link:'http://example.com/none'}," + banner + "one'}," + banner + "two'}]}}", HomeDataResponse.class);
        // Feeds the answer straight to the fragment's callback with a null response, bypassing the
        // network. The banner with an empty picture URL must be dropped, so children 0 and 1 carry
        // the links ending in one and two.
        new MainDataCallback((MainFragment) home.getFragmentManager().findFragmentById(R.id.fl_fragment)).success(answer, null);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager banners = home.findViewById(R.id.viewPager);
        assertEquals("http://example.com/one", tap(home, banners.getChildAt(0)).getStringExtra("webUrl"));
        assertEquals("http://example.com/two", tap(home, banners.getChildAt(1)).getStringExtra("webUrl"));
    }

    private static ExecutorService scroller(Activity home) {
        try {
            // Reads BannerSignView's private scheduler field. Any reflection failure becomes an
            // AssertionError.
            Field scheduler = BannerSignView.class.getDeclaredField("scheduler");
            scheduler.setAccessible(true);
            return (ExecutorService) scheduler.get(home.findViewById(R.id.bsv_banner));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachBannerLoadEndsTheLastScrollThreadAndLeavingTheTabEndsItsOwn() throws Exception {
        Waits.login("13800000411");
        ActivityController<HomeActivity> controller = Waits.home();
        HomeActivity home = controller.get();
        ExecutorService first = scroller(home);
        // A pause and resume reloads the banners. The new load must shut down the previous scroll
        // thread and create a new one.
        controller.pause().resume();
        Waits.until(() -> scroller(home) != first);
        assertTrue(first.isShutdown());
        ExecutorService second = scroller(home);
        assertFalse(second.isShutdown());
        // Switching to the task tab must shut down the current thread.
        home.findViewById(R.id.rb_task_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isShutdown());
    }

    @Test
    public void ruleLinkOpensTheRulesDialog() throws Exception {
        Activity home = home();
        home.findViewById(R.id.tv_rule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rules dialog is added under an empty tag.
        RuleDialogFragment rules = (RuleDialogFragment) home.getFragmentManager().findFragmentByTag("");
        assertTrue(rules.getDialog().isShowing());
        assertEquals("人人红包", text(rules.getView().findViewById(R.id.title)));
        assertEquals("http://203.0.113.10/RRHB_API_V2/web/static/rule1.html",
                shadowOf((WebView) rules.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        rules.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After closing, the fragment holds no dialog.
        assertNull(rules.getDialog());
    }

    @Test
    public void betFromACardTakesTheStakeAndMovesTheRates() throws Exception {
        Account me = Waits.login("13800000406");
        int id = quizzes.add("押一注", "明天截止", "红队", "蓝队");
        // Another account stakes 40 on option A before home loads, so the card opens at 100% and
        // 0%.
        quizzes.bet(Waits.SERVER.accountFor("13800000407").id, id, "A", 40);
        Activity home = home();
        View card = card(home, "押一注");
        assertEquals("100%", rate(card, 0));
        assertEquals("0%", rate(card, 1));

        ((ListView) card.findViewById(R.id.lv_seek_bar)).getChildAt(1).findViewById(R.id.seek_bar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, card.findViewById(R.id.ll_btn).getTranslationY(), 0);
        assertEquals(Color.WHITE, ((ColorDrawable) card.findViewById(R.id.rl_bg).getBackground()).getColor());
        // These three taps leave a stake of 60. Confirming takes it from 1000, leaving 940, and
        // the pool becomes 40 on A and 60 on B, so the rates read 40% and 60%. After the bet, the
        // amount resets to 50.
        card.findViewById(R.id.iv_increase).performClick();
        card.findViewById(R.id.iv_increase).performClick();
        card.findViewById(R.id.iv_decrease).performClick();
        assertEquals("投60红包", text(card.findViewById(R.id.tv_amount)));
        card.findViewById(R.id.bt_confirm).performClick();

        Waits.until(() -> "940".equals(text(home.findViewById(R.id.tv_balance))) && "40%".equals(rate(card(home, "押一注"), 0)));
        assertEquals(940, me.balance);
        View after = card(home, "押一注");
        assertEquals("40%", rate(after, 0));
        assertEquals("60%", rate(after, 1));
        assertEquals("投50红包", text(after.findViewById(R.id.tv_amount)));
    }

    @Test
    public void draggingTheCoinOntoTheRedPacketSignsIn() throws Exception {
        Account me = Waits.login("13800000409");
        Activity home = home();
        drag(home, 0.2f);
        // A 20% drag does not sign in. The coin snaps back to translation 0 and no toast appears.
        assertEquals(0f, home.findViewById(R.id.iv_coin).getTranslationX(), 0);
        assertNull(ShadowToast.getTextOfLatestToast());

        // A full drag signs in: the panels swap, the tip shows 1, today's reward is 10 and the
        // balance rises from 1000 to 1010.
        drag(home, 1);
        Waits.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, home.findViewById(R.id.rl_drag_unsign).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_drag_signed).getVisibility());
        assertEquals("1", text(home.findViewById(R.id.tv_sign_tip)));
        assertEquals("10红包", text(home.findViewById(R.id.tv_today)));
        assertEquals(1010, me.balance);
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws Exception {
        Account me = Waits.login("13800000410");
        // Two home screens exist for one account. The stale one still shows the unsigned panel, so
        // its second sign-in on the same day reaches the server, is refused and leaves the balance
        // at 1010.
        Activity stale = home();
        drag(home(), 1);
        Waits.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        drag(stale, 1);
        Waits.until(() -> "签到失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, stale.findViewById(R.id.rl_drag_signed).getVisibility());
        assertEquals(1010, me.balance);
    }
}
