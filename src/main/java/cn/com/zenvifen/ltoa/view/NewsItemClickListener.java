/*
 * Opens WebViewActivity for the headline the flipper is showing, passing that item's link and
 * title as the webUrl and title extras.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.activity.WebViewActivity;

class NewsItemClickListener implements View.OnClickListener {

    final NewsTextView newsView;

    private Context context;

    public NewsItemClickListener(NewsTextView newsView, Context context) {
        this.newsView = newsView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        newsView.clickIntent = new Intent(context, WebViewActivity.class);
        // The displayed child index is also used as the index into newsList. This holds because
        // showNews adds one child per item, in list order.
        newsView.clickIntent.putExtra("webUrl", newsView.newsList
                .get(newsView.flipper.getDisplayedChild()).newsLink);
        newsView.clickIntent.putExtra("title", newsView.newsList
                .get(newsView.flipper.getDisplayedChild()).newsTitle);
        context.startActivity(newsView.clickIntent);
    }

}
