/*
 * Supplies award rows from a UserAwardInfo list that it holds by reference. getView inflates
 * award_item only when no recycled row is given and caches that row's child views in an
 * AwardViewHolder stored as the view's tag. It then fills the avatar, nick, award amount,
 * reformatted time and badge from the item at that position.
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
import cn.com.zenvifen.ltoa.model.UserAwardInfo;
import cn.com.zenvifen.ltoa.util.DateUtil;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

//排行榜列表
public class AwardAdapter extends BaseAdapter {

	private Context context;
	private List<UserAwardInfo> items;
	/**
	 * Shared ImageLoader instance that loads each row's avatar from userIcon into the
	 * RoundImageView.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public AwardAdapter(Context context, List<UserAwardInfo> items) {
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
		// Ids are list positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AwardViewHolder holder;

		// A null convertView means there is no recycled row, so one is inflated without attaching
		// it to parent and its children are cached in the tag.
		if (convertView == null) {
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.award_item, parent, false);

			holder = new AwardViewHolder();
			holder.avatar = (RoundImageView) convertView.findViewById(R.id.user_avatar);
			holder.nickView = (TextView) convertView.findViewById(R.id.user_nick);
			holder.awardView = (TextView) convertView.findViewById(R.id.user_award);
			holder.dateView = (TextView) convertView.findViewById(R.id.user_date);
			holder.maxBadge = (ImageView) convertView.findViewById(R.id.max_badge);
			convertView.setTag(holder);
		} else {
			holder = (AwardViewHolder) convertView.getTag();
		}

		if (items.size() > 0) {
			imageLoader.displayImage(items.get(position).userIcon, holder.avatar);
			holder.nickView.setText(items.get(position).userNick);

			int award = items.get(position).userAward;
			// Appending an empty string turns the int into text, because setText(int) would treat
			// the number as a string resource id.
			holder.awardView.setText(award + "");

			// userGetTime is parsed with DATE_TIME_FORMAT and shown again in
			// SHORT_DATE_TIME_FORMAT.
			Date date = DateUtil.parseDate(items.get(position).userGetTime, DateUtil.DATE_TIME_FORMAT);
			holder.dateView.setText(DateUtil.formatDate(date, DateUtil.SHORT_DATE_TIME_FORMAT));
			
			// Both branches set visibility, so a recycled row never keeps the badge of the item it
			// showed before.
			if(items.get(position).isMaxAward){
				holder.maxBadge.setVisibility(View.VISIBLE);
			}else{
				holder.maxBadge.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}
}
