/*
 * Lists AwardUserItem winners as rows with avatar, nickname, time and a line with the amount won.
 * getView inflates item_winner_history only when there is no row to reuse. It finds the four views
 * once with findViewById and keeps them in an ItemHolder stored as the view's tag. Reused rows get
 * their holder back from the tag and are refilled from the winner at the position.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.AwardUserItem;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WinnerHistoryAdapter extends BaseAdapter {
	
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private Context context;
	private List<AwardUserItem> winners;
	
	public WinnerHistoryAdapter(Context context,List<AwardUserItem> winners){
		this.context = context;
		this.winners = winners;
	}
	
	@Override
	public int getCount() {
		return winners.size();
	}

	@Override
	public Object getItem(int position) {
		return winners.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Defers to BaseAdapter, which treats every row as enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_winner_history, parent,false);
            holder = new ItemHolder();
            holder.icon = (RoundImageView) convertView.findViewById(R.id.iv_game_three_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_game_three_nickname);
            holder.valueText = (TextView) convertView.findViewById(R.id.tv_value);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_game_three_time);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Rows are filled only while the list has entries; getCount returns its size, so an empty
        // list asks for no rows at all.
        if(winners.size()>0){
	        imageLoader.displayImage(winners.get(position).userIcon, holder.icon);
	        holder.nameText.setText(winners.get(position).userNick);
	        holder.detailText.setText(winners.get(position).createTime);
	        // For userAward 30 the line reads 抽中30红包.
	        holder.valueText.setText("抽中"+winners.get(position).userAward+"红包");
        }
		
		return convertView;
	}
}
