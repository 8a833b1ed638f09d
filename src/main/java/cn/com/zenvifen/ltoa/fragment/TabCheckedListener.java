/*
 * Switches the task list between the undone ("N") and done ("Y") tabs. It sets the filter, empties
 * the list, hides the container and requests page 1 for the new filter, showing the progress
 * dialog until TaskListCallback answers.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.network.MainClient;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TaskListFragment fragment;

    TabCheckedListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current selection rather than checkedId; any other button id leaves
        // the list untouched.
        if (group.getCheckedRadioButtonId() == R.id.radio_btn_undo) {
            fragment.filterType = "N";
            fragment.tasks.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.listContainer.setVisibility(View.GONE);
            // Page 1 is requested because tasks was just cleared, and TaskListCallback appends to
            // that list.
            MainClient.getTaskList(MainApplication.getDataStore().getUserId(), 1, fragment.filterType, fragment.taskCallback);
            fragment.refreshActivity();
        } else if (group.getCheckedRadioButtonId() == R.id.radio_btn_done) {
            fragment.filterType = "Y";
            fragment.tasks.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.listContainer.setVisibility(View.GONE);
            MainClient.getTaskList(MainApplication.getDataStore().getUserId(), 1, fragment.filterType, fragment.taskCallback);
            fragment.refreshActivity();
        }
    }
}
