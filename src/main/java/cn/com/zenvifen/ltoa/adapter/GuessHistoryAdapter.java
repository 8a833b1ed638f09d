/*
 * Lists GuessStatus entries as rows with a background image, a title and a result icon chosen from
 * the entry's Status, plus a cover view whose visibility is shared by all rows. getView inflates
 * item_guess_history only for new rows and keeps a holder in the tag. It rebinds every field on
 * each call. setCoverVisible stores the flag and asks the list to redraw, so rows already on
 * screen pick up the change.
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
import cn.com.zenvifen.ltoa.model.GuessStatus;

public class GuessHistoryAdapter extends BaseAdapter {
    ImageLoader imageLoader = ImageLoader.getInstance();
    private List<GuessStatus> items;
    private Context context;
    /**
     * Starts false, so covers stay GONE until setCoverVisible(true) is called.
     */
    private boolean coverVisible;

    public GuessHistoryAdapter(List<GuessStatus> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public GuessStatus getItemAt(int position) {
        return items.get(position);
    }

    public void setCoverVisible(boolean visibility) {
        this.coverVisible = visibility;
        super.notifyDataSetChanged();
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
        GuessStatus item = items.get(position);
        GuessHistoryAdapter$ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_guess_history, parent,false);
            holder = new GuessHistoryAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GuessHistoryAdapter$ViewHolder) convertView.getTag();
        }
        imageLoader.displayImage(item.BG_URL, holder.ivBg);
        holder.ivResult.setVisibility(View.VISIBLE);
        // Status -1, 0, 1 and 2 pick b4, b2, b3 and b1; any other value sets no image, so a reused
        // row keeps the icon it had.
        switch (item.Status) {
            case -1:
                holder.ivResult.setImageResource(R.drawable.b4);
                break;
            case 0:
                holder.ivResult.setImageResource(R.drawable.b2);
                break;
            case 1:
                holder.ivResult.setImageResource(R.drawable.b3);
                break;
            case 2:
                holder.ivResult.setImageResource(R.drawable.b1);
                break;
        }

        holder.tvTitle.setText(item.Title);
        holder.vCover.setVisibility(coverVisible ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
