/*
 * Lists amount strings as selectable rows, each shown with a 元 suffix. The row whose position
 * equals selectedIndex is drawn orange with white text, and every other row green with green text.
 * Rows are recycled through a holder kept in the view's tag.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.R;

public class CurrencyAdapter extends BaseAdapter {

    private Context context;
    private String[] items;
    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int selectedIndex;

    public CurrencyAdapter(Context ctx, String[] amounts) {
        context = ctx;
        items = amounts;
        selectedIndex = -1;
    }

    /**
     * Only stores the index; the highlight changes when the list next redraws its rows, for
     * example after notifyDataSetChanged.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public String getValue(int index) {
        return items[index];
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return getValue(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrencyViewHolder holder;
        // A recycled row already carries its holder in its tag, so the label lookup runs only when
        // a row is first inflated.
        if (convertView != null) {
            holder = (CurrencyViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_currency,
                    parent, false);
            holder = new CurrencyViewHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);
        }
        String currencyValue = getValue(position);
        holder.label.setText(currencyValue+"元");

        if (selectedIndex == position) {
            holder.label.setBackgroundResource(R.drawable.shape_orange);
            holder.label.setTextColor(context.getResources().getColor(
                    R.color.white));

        } else {
            holder.label.setBackgroundResource(R.drawable.shape_green);
            holder.label
                    .setTextColor(context.getResources().getColor(R.color.green));
        }
        return convertView;
    }
}
