/*
 * Ties the web view's page-load lifecycle to the GifViewActivity UI. While a page loads, the web
 * view is hidden and the progress dialog is shown. When the page finishes, images may load
 * automatically, the view is shown again and the dialog is hidden.
 */
package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GifViewWebClient extends WebViewClient {

    GifViewWebClient(GifViewActivity activity) {
        this.activity = activity;
    }

    final GifViewActivity activity;

    @Override
    public void onPageFinished(
            final WebView webView,
            final String url) {

        webView.getSettings().setLoadsImagesAutomatically(true);
        activity.webView.setVisibility(View.VISIBLE);
        activity.hideProgressDialog();
    }

    @Override
    public void onPageStarted(
            final WebView webView,
            final String url,
            final Bitmap favicon) {

        activity.webView.setVisibility(View.GONE);
        activity.showProgressDialog();
    }
}
