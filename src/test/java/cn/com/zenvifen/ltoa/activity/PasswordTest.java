/*
 * Covers the password red packet: grabbing one by its password on the home screen's tab, the
 * detail and result views that follow, creating a packet, and the share screen after creation.
 * Packets are set up directly through PasswordRoutes.running and accounts through
 * Waits.SERVER.accountFor, so each test starts from known server state before it drives the app.
 * Every test calls passwordTab before touching the home screen, either directly or through
 * createScreen, because it fills the home field that the other helpers use. The create flow runs
 * createScreen, then submit, then answer or shareScreen, and each step waits for the previous
 * request to settle.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import ltoa.server.PasswordRoutes;
import ltoa.server.PasswordRoutes.Packet;
import ltoa.server.StandInServer.Account;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Set by passwordTab; used by every helper that types into or clicks on the home screen.
     */
    private HomeActivity home;

    /** Home, then the password tab through its login gate, logged in as this phone's account. */
    private Account passwordTab(String phone) {
        home = Waits.home().get();
        // While logged out, opening the password tab starts the login screen instead of showing
        // the tab.
        home.findViewById(R.id.rb_password_fragment).performClick();
        // Idling the main looper lets the tab switch and its posted work run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(home).getNextStartedActivity();
        Account me = Waits.login(phone);
        // After the real login, answering home's login request with RESULT_OK lets it show the tab
        // as for a user who just signed in; the result carries no data.
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        return me;
    }

    /** Types the password and opens it: the detail screen it starts, or null when it only toasts. */
    private Intent grab(String password) throws InterruptedException {
        // Counted first, so that a toast from an earlier step cannot end the wait below.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) home.findViewById(R.id.et_password)).setText(password);
        home.findViewById(R.id.btn_confirm).performClick();
        // Waits for either outcome, a new toast or a started screen; peek leaves the intent in
        // place for the next line to take.
        Waits.until(() -> ShadowToast.shownToastCount() > toasts || shadowOf(home).peekNextStartedActivity() != null);
        // Returns null when only a toast appeared.
        return shadowOf(home).getNextStartedActivity();
    }

    private PasswordDetailActivity detail(Intent intent) throws InterruptedException {
        assertEquals(PasswordDetailActivity.class.getName(), intent.getComponent().getClassName());
        PasswordDetailActivity detail = Robolectric.buildActivity(PasswordDetailActivity.class, intent).setup().get();
        // The title fills in once the detail request has answered.
        Waits.until(() -> detail.redPacketTitle.getText().length() > 0);
        return detail;
    }

    /** The result dialog's tip and amount, or null when none was shown. */
    private static String result() {
        // Dialogs that were shown and later dismissed are skipped; the first still-showing dialog
        // with a tip view is taken as the result dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.red_pack_tip) != null) {
                // Joins tip and amount with one space, so a tip of 成功领取到红包 and an amount of 37
                // give "成功领取到红包 37".
                return ((TextView) d.findViewById(R.id.red_pack_tip)).getText() + " " + ((TextView) d.findViewById(R.id.red_pack_amount)).getText();
            }
        }
        return null;
    }

    @Test
    public void aPasswordGrabsAShareAndOpensTheDetail() throws Exception {
        Account author = Waits.SERVER.accountFor("13900000011");
        // The arguments are the author, the password, the total of 100, 3 people, a limit of 3600
        // seconds, and a banner link of "#".
        Packet packet = PasswordRoutes.running.create(author, "恭喜发财1", 100, 3, 3600, "#");
        Account me = passwordTab("13900000012");

        PasswordDetailActivity detail = detail(grab("恭喜发财1"));

        // The only claim so far is this user's, at index 0, and its share is read back from the
        // server.
        int share = packet.awards.get(0).userAward;
        assertEquals(me.id, packet.awards.get(0).accountID);
        // New accounts start at 1000: the grabber gains the share, while the author has paid the
        // full 100 whatever the share turns out to be.
        assertEquals(1000 + share, me.balance);
        assertEquals(900, author.balance);
        assertEquals("成功领取到红包 " + share, result());
        // With the "#" banner the detail background gets no click handler, unlike the linked
        // banner in the detail test.
        assertFalse(detail.backgroundView.hasOnClickListeners());
    }

    @Test
    public void unknownMineGoneAndExpiredPasswordsGetTheAnswersTheCodeHandles() throws Exception {
        Account author = Waits.SERVER.accountFor("13900000021");
        // mine2 allows two claims; gone2 allows one, and another account takes it on the next
        // line, so gone2 is used up.
        PasswordRoutes.running.create(author, "mine2", 10, 2, 60, "#");
        PasswordRoutes.running.create(author, "gone2", 5, 1, 60, "#");
        PasswordRoutes.running.grab(Waits.SERVER.accountFor("13900000022"), "gone2");
        // Moving the creation time back 61000 ms puts the packet just past its 60-second limit.
        PasswordRoutes.running.create(author, "old2", 10, 2, 60, "#").created -= 61000;
        Account me = passwordTab("13900000023");
        // This user claims mine2 directly at the server, so the app's later attempt is a repeat.
        PasswordRoutes.running.grab(me, "mine2");
        int balance = me.balance;

        // Unknown and repeated passwords only toast; no detail screen starts.
        assertNull(grab("nosuch2"));
        assertEquals("口令不存在", ShadowToast.getTextOfLatestToast());
        assertNull(grab("mine2"));
        assertEquals("您已经领取过这个红包了", ShadowToast.getTextOfLatestToast());
        // A used-up packet still opens its detail, with a toast and no result dialog.
        detail(grab("gone2"));
        assertEquals("红包已经领取完毕", ShadowToast.getTextOfLatestToast());
        assertNull(result());
        // An expired packet opens its detail and shows the result dialog with the missed text
        // instead of an amount.
        detail(grab("old2"));
        assertEquals("缘分就这样擦肩而过了\n红包没能打开 T^T", result());
        // None of the four attempts changes the balance.
        assertEquals(balance, me.balance);
    }

    @Test
    public void emptyOrOddPasswordsAreRefusedByTheApp() {
        passwordTab("13900000031");
        ((EditText) home.findViewById(R.id.et_password)).setText("");
        // The app checks this before any request, so the toast is read without waiting.
        home.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入正确的红包口令", ShadowToast.getTextOfLatestToast());
        ((EditText) home.findViewById(R.id.et_password)).setText("ab c!");
        home.findViewById(R.id.btn_confirm).performClick();
        // Spaces and punctuation are refused; only Chinese characters, digits and letters pass.
        assertEquals("口令只允许中文数字字母", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt starts a screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theHelpLinkOpensItsPage() {
        passwordTab("13900000041");
        home.findViewById(R.id.btn_help).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10/rrhb_api/hb/passwords365", web.getStringExtra("webUrl"));
    }

    @Test
    public void theDetailShowsThePacketAndItsClaimsNewestFirstWithTheCrownOnTheLargest() throws Exception {
        Account author = Waits.SERVER.accountFor("13900000051");
        // The author's nickname heads the detail page as 老王的红包.
        author.nickname = "老王";
        String link = Waits.SERVER.url("/klhb/banner");
        Packet packet = PasswordRoutes.running.create(author, "detail5", 10, 2, 86400, link);
        PasswordRoutes.running.grab(Waits.SERVER.accountFor("13900000052"), "detail5");
        // Fixes the earlier claim's time so that its row text can be checked.
        packet.awards.get(0).userGetTime = "2020-01-01 08:00:00";
        passwordTab("13900000053");

        PasswordDetailActivity detail = detail(grab("detail5"));

        assertEquals("老王的红包", detail.nicknameView.getText().toString());
        assertEquals("10", detail.amountView.getText().toString());
        // A limit of 86400 seconds shows as the number 1 with the unit 天.
        assertEquals("1天", detail.timeView.getText().toString() + detail.unitView.getText());
        assertEquals(View.GONE, detail.shareImage.getVisibility());
        // Claims are stored oldest first, so index 1 is this user's and index 0 the other
        // account's; the list shows them newest first.
        int mine = packet.awards.get(1).userAward, theirs = packet.awards.get(0).userAward;
        assertEquals(mine + "", ((TextView) row(detail, 0, R.id.user_award)).getText().toString());
        // The earlier claim sits in row 1, with its time shown as month-day hour:minute, without
        // year or seconds.
        assertEquals("01-01 08:00", ((TextView) row(detail, 1, R.id.user_date)).getText().toString());
        // The crown marks the larger claim. If this user got 6 of the 10, row 0 gets it; on a tie
        // the test expects it on row 1, the earlier claim.
        int crown = mine > theirs ? 0 : 1;
        assertEquals(View.VISIBLE, row(detail, crown, R.id.max_badge).getVisibility());
        assertEquals(View.GONE, row(detail, 1 - crown, R.id.max_badge).getVisibility());
        // With a real banner link, tapping the background opens that link in the web screen.
        detail.backgroundView.performClick();
        assertEquals(link, shadowOf(detail).getNextStartedActivity().getStringExtra("webUrl"));
    }

    private static View row(PasswordDetailActivity detail, int position, int id) {
        // A null convertView makes the adapter inflate a fresh row, so any position can be read
        // whether or not the list has laid it out.
        return detail.recordAdapter.getView(position, null, (ViewGroup) detail.findViewById(R.id.password_seek_reward_list)).findViewById(id);
    }

    /** From the password tab's create link to the create screen, its header loaded. */
    private PasswordCreateActivity createScreen(String phone) throws InterruptedException {
        Account me = Waits.SERVER.accountFor(phone);
        // Set before login so that the create screen's header, loaded from the account, shows
        // these values.
        me.nickname = "小红";
        me.headicon = Waits.SERVER.url("/files/thumbnail.png");
        passwordTab(phone);
        home.findViewById(R.id.tv_create_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordCreateActivity create = Robolectric.buildActivity(PasswordCreateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The progress dialog closes once the header request has answered.
        Waits.until(() -> !create.progressDialog.isShowing());
        return create;
    }

    /** Fills in the form (duration: the picker's index, -1 none; description null: toggle off, any typed text left) and sends it. */
    private static void submit(PasswordCreateActivity create, String amount, int duration, String password, String count, String description) {
        ((EditText) create.findViewById(R.id.red_amount)).setText(amount);
        // A negative index skips the duration picker, so the form keeps any duration chosen
        // before, or none.
        if (duration >= 0) {
            create.findViewById(R.id.red_packet_time).performClick();
            // The value is a picker position, not seconds; in the first create test, index 4
            // yields a 3600-second limit.
            create.durationPicker.setValue(duration);
            create.durationDialog.findViewById(R.id.red_packet_set_time_yes_button).performClick();
        }
        ((EditText) create.findViewById(R.id.red_packet_password)).setText(password);
        ((EditText) create.findViewById(R.id.red_count)).setText(count);
        ((ToggleButton) create.findViewById(R.id.red_packet_password_description_toggle)).setChecked(description != null);
        if (description != null) {
            ((EditText) create.findViewById(R.id.red_packet_password_description_input)).setText(description);
        }
        // Sends the form; the app checks the fields in the order the form test lists.
        create.findViewById(R.id.red_packet_button).performClick();
    }

    /** The server's answer: the share screen's intent, or null. */
    private static Intent answer(PasswordCreateActivity create) throws InterruptedException {
        // The request's progress dialog closing marks the server's answer; only after that is the
        // started intent, if any, taken.
        Waits.until(() -> !create.progressDialog.isShowing());
        // Null when the server refused and only a toast or dialog followed.
        return shadowOf(create).getNextStartedActivity();
    }

    @Test
    public void aNewPacketIsPaidFromMyBalanceAndOpensTheShareScreen() throws Exception {
        PasswordCreateActivity create = createScreen("13900000061");
        assertEquals("小红的红包", create.userNameView.getText().toString());
        String headicon = Waits.SERVER.accountFor("13900000061").headicon;
        // Waits until the head icon is in ImageLoader's memory cache, so the header image has
        // loaded before the form is sent.
        Waits.until(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(headicon, ImageLoader.getInstance().getMemoryCache()).isEmpty());

        // Sends 300 out of a balance of 1000, with duration index 4, three people and a
        // description.
        submit(create, "300", 4, "新年快乐6", "3", "大家新年快乐");

        assertEquals(PasswordShareActivity.class.getName(), answer(create).getComponent().getClassName());
        Packet packet = PasswordRoutes.running.packet("新年快乐6");
        // 1000 - 300 = 700.
        assertEquals(700, Waits.SERVER.accountFor("13900000061").balance);
        assertEquals(300, packet.totalFee);
        assertEquals(3600, packet.limitTime);
        assertEquals(3, packet.limitPeople);
        assertEquals("大家新年快乐", packet.description);
        // No background was edited, so the banner is empty.
        assertEquals("", packet.bannerURL);
    }

    @Test
    public void anEditedBackgroundIsUploadedAndSentAsTheBanner() throws Exception {
        PasswordCreateActivity create = createScreen("13900000071");
        // The toolbar button opens a content picker for the background.
        create.findViewById(R.id.toolbar_submit).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A 750x350 PNG made with ImageIO is served for the picked Uri through the shadow content
        // resolver.
        BufferedImage image = new BufferedImage(750, 350, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        shadowOf(create.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // The picked image is read and accepted at once, hence the immediate toast check.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("编辑背景成功", ShadowToast.getTextOfLatestToast());

        // Duration index 0 and no description.
        submit(create, "50", 0, "背景7", "5", null);

        assertEquals(PasswordShareActivity.class.getName(), answer(create).getComponent().getClassName());
        String banner = PasswordRoutes.running.packet("背景7").bannerURL;
        // The edited background is uploaded first, and its server URL, under /files/ and ending in
        // .jpg, is sent as the banner.
        assertTrue(banner, banner.startsWith(Waits.SERVER.url("/files/")) && banner.endsWith(".jpg"));
        // 1000 - 50 = 950.
        assertEquals(950, Waits.SERVER.accountFor("13900000071").balance);
    }

    @Test
    public void theServerRefusesAPasswordInUseAndMoreThanMyBalance() throws Exception {
        // Another account already owns this password.
        PasswordRoutes.running.create(Waits.SERVER.accountFor("13900000081"), "占用8", 10, 1, 60, "#");
        PasswordCreateActivity create = createScreen("13900000082");
        submit(create, "10", 0, "占用8", "1", null);
        assertNull(answer(create));
        assertEquals("该口令已被使用，请换一个口令", ShadowToast.getTextOfLatestToast());

        // 1001 is one more than the starting balance of 1000.
        submit(create, "1001", 0, "余额8", "1", null);
        assertNull(answer(create));
        // The balance refusal comes as an alert titled 提示 rather than a toast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        // The alert's positive button leads to the recharge screen once the looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RechargeActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        // Neither refusal takes money or creates a packet.
        assertEquals(1000, Waits.SERVER.accountFor("13900000082").balance);
        assertNull(PasswordRoutes.running.packet("余额8"));
    }

    @Test
    public void theCreateFormIsCheckedInOrderBeforeAnyRequest() throws Exception {
        PasswordCreateActivity create = createScreen("13900000091");
        // Each submit fixes the previous fault, so every toast names the first failing check, in
        // this order: amount, its maximum, duration, password, its characters, people count,
        // description length.
        submit(create, "", -1, "", "", null);
        assertEquals("请输入红包金额", ShadowToast.getTextOfLatestToast());
        submit(create, "80001", -1, "", "", null);
        assertEquals("您最大可发送80000红包", ShadowToast.getTextOfLatestToast());
        // An eleven-digit amount, beyond the int range, gets the same maximum message.
        submit(create, "12345678901", -1, "", "", null);
        assertEquals("您最大可发送80000红包", ShadowToast.getTextOfLatestToast());
        submit(create, "10", -1, "", "", null);
        assertEquals("请选择有效时间", ShadowToast.getTextOfLatestToast());
        submit(create, "10", 0, "", "", null);
        assertEquals("请输入红包口令", ShadowToast.getTextOfLatestToast());
        submit(create, "10", 0, "a b", "", null);
        assertEquals("口令只允许中文数字字母", ShadowToast.getTextOfLatestToast());
        submit(create, "10", 0, "ab9", "", null);
        assertEquals("请输入参与人数", ShadowToast.getTextOfLatestToast());
        // An eleven-digit people count gets the general 红包信息有误 message.
        submit(create, "10", 0, "ab9", "12345678901", null);
        assertEquals("红包信息有误", ShadowToast.getTextOfLatestToast());
        // Three characters are too few; a description needs at least four.
        submit(create, "10", 0, "ab9", "2", "三个字");
        assertEquals("口令描述不能少于四个字", ShadowToast.getTextOfLatestToast());
        // None of the failed checks showed the progress dialog or reached the server.
        assertFalse(create.progressDialog.isShowing());
        assertNull(PasswordRoutes.running.packet("ab9"));
    }

    /** The share screen for the create screen's answer, its background loaded. */
    private static PasswordShareActivity shareScreen(PasswordCreateActivity create) throws InterruptedException {
        PasswordShareActivity share = Robolectric.buildActivity(PasswordShareActivity.class, answer(create)).setup().get();
        // backgroundLoaded turns true once the share screen's background image is in, and
        // positions are read only after that.
        Waits.until(() -> share.backgroundLoaded);
        return share;
    }

    private static String box(View text) {
        // Renders a view's RelativeLayout placement as "left,top widthxheight", for example
        // "120,270 120x19".
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) text.getLayoutParams();
        return lp.leftMargin + "," + lp.topMargin + " " + lp.width + "x" + lp.height;
    }

    @Test
    public void theShareScreenPutsThePasswordOrDescriptionAtTheServersPointAndNeedsWeChat() throws Exception {
        PasswordCreateActivity create = createScreen("13900000101");
        // a description typed, then its toggle switched off: none is sent
        ((ToggleButton) create.findViewById(R.id.red_packet_password_description_toggle)).setChecked(true);
        ((EditText) create.findViewById(R.id.red_packet_password_description_input)).setText("关掉的描述");
        submit(create, "20", 0, "分享10", "2", null);
        PasswordShareActivity share = shareScreen(create);
        // The description typed before the toggle was switched off is not sent.
        assertEquals("", PasswordRoutes.running.packet("分享10").description);
        assertEquals("分享10", share.passwordView.getText().toString());
        // mdpi: the server's 320-dpi figures halved
        assertEquals("120,270 120x19", box(share.passwordView));
        // Without WeChat installed, the screen toasts and disables the save button.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(share.findViewById(R.id.activity_share_save).isEnabled());

        // The same create screen serves a second packet, this time with a description.
        submit(create, "20", 0, "分享10b", "2", "十号的描述");
        PasswordShareActivity described = shareScreen(create);
        // With a description, the bitmap layout is hidden and the description is placed at its own
        // box instead of the password.
        assertEquals(View.GONE, described.findViewById(R.id.activity_share_bitmap_layout).getVisibility());
        assertEquals("十号的描述", described.descriptionView.getText().toString());
        assertEquals("70,270 220x35", box(described.descriptionView));

        // Calls onKeyDown directly; back returns to home with exactly these two flags and finishes
        // the share screen.
        described.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(described).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        assertTrue(described.isFinishing());
    }
}
