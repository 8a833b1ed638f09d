/*
 * Holds one row's avatar, badge and VIP icon images and five text views.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
        ImageView avatar;
        ImageView badge;
        TextView titleText;
        TextView timeText;
        TextView statusText;
        TextView amountText;
        TextView noteText;
        ImageView vipIcon;
    }
