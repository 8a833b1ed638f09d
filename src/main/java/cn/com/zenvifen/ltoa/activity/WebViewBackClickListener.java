/*
 * Back button for the web page: it steps back in the WebView history when there is one, and
 * otherwise closes the activity.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class WebViewBackClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // canGoBack is false on the first page loaded, so that page's back press finishes the
        // activity.
        if (activity.webView.getWebView().canGoBack()) {
            activity.webView.getWebView().goBack();// 返回前一个页面
        } else {
            activity.finish();
        }
    }
}
