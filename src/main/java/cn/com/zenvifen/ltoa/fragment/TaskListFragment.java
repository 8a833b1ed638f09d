/*
 * Shows a paged, swipe-refreshable list of the user's tasks with two tabs, undone ("N") and done
 * ("Y"). filterType, tasks, the page counters and loading are shared with the helper listeners and
 * with TaskListCallback, which appends pages and updates the counters. Each reload clears the list
 * and asks for page 1. Scrolling to the end asks for the next page until currentPage reaches
 * maxPage, and onResume reloads whenever the fragment comes back into view.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.TaskAdapter;
import cn.com.zenvifen.ltoa.model.TaskItem;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.LoadMoreListener;
import cn.com.zenvifen.ltoa.view.PaginationListView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class TaskListFragment extends BaseFragment implements LoadMoreListener {
    /**
     * Only "N" and "Y" are assigned. The value picks the server filter and, in
     * TaskItemClickListener, the detail screen.
     */
    String filterType = "N"; // get undo task by default
    int currentPage = 1;
    /**
     * Both are overwritten from each answer. maxPage 0 means no answer yet, so onLoadMore makes no
     * request before the first page arrives.
     */
    int maxPage = 0;

    /**
     * Set by RefreshListener and cleared by every response and failure. It blocks overlapping
     * pull-to-refresh requests.
     */
    boolean loading = false;

    /**
     * Backing list handed to TaskAdapter; it is cleared and appended in place so the adapter keeps
     * the same reference.
     */
    List<TaskItem> tasks;

    PaginationListView listView;

    View listContainer;

    private ImageView emptyView;

    TaskAdapter adapter;

    private ImageView helpButton;

    private RadioGroup tabGroup;

    SwipeRefreshLayout refreshLayout;

    Callback<TaskListResponse> taskCallback = new TaskListCallback(this);

    /**
     * Restarts the current tab from page 1: empties the list, hides the container, requests the
     * first page and shows the progress dialog.
     */
    final void reload() {

        if (filterType.equals("N")) {
            filterType = "N";
            tasks.clear();
            adapter.notifyDataSetChanged();
            listContainer.setVisibility(View.GONE);
            MainClient.getTaskList(MainApplication.getDataStore().getUserId(), 1, filterType, taskCallback);
            refreshActivity();
        } else {
            filterType = "Y";
            tasks.clear();
            adapter.notifyDataSetChanged();
            listContainer.setVisibility(View.GONE);
            MainClient.getTaskList(MainApplication.getDataStore().getUserId(), 1, filterType, taskCallback);
            refreshActivity();
        }
    }

    @Override
    public void onLoadMore() {
        // With currentPage 2 and maxPage 5 this requests page 3, and the callback then appends it
        // and sets currentPage to 3.
        if (currentPage < maxPage) {
            MainClient.getTaskList(MainApplication.getDataStore().getUserId(), currentPage + 1, filterType, taskCallback);
        } else {
            listView.finishLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_list, container, false);

        listView = (PaginationListView) view.findViewById(R.id.list);
        listView.setOnLoadListener(this);
        listContainer = view.findViewById(R.id.listContainer);

        emptyView = (ImageView) view.findViewById(R.id.emptyView);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);

        tasks = new ArrayList<TaskItem>();
        adapter = new TaskAdapter(getActivity(), tasks, filterType);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TaskItemClickListener(this));
        listView.setEmptyView(emptyView);

        helpButton = (ImageView) view.findViewById(R.id.btn_help);
        helpButton.setOnClickListener(new HelpClickListener(this));

        tabGroup = (RadioGroup) view.findViewById(R.id.tabGroup);
        RadioButton rb = (RadioButton) tabGroup.getChildAt(0);
        // The first tab is checked before the change listener is attached, so this sends no
        // request; onResume's reload loads the initial list.
        rb.setChecked(true);
        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        reload();
    }

}
