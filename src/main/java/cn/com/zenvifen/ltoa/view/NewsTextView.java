/*
 * Shows a ticker of news titles that slide upward. showNews replaces the flipper's children with
 * one single-line TextView per NewsItem, copies the items into newsList, and starts automatic
 * flipping. A click anywhere on the view goes through NewsItemClickListener, which reads newsList
 * and the flipper's displayed child, so the two must stay in the same order.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class NewsTextView extends LinearLayout {

    private Context context;

    private View inflatedView;

    /**
     * Package-private so that NewsItemClickListener can read it; it is cleared and refilled on
     * each showNews call.
     */
    List<NewsItem> newsList;

    ViewFlipper flipper;

    private int newsCount;

    /**
     * Rebuilt by NewsItemClickListener on every click.
     */
    Intent clickIntent;

    public NewsTextView(Context context) {
        this(context, null);
    }

    public NewsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflatedView = LayoutInflater.from(context).inflate(
                R.layout.ltoa_news_view, this, true);
        flipper = inflatedView.findViewById(R.id.view_flipper);
        flipper.setInAnimation(this.context, R.anim.slide_in_up);
        flipper.setOutAnimation(this.context, R.anim.slide_out_up);
        newsList = new ArrayList<NewsItem>();
    }

    /**
     * Each call replaces earlier content. An empty list still attaches the click listener and
     * starts flipping, with newsCount 0.
     */
    public void showNews(List<NewsItem> list) {
        flipper.removeAllViews();
        newsCount = 0;
        newsList.clear();
        newsList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(list.get(i).newsTitle);
            tv.setTextColor(getResources().getColor(R.color.rich_red));
            tv.setTextSize(14);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            flipper.addView(tv, params);
            newsCount++;
        }
        // A new listener replaces the previous one on every call.
        setOnClickListener(new NewsItemClickListener(this,context));
        flipper.startFlipping();
    }

    public int getNewsCount() {
        return newsCount;
    }

}
