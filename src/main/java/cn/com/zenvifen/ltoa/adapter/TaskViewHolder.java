/*
 * Holds the child views of one task row so TaskAdapter.getView can rebind a recycled row without
 * looking them up again.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

class TaskViewHolder {
	LinearLayout container;
	ImageView icon;
	ImageView vipIcon;
	TextView titleView;
	TextView nickView;
	RadioButton checkBox;
	TextView awardView;
	TextView joinCountView;
}
