/*
 * Binds the users who joined one reward task to a list view, showing the avatar, badge, nickname,
 * finish time, award and a show/hide label for each row. Each bind attaches new click listeners
 * that hold this adapter and the row's position: the avatar opens a media viewer chosen by
 * mediaType, the note opens RewardActivity with taskId, and the status label goes to
 * ItemToggleClickListener. The constructor configures the shared ImageLoader. showFlag "N" or "Y"
 * hides or shows the note and status controls. showProgress and hideProgress manage a single
 * ProgressDialog field.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.BaseActivity;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

/**
 * 选定悬赏任务的参与人员ListView数据源适配器
 */
public class RewardAdapter extends BaseAdapter {

	/**
	 * context, items, taskId and mediaType are package-private because the click listeners in this
	 * package read them directly when tapped.
	 */
	Context context;
	List<TaskJoinUser> items;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	long taskId;
	String mediaType;
	private String showFlag;
	private FragmentManager fragmentManager;
	/**
	 * Holds the last dialog created by showProgress; hideProgress dismisses it only while it is
	 * showing.
	 */
	ProgressDialog progressDialog;

	/**
	 * A new dialog is created only when none exists or the last one is no longer showing, so
	 * repeated calls while it is visible do not stack dialogs. Any exception is logged under
	 * BaseActivity's simple name and then ignored.
	 */
	final void showProgress() {
		try {
			if (progressDialog == null || !progressDialog.isShowing()) {
				ToastUtil.logDebug(BaseActivity.class.getSimpleName(),
						"showProgressDialog");
				progressDialog = ProgressDialog.show(this.context, "",
						"请稍候...", false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void hideProgress() {
		try {
			if (null != progressDialog) {
				if (progressDialog.isShowing()) {
					ToastUtil.logDebug(BaseActivity.class.getSimpleName(),
							"hideProgressDialog");
					progressDialog.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RewardAdapter(Context context, List<TaskJoinUser> items, long taskId,
			String mediaType, FragmentManager fragmentManager, String showFlag) {
		this.context = context;
		this.items = items;
		this.taskId = taskId;
		this.mediaType = mediaType;
		this.fragmentManager = fragmentManager;
		this.showFlag = showFlag;
		initImageLoader();
	}

	public void initImageLoader() {
		File picDir = StorageUtils.getOwnCacheDirectory(context, "imageloader/Cache");
		// The default picture is shown while loading, for an empty URI and on failure. RGB_565
		// stores two bytes per pixel instead of the four used by ARGB_8888, and EXACTLY scales
		// decoded images down to the target view's size.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_pic)
				.showImageForEmptyUri(R.drawable.default_pic).showImageOnFail(R.drawable.default_pic)
				.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY).build();
		// The LRU memory cache is built with 12 * 1024 * 1024 = 12,582,912 bytes. Three threads
		// load images, and LIFO starts the most recently requested image first, so rows that have
		// just scrolled into view load before rows that have scrolled away.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context)
				.defaultDisplayImageOptions(defaultOptions).memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(12 * 1024 * 1024))
				.memoryCacheSize(12 * 1024 * 1024).diskCacheSize(32 * 1024 * 1024).diskCacheFileCount(100)
				.diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(picDir))
				.threadPoolSize(3).tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		this.imageLoader.init(config);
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
		// The row id is the position, not the user's id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder;

		// 首先判断convertView是否为空，如果是，就创建一个新的convertView和对应的Holder对象
		if (convertView == null) {
			// 创建一个新的convertView
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating against the parent with attachToRoot false keeps the row's layout params
			// without adding the row to the list here.
			convertView = inflater.inflate(R.layout.item_reward_order_list,
					parent, false);

			// 创建对应的Holder对象
			holder = new ItemViewHolder();

			holder.avatar = (ImageView) convertView
					.findViewById(R.id.avatarIcon);
			holder.badge = (ImageView) convertView.findViewById(R.id.badgeIcon);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.order_title);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.order_time);
			holder.amountText = (TextView) convertView
					.findViewById(R.id.lottery_order_amount);
			holder.statusText = (TextView) convertView
					.findViewById(R.id.item_toggle);
			holder.noteText = (TextView) convertView
					.findViewById(R.id.item_note);
			holder.vipIcon = (ImageView) convertView
					.findViewById(R.id.vip_icon);

			// 将创建的Holder对象设置为convertView的Tag属性,以备后面再利用
			convertView.setTag(holder);
		} else {
			// 直接取出Tag属性中的对象
			holder = (ItemViewHolder) convertView.getTag();
		}

		// With an empty list all binding is skipped, but the listeners and visibility below are
		// still set.
		if (this.items.size() > 0) {
			this.imageLoader.displayImage(this.items.get(position).userIcon,
					holder.badge);
			this.imageLoader
					.displayImage(this.items.get(position).faceUrl, holder.avatar);
			holder.titleText.setText(this.items.get(position).userNick);
			// Drops the last three characters of finishDate: a 19-character value keeps its first
			// 16. A value shorter than three characters makes substring throw.
			holder.timeText.setText(this.items.get(position).finishDate
					.substring(0, this.items.get(position).finishDate.length() - 3));
			holder.amountText.setText(this.items.get(position).userAward + "");
			// The label reads 隐藏 (hide) when isShow matches VisibilityFlag.SHOW's flag and 显示
			// (show) otherwise; a null isShow throws here.
			if(this.items.get(position).isShow.equals(VisibilityFlag.SHOW.getFlag())){
				holder.statusText.setText("隐藏");
			}else{
				holder.statusText.setText("显示");
			}
		}

		// New listeners are created on every bind because a recycled row must point at its new
		// position.
		holder.avatar
				.setOnClickListener(new MediaClickListener(RewardAdapter.this, position));
		holder.noteText
				.setOnClickListener(new RewardClickListener(RewardAdapter.this, position));
		holder.statusText
				.setOnClickListener(new ItemToggleClickListener(RewardAdapter.this, position));

		// A showFlag other than "N" or "Y" leaves both views as they were, from the layout or from
		// the previous bind of a recycled row.
		if (this.showFlag.equals("N")) {
			holder.noteText.setVisibility(View.GONE);
			holder.statusText.setVisibility(View.GONE);
		} else if (this.showFlag.equals("Y")) {
			holder.noteText.setVisibility(View.VISIBLE);
			holder.statusText.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}
}
