/*
 * Opens TaskDetailActivity when a task row's join container is tapped, passing taskId and
 * taskLabel as task_is_done. It compares the task's userID with the logged-in user's id. For the
 * user's own task it passes task_is_for_me "Y". For any other task it passes "N" and an isFinish
 * flag, which is true only when taskStatus equals TaskStatus.TASK_FINISH's code.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.activity.TaskDetailActivity;
import cn.com.zenvifen.ltoa.util.TaskStatus;

class TaskCountClickListener implements View.OnClickListener {
	final int position;
	final TaskAdapter adapter;

	TaskCountClickListener(TaskAdapter adapter, int position) {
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
			// isFinish is only added on this branch, so for the user's own task the detail screen
			// gets no isFinish extra.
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
