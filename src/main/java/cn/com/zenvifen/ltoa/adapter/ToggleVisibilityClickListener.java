/*
 * Asks the server to flip a TaskListAdapter row between shown and hidden, using the adapter's
 * shared hide or show callback.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.Button;

import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

// Click listener for the toggle visibility buttons
    class ToggleVisibilityClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;

        ToggleVisibilityClickListener(TaskListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // The row index goes into the adapter before the request, because the shared callback
            // has no other way to find the item.
            adapter.selectedPosition = (Integer) v.getTag();
            TaskJoinUser item = adapter.items.get(adapter.selectedPosition);

            adapter.toggleButton = (Button) v;
            // A shown item is sent the hide flag and vice versa.
            if (item.isShow.equals(VisibilityFlag.SHOW.getFlag())) {
                MainClient.changeTaskShowStatus(item.userID, VisibilityFlag.HIDE.getFlag(), item.taskId, adapter.hideCallback);
            } else {
                MainClient.changeTaskShowStatus(item.userID, VisibilityFlag.SHOW.getFlag(), item.taskId, adapter.showCallback);
            }
            adapter.showProgressDialog();
        }
    }
