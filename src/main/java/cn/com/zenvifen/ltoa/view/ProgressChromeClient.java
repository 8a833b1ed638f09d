/*
 * Shows the web view's page-load progress on its progress bar. At 100 the bar is hidden. Below 100
 * the bar is shown if hidden and given the new value, and then the event goes on to
 * WebChromeClient.
 */
package cn.com.zenvifen.ltoa.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {
    final ProgressWebView webView;

    public ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        //如果进度条已经完成
        if (newProgress == 100) {
            //那么就没必要显示进度条了，把它隐藏掉
            this.webView.progressBar.setVisibility(View.GONE);
        } else {  //如果进度条还没有完成
            // Because of this check, a bar hidden after one load shows again as soon as the next
            // load reports progress below 100.
            if (this.webView.progressBar.getVisibility() == View.GONE) {
                this.webView.progressBar.setVisibility(View.VISIBLE);  //把进度条显示出来
            }
            this.webView.progressBar.setProgress(newProgress);  //把newProgress作为进度条的当前进度
        }
        super.onProgressChanged(view, newProgress);
    }
}
