package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Base64;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.fragment.BankSavingFragment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** The web screen as the app opens it (WebLinkClickListener, BarScanActivity). */
    private static WebViewActivity open(String url) {
        // The URL travels under the "webUrl" extra, and setup() runs create, start and resume, so
        // the WebView has already been asked to load it when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("webUrl", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(WebViewActivity activity) {
        // The shadow exposes the installed clients, the history, the last loaded URL and the last
        // evaluated script with its callback, which every helper below reads.
        return shadowOf(activity.webView.getWebView());
    }

    /** The page has loaded: the bridge script goes in and the queued messages go out. */
    private static void pageLoaded(WebViewActivity activity) {
        WebView view = activity.webView.getWebView();
        // activity.url is passed as the finished URL, so the activity sees the page it loaded
        // itself.
        web(activity).getWebViewClient().onPageFinished(view, activity.url);
    }

    /** The page calls handler WebAppObjcCallback. */
    private static void pageCalls(WebViewActivity activity, int operation) {
        // Wraps one message in a JSON array, so operation 3 becomes
        // {"handlerName":"WebAppObjcCallback","data":{"operation":3}}.
        pageQueues(activity, "[{\"handlerName\":\"WebAppObjcCallback\",\"data\":{\"operation\":" + operation + "}}]");
    }

    /** The page signals its queue, the bridge fetches these messages. */
    private static void pageQueues(WebViewActivity activity, String messages) {
        WebView view = activity.webView.getWebView();
        // True means the activity consumes the queue URL instead of navigating to it, and the next
        // assertion requires that it answered by asking the page for its queue.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "ltoabridge://queue"));
        assertEquals("WebViewJavascriptBridge._fetchQueue();", web(activity).getLastEvaluatedJavascript());
        // The callback is read only after the fetch was evaluated, so these messages answer that
        // exact call, as the page's script would.
        web(activity).getLastEvaluatedJavascriptCallback().onReceiveValue(messages);
    }

    private static String encodedId(long id) {
        // The id travels as Base64 of its decimal text: id 42 gives the bytes of "42", which
        // encode to "NDI=".
        return Base64.getEncoder().encodeToString(Long.toString(id).getBytes());
    }

    @Test
    public void aPageLoadsUnderTheProgressBarGetsTheUserIdAndBackWalksHistoryThenCloses() {
        // The login comes before the screen opens, so the first message after load already carries
        // this id.
        long id = Waits.login("13900001001").id;
        String url = Waits.SERVER.url("/web/plain.html");
        WebViewActivity activity = open(url);
        WebView view = activity.webView.getWebView();
        assertEquals(url, web(activity).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        View bar = activity.findViewById(R.id.progressbar);
        // Any progress below 100 keeps the bar visible, and 100 hides it.
        web(activity).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        web(activity).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());

        pageLoaded(activity);
        String sent = web(activity).getLastEvaluatedJavascript();
        // The first message sent after load must carry the encoded user id as its data.
        assertTrue(sent, sent.startsWith("WebViewJavascriptBridge._handleMessageFromJava("));
        assertTrue(sent, sent.contains("\"data\":\"" + encodedId(id) + "\""));

        // With two entries, the first back press goes back once and keeps the screen. The second
        // press, with no earlier entry left, closes the screen.
        web(activity).pushEntryToHistory(url);
        web(activity).pushEntryToHistory(url + "#more");
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWebLoginReloadsThePageWhichThenGetsTheNewUserId() {
        WebViewActivity activity = open(Waits.SERVER.url("/web/plain.html"));
        pageLoaded(activity);
        // With no login, the id message carries an empty string.
        assertTrue(web(activity).getLastEvaluatedJavascript().contains("\"data\":\"\""));

        // Operation 1 must start LoginActivity for a result with request code 100.
        pageCalls(activity, 1);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(100, login.requestCode);
        // The login happens before the result arrives, so the reload that follows can see the new
        // id.
        long id = Waits.login("13900001002").id;
        // LoginActivity answers RESULT_OK without data.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        // A RESULT_OK with null data is enough to reload the page, and it reloads exactly once.
        assertEquals(1, web(activity).getReloadInvocations());

        // The answer to operation 100 must carry the new user's encoded id.
        pageCalls(activity, 100);
        assertTrue(web(activity).getLastEvaluatedJavascript().contains("\"data\":\"" + encodedId(id) + "\""));
    }

    @Test
    public void operationsTwoToSixOpenTheirScreens() throws Exception {
        Waits.login("13900001003");
        WebViewActivity activity = open(Waits.SERVER.url("/web/plain.html"));
        pageLoaded(activity);
        // Operation k maps to tabs[k - 2], so operation 3 expects rb_bank_fragment. The default
        // given to getIntExtra is the chat tab, so a missing extra could pass only for operation
        // 5.
        int[] tabs = {R.id.rb_password_fragment, R.id.rb_bank_fragment, R.id.rb_task_fragment, R.id.rb_chat_fragment};
        Intent bankTab = null;
        for (int operation = 2; operation <= 5; operation++) {
            pageCalls(activity, operation);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tabs[operation - 2], intent.getIntExtra("tab", R.id.rb_chat_fragment));
            // Keeps the bank intent so that HomeActivity can be started with it below.
            bankTab = operation == 3 ? intent : bankTab;
        }
        pageCalls(activity, 6);
        assertEquals(MyAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Checks that the extra really selects the bank tab and loads BankSavingFragment, then
        // waits for its total funds to be filled in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, bankTab).setup().get();
        assertEquals(R.id.rb_bank_fragment, home.taskTabGroup.getCheckedRadioButtonId());
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_fragment) instanceof BankSavingFragment);
        Waits.until(() -> ((TextView) home.findViewById(R.id.total_funds_view)).length() > 0);
    }

    @Test
    public void anUnknownOrMissingOperationAndASendWithoutCallbackLeaveThePageRunning() {
        WebViewActivity activity = open(Waits.SERVER.url("/web/plain.html"));
        pageLoaded(activity);
        // Covers an unknown number, a missing operation and a non-numeric one. None of them may
        // start a screen or close this one.
        pageCalls(activity, 7);
        pageQueues(activity, "[{\"handlerName\":\"WebAppObjcCallback\",\"data\":{}}]");
        pageQueues(activity, "[{\"handlerName\":\"WebAppObjcCallback\",\"data\":{\"operation\":\"bank\"}}]");
        // WebViewJavascriptBridge.send(data): the default handler shows it and its answer goes nowhere
        pageQueues(activity, "[{\"data\":\"你好\"}]");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("你好"));
        // a page's own bridge that hands its queue back as a JSON string
        pageQueues(activity, "\"[{\\\"data\\\":\\\"第一行\\\\n\\\\u4f60好\\\\\\\\\\\"}]\"");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(":第一行\n你好\\"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLandscapePageSharesItsMetaTagsFromTheCustomTitleBar() throws Exception {
        // Clears the static before acting, so the wait below can only see this test's share.
        ShareAction.lastOpened = null;
        // The screenOrientation=landscape query switches the screen to landscape, hides the action
        // bar and shows the custom title bar.
        String url = Waits.SERVER.url("/web/share.html?screenOrientation=landscape");
        WebViewActivity activity = open(url);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_bar).getVisibility());

        // The share is prepared off the main thread, hence the wait. The page's meta tags supply
        // the title, text and thumbnail, and the target is the page URL itself.
        activity.findViewById(R.id.left_text).performClick();
        Waits.until(() -> ShareAction.lastOpened != null);
        assertArrayEquals(new SHARE_MEDIA[] {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}, ShareAction.lastOpened.platforms);
        ShareContent chat = ShareAction.lastOpened.contents[0];
        assertEquals("抢红包啦", chat.mTitle);
        assertEquals("人人红包，天天有红包", chat.mText);
        assertEquals(Waits.SERVER.url("/files/thumbnail.png"), chat.mMedia.url);
        assertEquals(url, chat.mTargetUrl);
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());

        // The right side of the title bar closes the screen.
        activity.findViewById(R.id.right_text).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageWithoutShareTagsSharesItsTitleAndTheAppLogoFromTheMenu() throws Exception {
        ShareAction.lastOpened = null;
        String url = Waits.SERVER.url("/web/plain.html");
        WebViewActivity activity = open(url);
        // Without the query parameter the screen stays portrait and the custom title bar is gone.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.findViewById(R.id.title_bar).getVisibility());

        // The menu item with id action_refresh starts the share. Without share tags, the page
        // title serves as both title and text, and the image is the activity's shareLogoUrl.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_refresh));
        Waits.until(() -> ShareAction.lastOpened != null);
        ShareContent chat = ShareAction.lastOpened.contents[0];
        assertEquals("人人红包", chat.mTitle);
        assertEquals("人人红包", chat.mText);
        assertEquals(activity.shareLogoUrl, chat.mMedia.url);
        assertEquals(url, chat.mTargetUrl);
    }

    @Test
    public void theWeiboShareCallbackScreenIsDeclaredAndStarts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WBShareActivity.class);
        // A non-null resolution means the manifest declares WBShareActivity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        WBShareActivity activity = Robolectric.buildActivity(WBShareActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
    }
}
