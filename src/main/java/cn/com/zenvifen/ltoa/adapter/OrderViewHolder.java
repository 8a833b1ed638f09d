/*
 * Holds the child views of one order row so OrderAdapter.getView can refill a recycled row without
 * calling findViewById again.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrderViewHolder {
	final OrderAdapter adapter;
	TextView orderIdView;
	TextView luckNumberView;
	ImageView bigMarker;
	ImageView luckyMarker;
	ImageView smallMarker;
	TextView betTextView;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
