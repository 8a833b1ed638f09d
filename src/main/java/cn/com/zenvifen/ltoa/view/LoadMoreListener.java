package cn.com.zenvifen.ltoa.view;

/**
 * @ClassName: LoadMoreListener
 * @Description
 *        <p>
 *        PaginationListView加载更多的回调接口
 *        </p>
 * 
 */
public interface LoadMoreListener {

	/**
	 * Called once per load. No further call comes until the list's finishLoading runs.
	 */
	void onLoadMore();
	
}
