package cn.com.zenvifen.ltoa.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh is ignored while an earlier refresh is pending. TaskListCallback clears the flag
 * when the answer or the failure arrives.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TaskListFragment fragment;

    RefreshListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!fragment.loading) {
            fragment.loading = true;
            fragment.reload();
        }
    }
}
