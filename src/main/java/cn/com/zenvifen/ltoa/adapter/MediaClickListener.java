/*
 * Opens a participant's media in a full-screen viewer when the row's avatar is tapped, choosing
 * the screen from the adapter's mediaType and, for pictures, from the URL's postfix. Each branch
 * reads the item at the captured position from the adapter's list and passes its PURL and userNick
 * as extras. The three mediaType checks are separate ifs, so a value other than "01", "02" or "03"
 * opens nothing.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.util.ToolUtils;
import cn.com.zenvifen.ltoa.activity.GifViewActivity;
import cn.com.zenvifen.ltoa.activity.MediaPlayerActivity;
import cn.com.zenvifen.ltoa.activity.PictureViewActivity;
import cn.com.zenvifen.ltoa.activity.RadioPlayerActivity;

class MediaClickListener implements android.view.View.OnClickListener {
	final RewardAdapter adapter;
	final int position;

	/**
	 * The position is fixed when the row is bound, and the item is fetched again from
	 * adapter.items at click time.
	 */
	MediaClickListener(RewardAdapter rewardAdapter, int position) {
		this.adapter = rewardAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		if (adapter.mediaType.equals("01")) {
			// equals is case-sensitive, so only a postfix of exactly "gif" from getPostfix goes to
			// the animated viewer; every other postfix goes to the still-picture viewer.
			if (ToolUtils.getPostfix(adapter.items.get(position).PURL)
					.equals("gif")) {
				Intent intent = new Intent(adapter.context, GifViewActivity.class);
				intent.putExtra("gifUrl", adapter.items.get(position).PURL);
				intent.putExtra("userNick", adapter.items.get(position).userNick);
				adapter.context.startActivity(intent);
			} else {
				Intent intent = new Intent(adapter.context,
						PictureViewActivity.class);
				intent.putExtra("bitmapUrl", adapter.items.get(position).PURL);
				intent.putExtra("userNick", adapter.items.get(position).userNick);
				adapter.context.startActivity(intent);
			}
		}

		if (adapter.mediaType.equals("02")) {
			// 播放录音
			Intent intent = new Intent(adapter.context,
					RadioPlayerActivity.class);
			intent.putExtra("mediaUrl", adapter.items.get(position).PURL);
			intent.putExtra("userNick",
					adapter.items.get(position).userNick);
			adapter.context.startActivity(intent);
		}

		if (adapter.mediaType.equals("03")) {
			// 播放视频
			Intent intent = new Intent(adapter.context,
					MediaPlayerActivity.class);
			intent.putExtra("mediaUrl", adapter.items.get(position).PURL);
			intent.putExtra("userNick",
					adapter.items.get(position).userNick);
			adapter.context.startActivity(intent);
		}
	}
}
