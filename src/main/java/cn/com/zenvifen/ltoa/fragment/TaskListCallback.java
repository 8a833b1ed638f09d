/*
 * Applies each task-list page answer to TaskListFragment. A successful page is appended to the
 * shared tasks list, the page counters are updated, and the list's show-all state is set once the
 * last page has arrived. Every outcome hides the progress dialog, stops the swipe-refresh spinner
 * and clears loading, so a later pull-to-refresh is accepted again.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.util.Log;
import android.view.View;

import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskListCallback implements Callback<TaskListResponse> {
    final TaskListFragment fragment;

    TaskListCallback(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(TaskListResponse taskListResponse, Response response) {
        Log.d("l2a", "l2a success:" + taskListResponse.retMessage);
        fragment.dismissProgress();

        if (taskListResponse.retCode == 0) {
            // An empty or missing page adds nothing and keeps the container hidden if a reload
            // just hid it.
            if (taskListResponse.taskList != null && taskListResponse.taskList.size() > 0) {
                fragment.listContainer.setVisibility(View.VISIBLE);
                // Appends rather than replaces: reload and the tab switch clear tasks before
                // asking for page 1, and load-more relies on the append.
                fragment.tasks.addAll(taskListResponse.taskList);
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.finishLoading();
            }
            fragment.currentPage = taskListResponse.currentPageNum;
            fragment.maxPage = taskListResponse.maxPage;

            // For example, currentPageNum 3 with maxPage 3 marks everything shown, so onLoadMore
            // stops asking; page 2 of 3 keeps loading enabled.
            if (fragment.currentPage == fragment.maxPage) {
                fragment.listView.setIsShowAll(true);
            } else {
                fragment.listView.setIsShowAll(false);
            }
            fragment.refreshLayout.setRefreshing(false);
            fragment.loading = false;
        } else {
            // A non-zero retCode shows the message and ends the refresh and the load-more, so the
            // next pull or scroll can ask again.
            ToastUtil.showError(fragment.getActivity(), taskListResponse.retMessage);
            fragment.listView.finishLoading();
            fragment.refreshLayout.setRefreshing(false);
            fragment.loading = false;
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");

        fragment.dismissProgress();
        fragment.listView.finishLoading();
        fragment.refreshLayout.setRefreshing(false);
        fragment.loading = false;
    }

    @Override
    public void success(TaskListResponse taskListResponse, Response response) {
        handleResponse(taskListResponse, response);
    }
}
