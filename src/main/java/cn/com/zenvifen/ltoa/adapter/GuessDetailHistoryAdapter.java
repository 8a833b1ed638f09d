/*
 * Feeds a list of GuessUser entries to an Android list view, one row per entry with avatar, VIP
 * badge, nickname, time and bet. getView inflates item_guess_history_user only for new rows and
 * keeps a GuessDetailHistoryAdapter$ViewHolder in the row's tag. On reuse it takes that holder
 * back and refills it from the entry at the position. The list passed to the constructor is used
 * directly, so later changes to it appear once the list is redrawn.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.GuessUser;

public class GuessDetailHistoryAdapter extends BaseAdapter {
    ImageLoader imageLoader = ImageLoader.getInstance();
    private List<GuessUser> items;
    private Context context;

    public GuessDetailHistoryAdapter(List<GuessUser> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public GuessUser getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuessDetailHistoryAdapter$ViewHolder holder = null;
        // A null convertView means there is no row to reuse; otherwise its tag already holds the
        // holder made when it was inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guess_history_user, parent, false);
            holder = new GuessDetailHistoryAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GuessDetailHistoryAdapter$ViewHolder) convertView.getTag();
        }
        GuessUser item = items.get(position);
        imageLoader.displayImage(item.userIcon, holder.ivUserHeadPic);
        // Only the exact string "Y" shows the badge; INVISIBLE rather than GONE keeps the badge's
        // space in the layout.
        if (item.userIsVIP.equals("Y"))
        {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else
        {
            holder.ivVip.setVisibility(View.INVISIBLE);
        }

        holder.tvUserName.setText(item.userNick);
        holder.tvDate.setText(item.CreateTime);
        // For userOption "A" and userAward 20 the text reads 下注：A / 20红包.
        holder.tvBetInfo.setText("下注："+item.userOption+" / "+item.userAward+"红包");
        return convertView;
    }
}
