/*
 * Holds one row's icon and its name, detail and value text views.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {
        ImageView icon;
        TextView nameText;
        TextView detailText;
        TextView valueText;
    }
