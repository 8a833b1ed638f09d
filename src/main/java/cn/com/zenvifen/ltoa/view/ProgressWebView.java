/*
 * A LinearLayout that inflates a layout holding a progress bar and a WebView, then gives the
 * WebView a ProgressChromeClient built with this view. The progressBar field is package-private,
 * while the WebView is exposed through getWebView.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.com.zenvifen.ltoa.R;

public class ProgressWebView extends LinearLayout {

    ProgressBar progressBar;

    private WebView webView;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.progress_web_view, this,
                true);
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.web_view);
        // Set once in the constructor; a caller that sets another chrome client on the returned
        // WebView replaces this one.
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    public WebView getWebView() {
        return webView;
    }

}
