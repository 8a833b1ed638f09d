/*
 * Binds reward tasks to a list view, showing the poster's icon, the title, nickname, a completion
 * check, the total award, a joined/total count and a VIP icon. The title is parsed as HTML, and
 * each link in it is replaced by a UrlClickableSpan that opens WebViewActivity. Tapping the title
 * or the join container opens the task detail through a listener that holds this adapter and the
 * row's position. Rows are reused through a TaskViewHolder kept in the view's tag.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.TaskItem;

/**
 * 悬赏任务ListView数据源适配器
 */
public class TaskAdapter extends BaseAdapter {

	Context context;
	List<TaskItem> tasks;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Set to true only when the constructor gets exactly "Y"; any other string gives false, and a
	 * null string throws in the constructor.
	 */
	private Boolean flag ;


	public TaskAdapter(Context context, List<TaskItem> tasks, String flag) {
		this.context = context;
		this.tasks = tasks;

		if(flag.equals("Y")){
			this.flag = true;
		}else{
			this.flag =false;
		}
	}

	@Override
	public int getCount() {
		return this.tasks.size();
	}

	@Override
	public Object getItem(int position) {
		return this.tasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TaskViewHolder holder;

		// 首先判断convertView是否为空，如果是，就创建一个新的convertView和对应的Holder对象
		if (convertView == null) {
			// 创建一个新的convertView
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_task, parent, false);

			// 创建对应的Holder对象
			holder = new TaskViewHolder();

			holder.icon = (ImageView) convertView.findViewById(R.id.task_user_icon);
			holder.titleView = (TextView) convertView.findViewById(R.id.task_title);
			holder.nickView = (TextView) convertView.findViewById(R.id.task_user_nick);
			holder.checkBox = (RadioButton) convertView.findViewById(R.id.task_checkbox);
			holder.awardView = (TextView) convertView.findViewById(R.id.task_award);
			holder.joinCountView = (TextView) convertView.findViewById(R.id.task_join_count);
			holder.container = (LinearLayout) convertView.findViewById(R.id.join_container);
			holder.vipIcon = (ImageView) convertView.findViewById(R.id.vip_icon);

			// 将创建的Holder对象设置为convertView的Tag属性,以备后面再利用
			convertView.setTag(holder);
		} else {
			// 直接取出Tag属性中的对象
			holder = (TaskViewHolder) convertView.getTag();
		}


		if (this.tasks.size() > 0) {
			this.imageLoader.displayImage(this.tasks.get(position).userIcon, holder.icon);
			// taskStatus "0" unchecks the button and "1" checks it; any other value leaves a
			// recycled button as it was.
			if (this.tasks.get(position).taskStatus.equals("0")) {
				holder.checkBox.setChecked(false);
			} else if (this.tasks.get(position).taskStatus.equals("1")) {
				holder.checkBox.setChecked(true);
			}
			holder.nickView.setText(this.tasks.get(position).userNick);
			holder.titleView.setText(this.tasks.get(position).taskTitle);
			// The plain title set on the line before is replaced at once by the HTML-parsed
			// version.
			holder.titleView.setText(Html.fromHtml(this.tasks.get(position).taskTitle + " "));
			holder.titleView.setOnClickListener(new TaskItemClickListener(TaskAdapter.this, position));
			// The movement method is needed for the clickable spans in the title to receive taps.
			// Setting it also makes the TextView hold its text as a Spannable, so the instanceof
			// check below passes.
			holder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
			CharSequence text = holder.titleView.getText();
			if (text instanceof android.text.Spannable) {
				int end = text.length();
				android.text.Spannable spannable = (android.text.Spannable) holder.titleView.getText();
				URLSpan[] urls = spannable.getSpans(0, end, URLSpan.class);
				// clearSpans drops every span fromHtml produced, including styling, and only the
				// URL ranges are added back. Example: a link over characters 3 to 8 gets a
				// UrlClickableSpan over 3 to 8 carrying the same URL. SPAN_EXCLUSIVE_INCLUSIVE
				// also takes in text inserted at the end of the range.
				SpannableStringBuilder style = new SpannableStringBuilder(text);
				style.clearSpans();
				for (URLSpan span : urls) {
					style.setSpan(new UrlClickableSpan(TaskAdapter.this, span.getURL()),
							spannable.getSpanStart(span), spannable.getSpanEnd(span),
							android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				}
				holder.titleView.setText(style);
			}
			holder.awardView.setText(this.tasks.get(position).totalAward + "");
			// Shows joined over total, for example joinNumber 3 and taskNumber 10 display "3/10".
			holder.joinCountView.setText(this.tasks.get(position).joinNumber + "/"
					+ this.tasks.get(position).taskNumber);

			holder.container.setOnClickListener(new TaskCountClickListener(TaskAdapter.this, position));

			// The VIP icon shows only for exactly "Y"; it is set to GONE in the other case so a
			// recycled row does not keep an icon from the row it held before.
			if (tasks.get(position).userIsVIP.equals("Y")) {
				holder.vipIcon.setVisibility(View.VISIBLE);
			} else {
				holder.vipIcon.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}
}
