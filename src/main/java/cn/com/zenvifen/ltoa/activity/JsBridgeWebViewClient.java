/*
 * Sets up the JavaScript bridge for WebViewActivity. Unnamed messages go to a JsEchoHandler, and
 * the named "WebAppObjcCallback" handler goes to JsOperationHandler. As soon as the client is
 * built, one message carrying the user identity goes to the page. The two overrides only delegate
 * to the base client.
 */
package cn.com.zenvifen.ltoa.activity;

import android.webkit.WebView;

import cn.com.zenvifen.util.ToolUtils;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.view.BridgeWebViewClient;

class JsBridgeWebViewClient extends BridgeWebViewClient {

    final WebViewActivity activity;

    public JsBridgeWebViewClient(WebViewActivity activity, WebView view) {
        super(view, new JsEchoHandler(activity));
        this.activity = activity;
        init();
        registerHandler("WebAppObjcCallback", new JsOperationHandler(this, activity));
        // The payload is the user id as a decimal string passed through ToolUtils.encode when a
        // user is logged in, and an empty string otherwise. Any reply is ignored by the no-op
        // callback.
        send(
            (MainApplication.getDataStore().isLoggedIn())? ToolUtils.encode(Long.toString(MainApplication.getDataStore().getUserId())) : "",
            new JsNoopCallback(this, activity)
        );
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
