/*
 * Runs on its own thread because Android rejects network access on the main thread. It downloads
 * the activity's URL with jsoup and copies the title and share-related meta attributes onto the
 * activity. It then posts message 1, or message 2 on an IOException, to the activity's handler,
 * which does the UI work.
 */
package cn.com.zenvifen.ltoa.activity;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

class ShareMetaFetchThread extends Thread {
    final ShareClickListener listener;

    ShareMetaFetchThread(ShareClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Document doc = Jsoup.connect(listener.activity.url).get();
            Elements mets = doc.head().select("meta");
            listener.activity.pageTitle = doc.head().select("title").text();
            // For each key, Elements.attr returns the value from the first meta tag that has that
            // attribute, or an empty string when none does.
            listener.activity.shareTitle = mets.attr("share_title");
            listener.activity.shareUrl = mets.attr("share_url");
            listener.activity.shareImageUrl = mets.attr("share_img");
            listener.activity.shareContent = mets.attr("share_content");
            listener.activity.handler.sendEmptyMessage(1);
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught, so any other exception ends the thread without posting
            // any message.
            listener.activity.handler.sendEmptyMessage(2);
        }
    }
}
