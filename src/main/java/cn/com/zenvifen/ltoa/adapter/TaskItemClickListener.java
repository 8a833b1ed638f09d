/*
 * Opens TaskDetailActivity when a task title is tapped, with the same extras as tapping the join
 * container. taskId and taskLabel (as task_is_done) are always sent. task_is_for_me is "Y" when
 * the task's userID equals the logged-in user's id. Otherwise it is "N", and isFinish is added,
 * true only when taskStatus equals TaskStatus.TASK_FINISH's code.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.activity.TaskDetailActivity;
import cn.com.zenvifen.ltoa.util.TaskStatus;

class TaskItemClickListener implements View.OnClickListener {
	final TaskAdapter adapter;
	final int position;

	TaskItemClickListener(TaskAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.tasks.get(position).userID == MainApplication.getDataStore()
				.getUserId()) {
			Intent intent = new Intent(adapter.context, TaskDetailActivity.class);
			intent.putExtra("taskId", adapter.tasks.get(position).taskID);
			intent.putExtra("task_is_done",
					adapter.tasks.get(position).taskLabel);
			intent.putExtra("task_is_for_me", "Y");
			adapter.context.startActivity(intent);
		} else if (adapter.tasks.get(position).userID != MainApplication
				.getDataStore().getUserId()) {
			Intent intent = new Intent(adapter.context,
					TaskDetailActivity.class);
			intent.putExtra("taskId", adapter.tasks.get(position).taskID);
			intent.putExtra("task_is_done",
					adapter.tasks.get(position).taskLabel);
			intent.putExtra("task_is_for_me", "N");
			// isFinish is set only for tasks posted by another user; the user's own tasks open
			// without it.
			if (adapter.tasks.get(position).taskStatus
					.equals(TaskStatus.TASK_FINISH.getCode())) {
				intent.putExtra("isFinish", true);
			} else {
				intent.putExtra("isFinish", false);
			}
			adapter.context.startActivity(intent);
		}
	}
}
