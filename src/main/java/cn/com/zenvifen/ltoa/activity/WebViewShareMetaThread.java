/*
 * Fetches the activity's URL with jsoup on a background thread. It copies the page title and the
 * share_title, share_url, share_img and share_content meta attributes onto the activity, then
 * posts message 1 to the activity's handler.
 */
package cn.com.zenvifen.ltoa.activity;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

class WebViewShareMetaThread extends Thread {

    WebViewShareMetaThread(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    final WebViewActivity activity;

    @Override
    public void run() {
        try {
            Document doc = Jsoup.connect(activity.url).get();
            Elements mets = doc.head().select("meta");
            activity.pageTitle = doc.head().select("title").text();
            activity.shareTitle = mets.attr("share_title");
            activity.shareUrl = mets.attr("share_url");
            activity.shareImageUrl = mets.attr("share_img");
            activity.shareContent = mets.attr("share_content");
            // The fields are written before the message is posted, so the handler reads them after
            // they are set. Only an IOException posts message 2 instead.
            activity.handler.sendEmptyMessage(1);
        } catch (IOException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(2);
        }
    }
}
