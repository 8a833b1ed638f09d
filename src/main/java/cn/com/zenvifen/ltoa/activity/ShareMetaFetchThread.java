package cn.com.zenvifen.ltoa.activity;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

class ShareMetaFetchThread extends Thread {
    final ShareClickListener task;

    ShareMetaFetchThread(ShareClickListener task) {
        super();
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Document doc = Jsoup.connect(task.activity.url).get();
            Elements mets = doc.head().select("meta");
            task.activity.shareTargetUrl = doc.head().select("title").text();
            task.activity.shareContent = mets.attr("share_title");
            task.activity.shareTitle = mets.attr("share_url");
            task.activity.shareImageUrl = mets.attr("share_img");
            task.activity.shareUrl = mets.attr("share_content");
            task.activity.handler.sendEmptyMessage(1);
        } catch (IOException e) {
            e.printStackTrace();
            task.activity.handler.sendEmptyMessage(2);
        }
    }
}
