/*
 * Binds a list of BetRecord rows to a list view, showing the order id, the lucky number, one of
 * three markers and a coloured summary of the bet. getView inflates item_lottery_order only when
 * no recycled view is given, caches its children in an OrderViewHolder stored as the view's tag,
 * and refills them for each position. The four colour spans are built once in the constructor and
 * reused for every row.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BetRecord;

public class OrderAdapter extends BaseAdapter {

	private Context context;
	private List<BetRecord> items;
	/**
	 * Each span object is attached to every row's builder, so all rows share these four instances.
	 */
	private ForegroundColorSpan bigSpan;
	private ForegroundColorSpan luckySpan;
	private ForegroundColorSpan smallSpan;
	private ForegroundColorSpan noBetSpan;

	public OrderAdapter(Context context, List<BetRecord> items) {
		this.context = context;
		this.items = items;
		Resources res = this.context.getResources();

		// Colours are resolved once here: red for the big option, yellow for lucky, blue for
		// small, and the content colour for both the no-bet label and the award text.
		bigSpan = new ForegroundColorSpan(res.getColor(R.color.red));
		luckySpan = new ForegroundColorSpan(res.getColor(R.color.exchange_yellow));
		smallSpan = new ForegroundColorSpan(res.getColor(R.color.blue));
		noBetSpan = new ForegroundColorSpan(res.getColor(R.color.transaction_content));
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, not anything taken from the BetRecord.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		OrderViewHolder holder;
		if (convertView == null) {
			try {
				// With a null root the inflater does not apply layout params from a parent to the
				// row's root view.
				convertView = LayoutInflater.from(this.context).inflate(R.layout.item_lottery_order, null, false);
				holder = new OrderViewHolder(OrderAdapter.this);
				holder.luckyMarker = (ImageView) convertView.findViewById(R.id.luckyMarker);
				holder.bigMarker = (ImageView) convertView.findViewById(R.id.bigMarker);
				holder.smallMarker = (ImageView) convertView.findViewById(R.id.smallMarker);
				holder.betTextView = (TextView) convertView.findViewById(R.id.bet);
				holder.luckNumberView = (TextView) convertView.findViewById(R.id.luckyNumber);
				holder.orderIdView = (TextView) convertView.findViewById(R.id.orderID);
				convertView.setTag(holder);
			} catch (NullPointerException e) {
				e.printStackTrace();
				return convertView;
			}

		} else {
			try {
				holder = (OrderViewHolder) convertView.getTag();
			} catch (NullPointerException e) {
				e.printStackTrace();
				return convertView;
			}
		}

		try {
			BetRecord item = (BetRecord) getItem(position);
			holder.orderIdView.setText(String.valueOf(item.OrderID));
			holder.luckNumberView.setText(String.valueOf(item.luckNumber));
			// All three markers are hidden first because a recycled view may still show the marker
			// of the row it held before. The switch then reveals at most one: NumberDes -1 shows
			// small, 0 shows lucky, 1 shows big, and any other value leaves all three hidden.
			holder.bigMarker.setVisibility(View.INVISIBLE);
			holder.luckyMarker.setVisibility(View.INVISIBLE);
			holder.smallMarker.setVisibility(View.INVISIBLE);
			switch (item.NumberDes) {
			case -1:
				holder.smallMarker.setVisibility(View.VISIBLE);
				break;
			case 0:
				holder.luckyMarker.setVisibility(View.VISIBLE);
				break;
			case 1:
				holder.bigMarker.setVisibility(View.VISIBLE);
				break;
			}

			// The label length decides the span end. For userOption "1", "大 " is two characters
			// and 0 to 2 is coloured red. A null or unrecognised option appends "未投注 ", which is
			// four characters, so it is coloured over 0 to 4.
			SpannableStringBuilder builder = new SpannableStringBuilder();

			if (item.userOption != null) {
				if (item.userOption.equals("1")) {
					builder.append("大 ");
					builder.setSpan(bigSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (item.userOption.equals("0")) {
					builder.append("发 ");
					builder.setSpan(luckySpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (item.userOption.equals("-1")) {
					builder.append("小 ");
					builder.setSpan(smallSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					builder.append("未投注 ");
					builder.setSpan(noBetSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			} else {
				builder.append("未投注 ");
				builder.setSpan(noBetSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			// The award text is only added when userAward is positive. Example: userOption "1"
			// with userAward 5 builds "大 赢5红包", six characters, with the label red over 0 to 2 and
			// "赢5红包" in the content colour over 2 to 6.
			if (item.userAward > 0) {
				builder.append("赢" + item.userAward + "红包");
				builder.setSpan(noBetSpan, 2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			holder.betTextView.setText(builder);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
