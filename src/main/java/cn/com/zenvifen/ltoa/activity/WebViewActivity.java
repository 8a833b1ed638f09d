/*
 * Shows a web page from the "webUrl" extra in a WebView with JavaScript enabled and a JS bridge
 * client. The page URL can set screen orientation. The bridge is given an encoded user id, and
 * navigateTo lets helper classes open native screens by a type code. Login is opened for a result,
 * and a successful login reloads the page. Back first walks the web history. Share fields and the
 * handler are package-visible so the share listener, handler and metadata thread can fill and use
 * them.
 */
package cn.com.zenvifen.ltoa.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.ToolUtils;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.BridgeWebViewClient;
import cn.com.zenvifen.ltoa.view.ProgressWebView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity{
    ProgressWebView webView;
    String url;
    private ImageView backButton;
    private RelativeLayout titleBar;
    private TextView leftText;
    private TextView rightText;
    private TextView menuText;
    private BridgeWebViewClient jsBridge;

    Handler handler;

    /**
     * Type codes for navigateTo: 1 login, 2-4 home tabs, 5 home as a new task, 6 my account.
     */
    private final int typeLogin = 1;
    private final int typePassword = 2;
    private final int typeBank = 3;
    private final int typeTask = 4;
    private final int typeMain = 5;
    private final int typeMyAccount = 6;

    /**
     * Used both as the login request code and, when passed to navigateTo, as the type that resends
     * the user id to the page.
     */
    private final int requestCodeLogin = 100;

    /**
     * Share metadata, empty until helper classes fill it in.
     */
    String shareUrl = "";
    String shareTitle = "";
    String shareContent = "";
    String shareImageUrl = "";
    String pageTitle = "";
    String shareLogoUrl = "http://203.0.113.10/RRHB_API_V2/web/static/app_logo.png";

    UMShareListener shareListener = new ShareResultListener(this);

    /**
     * Sends the logged-in user's id as text encoded with ToolUtils.encode. A logged-out user sends
     * no id text, so the page can tell the two cases apart.
     */
    private void sendUserId() {
        String userId = "";
        if (MainApplication.getDataStore().isLoggedIn()){
            userId = ToolUtils.encode(Long.toString(MainApplication.getDataStore().getUserId()));
        }
        this.jsBridge.send(userId, new WebViewNoopCallback(this));
    }

    /**
     * Login starts for a result so onActivityResult can reload the page. Main clears the task
     * stack. Bank, password and task open HomeActivity with a "tab" extra naming the radio button
     * to select.
     */
    void navigateTo(int type) {
        Intent intent = new Intent();
        if (type == typeLogin) {
            intent.setClassName(this, "cn.com.zenvifen.ltoa.activity.LoginActivity");
            startActivityForResult(intent, requestCodeLogin);
        } else if (type == typeMain) {
            intent.setClassName(this, "cn.com.zenvifen.ltoa.activity.HomeActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (type == typeMyAccount) {
            intent.setClassName(this, "cn.com.zenvifen.ltoa.activity.MyAccountActivity");
            startActivity(intent);
        } else if (type == typeBank) {
            intent.setClassName(this, "cn.com.zenvifen.ltoa.activity.HomeActivity").putExtra("tab", R.id.rb_bank_fragment);
            startActivity(intent);
        } else if (type == typePassword) {
            intent.setClassName(this, "cn.com.zenvifen.ltoa.activity.HomeActivity").putExtra("tab", R.id.rb_password_fragment);
            startActivity(intent);
        } else if (type == typeTask) {
            intent.setClassName(this, "cn.com.zenvifen.ltoa.activity.HomeActivity").putExtra("tab", R.id.rb_task_fragment);
            startActivity(intent);
        } else if (type == requestCodeLogin) {
            sendUserId();
        }
    }

    /**
     * Reads the "screenOrientation" query parameter. "landscape" locks landscape and swaps the
     * action bar for the custom title bar; other values lock portrait. A URL without the parameter
     * makes equals throw, the catch prints it and the orientation is left as it is.
     */
    private void applyOrientation(String url) {
        try {
            Uri uri = Uri.parse(url);
            String orientation = uri.getQueryParameter("screenOrientation");
            if (orientation.equals("landscape")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (getActionBar() != null) {
                    getActionBar().hide();
                    titleBar.setVisibility(View.VISIBLE);
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to the share SDK first so that share flows started from this
        // screen complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeLogin) {
                // Only a successful login result reloads the page, so it can pick up the new
                // session.
                webView.getWebView().reload();
            }
        }
    }

    @Override
    public void onBackPressed(){
        // Back steps through web history first; the activity closes only when the WebView has no
        // earlier page.
        if(webView.getWebView().canGoBack()){
            webView.getWebView().goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        webView = (ProgressWebView) findViewById(R.id.progressWebView);
        backButton = (ImageView) findViewById(R.id.go_back);
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        leftText = (TextView) findViewById(R.id.left_text);
        rightText = (TextView) findViewById(R.id.right_text);
        menuText = (TextView) findViewById(R.id.menu_text);

        url = this.getIntent().getStringExtra("webUrl");
        // Runs before the action bar title is set, so a landscape URL has already hidden the
        // action bar by then.
        applyOrientation(url);
        getActionBar().setTitle("返回");
        // JavaScript is enabled before the page loads so the page's scripts and the bridge can
        // run.
        webView.getWebView().getSettings().setJavaScriptEnabled(true);
        webView.getWebView().loadUrl(url);
        jsBridge = new JsBridgeWebViewClient(this ,webView.getWebView());
        // The bridge is initialised before it is installed as the WebView's client.
        jsBridge.init();
        webView.getWebView().setWebViewClient(jsBridge);
        backButton.setOnClickListener(new WebViewBackClickListener(this));
        menuText.setOnClickListener(new WebViewNavClickListener(this)
        );
        rightText.setOnClickListener(new WebViewCloseListener(this));

        leftText.setOnClickListener(new ShareClickListener(this));
        // The handler holds this activity so share work can be posted back to the UI thread.
        handler = new ShareHandler(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_refresh:
                // The refresh menu item starts WebViewShareMetaThread rather than reloading the
                // page.
                new WebViewShareMetaThread(this).start();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Pausing the WebView with the activity suspends its processing while the screen is
        // hidden; onResume resumes it.
        webView.getWebView().onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        webView.getWebView().onResume();
    }
}
