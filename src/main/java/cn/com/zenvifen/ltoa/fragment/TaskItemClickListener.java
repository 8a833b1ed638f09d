/*
 * Opens a detail screen for the tapped task row, picking the screen from the current tab filter
 * and the task's owner. The position indexes straight into the fragment's tasks list, which also
 * backs the adapter, so rows and entries stay aligned.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.activity.MyTaskDetailActivity;
import cn.com.zenvifen.ltoa.activity.TaskDetailActivity;
import cn.com.zenvifen.ltoa.util.TaskStatus;

/**
 * Opens the tapped row's task: the owner's view (MyTaskDetailActivity) for the user's own tasks,
 * TaskDetailActivity for the others.
 */
class TaskItemClickListener implements AdapterView.OnItemClickListener {
    final TaskListFragment fragment;

    TaskItemClickListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // On the done tab ("Y") every row opens MyTaskDetailActivity. On the undone tab ("N") only
        // rows whose userID equals the signed-in user's id do; for example, filter "N" with
        // another user's task falls to the next branch.
        if (fragment.filterType.equals("Y") || (fragment.filterType.equals("N") && fragment.tasks.get(position).userID == MainApplication.getDataStore().getUserId())) {
            Intent intent = new Intent(fragment.getActivity(), MyTaskDetailActivity.class);
            intent.putExtra("taskId", fragment.tasks.get(position).taskID);
            intent.putExtra("task_is_done", fragment.tasks.get(position).taskLabel);
            intent.putExtra("task_is_for_me", "Y");

            fragment.startActivity(intent);
        } else if (fragment.filterType.equals("N") && fragment.tasks.get(position).userID != MainApplication.getDataStore().getUserId()) {
            Intent intent = new Intent(fragment.getActivity(), TaskDetailActivity.class);
            intent.putExtra("taskId", fragment.tasks.get(position).taskID);
            intent.putExtra("task_is_done", fragment.tasks.get(position).taskLabel);
            intent.putExtra("task_is_for_me", "N");

            // isFinish is true only when taskStatus equals the TASK_FINISH code, and only this
            // branch passes it.
            if (fragment.tasks.get(position).taskStatus.equals(TaskStatus.TASK_FINISH.getCode())) {
                intent.putExtra("isFinish", true);
            } else {
                intent.putExtra("isFinish", false);
            }

            fragment.startActivity(intent);
        }
    }
}
