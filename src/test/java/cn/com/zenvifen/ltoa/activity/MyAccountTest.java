/*
 * Drives the account screen end to end under Robolectric: each test logs a fresh account in
 * through Waits, opens MyAccountActivity the way the home header does, and checks what the page
 * shows or which screen each row starts. Robolectric only records the screens a click starts, so
 * the tests take the recorded intent and build that activity themselves. Where a screen returns a
 * result, the tests hand it back with receiveResult. Account fields are set and read only while
 * holding the Waits.SERVER lock. Screens that load over the network are polled with Waits.until
 * before any assertion.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;

import java.util.LinkedHashMap;
import java.util.Map;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /** Home's header account button, as a person taps it; the account page once the server's answer is shown. */
    private static ActivityController<MyAccountActivity> openFromHome() throws InterruptedException {
        // The account button's target depends on the login state, so the class check below also
        // confirms that the caller logged in first.
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ib_account).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A logged-out caller would get LoginActivity here, as the first test shows, and fails at
        // this line rather than later.
        assertEquals(MyAccountActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent carries along whatever extras home put on it; setup()
        // runs create, start and resume.
        ActivityController<MyAccountActivity> page = Robolectric.buildActivity(MyAccountActivity.class, intent).setup();
        // A non-empty phone line is taken as the sign that the account request has answered and
        // the page is filled; asserting earlier would see empty views.
        Waits.until(() -> page.get().mobileText.getText().length() > 0);
        return page;
    }

    /**
     * Clicks the view and returns the class of the screen it started. getNextStartedActivity
     * consumes that intent, so consecutive calls each see only their own click. A click that
     * starts nothing fails with a NullPointerException.
     */
    private static String started(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void accountPageShowsTheServersAccountOnlyAfterLogin() throws Exception {
        HomeActivity home = Waits.home().get();
        // Logged out, the same header button leads to LoginActivity instead of the account page.
        assertEquals(LoginActivity.class.getName(), started(home, R.id.ib_account));

        StandInServer.Account account = Waits.login("13900000001");
        // Set before the page opens, so its first load already shows these values.
        synchronized (Waits.SERVER) {
            account.nickname = "小红";
            account.balance = 12345;
            account.bank = 2000;
            account.isVIP = "Y";
            account.isShowGame = "N";
        }
        MyAccountActivity page = openFromHome().get();

        assertEquals("小红", page.nicknameLabel.getText().toString());
        // Amounts get thousands separators and a trailing space: 12345 becomes "12,345 " and 2000
        // becomes "2,000 ".
        assertEquals("12,345 ", page.balanceText.getText().toString());
        assertEquals("2,000 ", page.bankText.getText().toString());
        assertEquals("Tel:13900000001", page.mobileText.getText().toString());
        // isVIP "Y" shows the VIP icon and isShowGame "N" hides the recharge button; the next test
        // checks the opposite with an untouched account.
        assertEquals(View.VISIBLE, page.vipIcon.getVisibility());
        assertEquals(View.GONE, page.rechargeButton.getVisibility());
        // The page also stores nickname and phone in the DataStore, which NicknameActivity reads
        // for its prefilled input.
        assertEquals("小红", MainApplication.getDataStore().getNickname());
        assertEquals("13900000001", MainApplication.getDataStore().getPhoneNum());
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        Waits.login("13900000002");
        MyAccountActivity page = openFromHome().get();
        // With the account as the server creates it, recharge is offered and no VIP icon shows.
        assertEquals(View.VISIBLE, page.rechargeButton.getVisibility());
        assertEquals(View.GONE, page.vipIcon.getVisibility());

        assertEquals(NewsActivity.class.getName(), started(page, R.id.news));
        assertEquals(GuessHistoryActivity.class.getName(), started(page, R.id.gamehistory));
        assertEquals(WithdrawActivity.class.getName(), started(page, R.id.withdraw));
        assertEquals(RechargeActivity.class.getName(), started(page, R.id.recharge));
        // About opens a web screen; only its webUrl extra is checked here, not the target class.
        page.findViewById(R.id.about).performClick();
        assertEquals("http://203.0.113.10/RRHB_API_V2/web/static/abountus.html",
                shadowOf(page).getNextStartedActivity().getStringExtra("webUrl"));
        // Back finishes the page instead of starting another screen.
        page.findViewById(R.id.back_button).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withdrawShowsTheShopWhenTheServerDoesNotSupportIt() throws Exception {
        synchronized (Waits.SERVER) {
            // isSupportTX "N" makes the withdraw row open the shop web page instead of
            // WithdrawActivity.
            Waits.login("13900000003").isSupportTX = "N";
        }
        MyAccountActivity page = openFromHome().get();
        page.findViewById(R.id.withdraw).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://203.0.113.10/RRHB_API_V2/web/shop/index.html", intent.getStringExtra("webUrl"));

        // an account the server refuses leaves the withdraw flag unknown: the shop, as for "N"
        MainApplication.getDataStore().setUserId(99999);
        // Built without an intent, so the page relies only on the stored user id 99999, which the
        // server does not know.
        MyAccountActivity refused = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The server's refusal toast is the only sign that this request has finished.
        Waits.until(() -> "账户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(WebViewActivity.class.getName(), started(refused, R.id.withdraw));
    }

    @Test
    public void aCroppedGalleryPictureBecomesTheAvatar() throws Exception {
        StandInServer.Account account = Waits.login("13900000004");
        MyAccountActivity page = openFromHome().get();
        page.findViewById(R.id.avatarView).performClick();
        // Request code 0 marks the avatar flow; the nickname flow below uses 1.
        ShadowActivity.IntentForResult mode = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(0, mode.requestCode);

        // The picker is built from the captured intent so that its result can later be handed to
        // the page.
        TakePictureModeActivity picker = Robolectric.buildActivity(TakePictureModeActivity.class, mode.intent).setup().get();
        picker.findViewById(R.id.photo_mode_select).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // A gallery Uri fed back as the chooser's result makes the picker ask for a crop of that
        // image.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // outputX 96 matches the 96x96 bitmap handed back as the crop's data extra.
        assertEquals(96, crop.intent.getIntExtra("outputX", 0));
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)));
        // A successful crop ends the picker, which has already set its own result for the page.
        assertTrue(picker.isFinishing());

        // Robolectric does not route results between separately built activities, so the picker's
        // code and intent are handed to the page by hand.
        shadowOf(page).receiveResult(mode.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload runs asynchronously; the stored avatar URL turning non-empty marks its end.
        Waits.until(() -> !MainApplication.getDataStore().getAvatarUrl().isEmpty());
        String url = MainApplication.getDataStore().getAvatarUrl();
        // The URL must lie under the server's /files/ path and end in .jpg, and the server
        // account's headicon must hold the same value.
        assertTrue(url, url.startsWith(Waits.SERVER.url("/files/")) && url.endsWith(".jpg"));
        synchronized (Waits.SERVER) {
            assertEquals(url, account.headicon);
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The view starts with ic_default; the loaded avatar replaces it with a bitmap drawable
        // not made from that resource.
        Waits.until(() -> page.avatarView.getDrawable() instanceof BitmapDrawable
                && shadowOf(page.avatarView.getDrawable()).getCreatedFromResId() != R.drawable.ic_default);
    }

    @Test
    public void aSavedNicknameReachesTheServerAndTheAccountPage() throws Exception {
        StandInServer.Account account = Waits.login("13900000005");
        ActivityController<MyAccountActivity> controller = openFromHome();
        MyAccountActivity page = controller.get();
        page.findViewById(R.id.nickname_label).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(page).getNextStartedActivityForResult();
        // Request code 1 marks the nickname edit.
        assertEquals(1, edit.requestCode);

        NicknameActivity nickname = Robolectric.buildActivity(NicknameActivity.class, edit.intent).setup().get();
        ((EditText) nickname.findViewById(R.id.nickname_input)).setText("新昵称");
        // Submitting sends the name to the server, and the screen finishes only after the answer
        // arrives, hence the wait.
        shadowOf(nickname).clickMenuItem(R.id.nickname_submit);
        Waits.until(nickname::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        synchronized (Waits.SERVER) {
            assertEquals("新昵称", account.nickname);
        }

        // The page is never handed the edit's result here. Cycling it through stop, restart and
        // resume makes it fetch the account again, which brings in the new name.
        controller.pause().stop().restart().start().resume();
        Waits.until(() -> page.nicknameLabel.getText().toString().equals("新昵称"));
    }

    @Test
    public void anEmptyNicknameSendsNothingAndCancels() throws Exception {
        StandInServer.Account account = Waits.login("13900000006");
        synchronized (Waits.SERVER) {
            account.nickname = "旧名";
        }
        // NicknameActivity prefills its input from the DataStore's nickname, stored here without
        // opening the account page.
        MainApplication.getDataStore().saveUserInfo("", "旧名", "13900000006");
        NicknameActivity nickname = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        assertEquals("旧名", ((EditText) nickname.findViewById(R.id.nickname_input)).getText().toString());
        ((EditText) nickname.findViewById(R.id.nickname_input)).setText("");
        // An empty name is handled at once, with no wait: the screen finishes with
        // RESULT_CANCELED.
        shadowOf(nickname).clickMenuItem(R.id.nickname_submit);

        assertTrue(nickname.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nickname).getResultCode());
        // Gives any request that might still have gone out time to reach the server before its
        // nickname is checked.
        Thread.sleep(200);
        synchronized (Waits.SERVER) {
            assertEquals("旧名", account.nickname);
        }
    }

    @Test
    public void logoutFromTheRowAndFromTheMenu() throws Exception {
        Waits.login("13900000007");
        MyAccountActivity page = openFromHome().get();
        // The logout row clears the stored login and nickname and closes the page.
        page.findViewById(R.id.logout).performClick();
        assertTrue(page.isFinishing());
        assertFalse(MainApplication.getDataStore().isLoggedIn());
        assertEquals("", MainApplication.getDataStore().getNickname());

        // Logged out, the header button would start login, so openFromHome needs a fresh login
        // first.
        Waits.login("13900000007");
        page = openFromHome().get();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(page).clickMenuItem(R.id.action_logout));
        assertFalse(MainApplication.getDataStore().isLoggedIn());
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly these two, so the existing home screen is brought back instead
        // of a new one being stacked on top.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareOffersWeChatAndToastsTheOutcome() throws Exception {
        Waits.login("13900000008");
        MyAccountActivity page = openFromHome().get();
        page.findViewById(R.id.share).performClick();

        // ShareAction.lastOpened holds the share panel the click opened: its activity, the two
        // platforms offered with WEIXIN_CIRCLE second, and the content title.
        assertEquals(page, ShareAction.lastOpened.activity);
        assertEquals(2, ShareAction.lastOpened.platforms.length);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastOpened.platforms[1]);
        assertEquals("人人红包", ShareAction.lastOpened.contents[0].mTitle);
        // Checked straight after the click, so the share's success callback has already run by
        // then.
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myMessagesListTypeTitleAndDate() throws Exception {
        StandInServer.Account account = Waits.login("13900000009");
        // A LinkedHashMap keeps the message's keys in insertion order.
        Map<String, Object> bankNews = new LinkedHashMap<>();
        bankNews.put("title", "利息已到账");
        bankNews.put("type", "03");
        bankNews.put("publish_date", "2016-03-08 09:30:15");
        synchronized (Waits.SERVER) {
            account.messages.add(bankNews);
        }
        MyAccountActivity page = openFromHome().get();
        page.findViewById(R.id.news).performClick();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // Two items means the account's existing message plus the added one, which shows as the
        // second row.
        Waits.until(() -> news.newsItems.size() == 2);

        View row = ((ListView) news.findViewById(R.id.messageList)).getChildAt(1);
        // Type "03" selects the bank icon and the label 银行消息.
        assertEquals(R.mipmap.bank, shadowOf(((ImageView) row.findViewById(R.id.news_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("银行消息", ((TextView) row.findViewById(R.id.news_type)).getText().toString());
        assertEquals("利息已到账", ((TextView) row.findViewById(R.id.news_title)).getText().toString());
        // The publish time is cut to minutes, so 09:30:15 shows as 09:30.
        assertEquals("2016-03-08 09:30", ((TextView) row.findViewById(R.id.news_date)).getText().toString());
    }

    @Test
    public void messagesOfAnUnknownAccountToastTheServersRefusal() throws Exception {
        // An id the server does not know makes the message request fail.
        MainApplication.getDataStore().setUserId(99999);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账户不存在", ShadowToast.getTextOfLatestToast());
        // On refusal, the server's message is toasted and the list stays empty.
        assertEquals(0, news.newsItems.size());
    }
}
