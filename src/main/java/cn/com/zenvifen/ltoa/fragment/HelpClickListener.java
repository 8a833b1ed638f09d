/*
 * Opens a new MenuDialogFragment through the task list fragment's fragment manager each time the
 * help button is tapped.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
    final TaskListFragment fragment;

    HelpClickListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MenuDialogFragment.newInstance().show(fragment.getFragmentManager(), "");
    }
}
