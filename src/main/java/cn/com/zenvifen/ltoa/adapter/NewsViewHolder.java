package cn.com.zenvifen.ltoa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

//消息列表Item布局
class NewsViewHolder {
	/**
	 * Views found once per inflated news_item row and kept in its tag.
	 */
	ImageView icon;
	TextView typeView;
	TextView titleView;
	TextView dateView;
}
