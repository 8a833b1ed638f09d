/*
 * Closes WebViewActivity on click, whatever the WebView history holds.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class WebViewCloseListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
