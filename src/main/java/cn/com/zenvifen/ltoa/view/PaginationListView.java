/*
 * A ListView that asks a LoadMoreListener for the next page when scrolling stops with the last row
 * visible. onScroll records the last visible position and the item count, and onScrollStateChanged
 * compares them on the idle state. The loading flag blocks further requests until finishLoading is
 * called. A progress footer is added at construction and removed by setIsShowAll(true), which also
 * stops loading requests.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.com.zenvifen.ltoa.R;

/**
 * @ClassName: PaginationListView
 * @Description
 *        <p>
 *        可分页加载的ListView类，实现滚动到底部自动加载更多
 *        </p>
 * 
 */
public class PaginationListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Counts include the footer while it is attached.
	 */
	int totalItemCount = 0;
	/**
	 * One past the last visible position; e.g. first 10 and 5 visible give 15, which matches a
	 * total of 15 only when the end is on screen.
	 */
	int lastVisibleIndex = 0;
	boolean loading = false;
	/**
	 * Starts true, so no page is requested until setIsShowAll(false) is called.
	 */
	boolean showAll = true;
	private View footerView;
	private LoadMoreListener loadListener;

	public PaginationListView(Context context) {
		super(context);
		initFooter(context);
	}

	public PaginationListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFooter(context);
	}

	public PaginationListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFooter(context);
	}
	
	/**
	 * @Title: initFooter
	 * @Description
	 *        <p>
	 *        用于初始化当前ListView的Footer View
	 *        </p>
	 */
	private void initFooter(Context context) {
		footerView = LayoutInflater.from(context).inflate(R.layout.progress_view,
				null);
		// The footer is added as not selectable and with no data, and this view listens to its own
		// scrolling.
		this.addFooterView(footerView, null, false);
		this.setOnScrollListener(this);
	}

	/**
	 * @Title: finishLoading
	 * @Description
	 *        <p>
	 *        用于加载完成后刷新ListView。
	 *        </p>
	 */
	public void finishLoading() {
		// Must be called after each load ends, or loading stays true and no further page is
		// requested.
		loading = false;
		invalidate();
	}

	// 以下为实现分页的回调函数

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		lastVisibleIndex = firstVisibleItem + visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (lastVisibleIndex == totalItemCount && scrollState == SCROLL_STATE_IDLE
				&& showAll != true) {
			if (loading == false) {
				loading = true;
				// loadListener must be set before scrolling reaches the end with showAll false.
				loadListener.onLoadMore();
			}
		}
	}
	
	/**
	 * @Title: setIsShowAll
	 * @Description
	 *        <p>
	 *        用于设置是否全部加载
	 *        </p>
	 * @param @param isShowAll     是否全部加载
	 */
	public void setIsShowAll(boolean isShowAll) {
		if (isShowAll && footerView != null) {
			if (this.getFooterViewsCount() != 0) {
				try {
					// Any exception from the removal is swallowed, and showAll is set anyway.
					this.removeFooterView(footerView);
				} catch (Exception e) {}
			}
		}
		showAll = isShowAll;
		invalidate();
	}
	
	/**
	 * @Title: setOnLoadListener
	 * @Description
	 *        <p>
	 *        用于设置加载更多的回调
	 *        </p>
	 * @param @param loadListener     LoadMoreListener的一个实例
	 */
	public void setOnLoadListener(LoadMoreListener loadListener) {
		this.loadListener = loadListener;
	}

}
