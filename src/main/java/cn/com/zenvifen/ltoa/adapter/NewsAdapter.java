/*
 * Turns a list of MessageItem into rows and reuses recycled rows through a NewsViewHolder kept in
 * each view's tag. For each row it matches the item's type code against five NewsType entries to
 * pick an icon and a label. It then sets the title and the publish time, reformatted from
 * DATE_TIME_FORMAT to DATE_MINUTE_FORMAT. The list is kept by reference, so changes the caller
 * makes to it appear the next time rows are drawn.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.MessageItem;
import cn.com.zenvifen.ltoa.util.DateUtil;
import cn.com.zenvifen.ltoa.util.NewsType;

import java.util.Date;
import java.util.List;

//消息列表适配
public class NewsAdapter extends BaseAdapter {

    private Context context;
    private List<MessageItem> items;

    public NewsAdapter(Context context, List<MessageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not message ids, so they change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder;

        // Child views are inflated and cached only when no recycled row is given; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.news_item, parent, false);

            holder = new NewsViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.news_icon);
            holder.typeView = (TextView) convertView.findViewById(R.id.news_type);
            holder.titleView = (TextView) convertView.findViewById(R.id.news_title);
            holder.dateView = (TextView) convertView.findViewById(R.id.news_date);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }

        if (items.size() > 0) {
            // type must be non-null, since equals is called on it. A code that matches none of the
            // five entries leaves the icon and label untouched, so a recycled row keeps whatever
            // it showed before.
            if (items.get(position).type.equals(NewsType.SYSTEM_NEWS.getCode())) {
                holder.icon.setImageResource(R.mipmap.message);
                holder.typeView.setText(NewsType.SYSTEM_NEWS.getLabel());
            } else if (items.get(position).type.equals(NewsType.ACTIVITY_NEWS.getCode())) {
                holder.icon.setImageResource(R.mipmap.announcement);
                holder.typeView.setText(NewsType.ACTIVITY_NEWS.getLabel());
            } else if (items.get(position).type.equals(NewsType.BANK_NEWS.getCode())) {
                holder.icon.setImageResource(R.mipmap.bank);
                holder.typeView.setText(NewsType.BANK_NEWS.getLabel());
            } else if (items.get(position).type.equals(NewsType.COMMUNITY_NEWS.getCode())) {
                holder.icon.setImageResource(R.mipmap.community);
                holder.typeView.setText(NewsType.COMMUNITY_NEWS.getLabel());
            } else if (items.get(position).type.equals(NewsType.GAME_NEWS.getCode())) {
                holder.icon.setImageResource(R.mipmap.game);
                holder.typeView.setText(NewsType.GAME_NEWS.getLabel());
            }

            holder.titleView.setText(items.get(position).title);
            Date date = DateUtil.parseDate(items.get(position).publish_date, DateUtil.DATE_TIME_FORMAT);
            holder.dateView.setText(DateUtil.formatDate(date, DateUtil.DATE_MINUTE_FORMAT));
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }
}
