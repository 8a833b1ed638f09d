/*
 * Caches one task row's icon, three text views, and left and right buttons.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class TaskListViewHolder {
	ImageView icon;
	TextView titleView;
	TextView labelView ;
	TextView dateView;
	Button	leftButton;
	Button rightButton;
}
