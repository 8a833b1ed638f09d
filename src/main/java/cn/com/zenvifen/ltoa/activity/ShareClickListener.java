/*
 * A click starts a ShareMetaFetchThread, so the page fetch runs off the UI thread and each click
 * starts its own fetch.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    ShareClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareMetaFetchThread thread = new ShareMetaFetchThread(this);
        thread.start();
    }
}
