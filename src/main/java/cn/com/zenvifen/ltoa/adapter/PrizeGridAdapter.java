package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.zenvifen.ltoa.R;

/**
 * Cells of the falling red packets in the prize dialog. Every cell shows the same red-packet image,
 * so there is no data.
 */
public class PrizeGridAdapter extends BaseAdapter {

	// 12 packets fill a few grid rows.
	private static final int CELL_COUNT = 12;

	@Override
	public int getCount() {
		return CELL_COUNT;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(parent.getContext());
			imageView.setImageResource(R.drawable.ic_red_package_fall);
		}
		return imageView;
	}
}
