/*
 * Holds one award row's child views so getView looks them up only once.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.view.RoundImageView;

class AwardViewHolder {
	RoundImageView avatar;
	ImageView maxBadge;
	TextView nickView;
	TextView awardView;
	TextView dateView;
}
