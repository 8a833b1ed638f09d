/*
 * Cancel button of TaskCreateActivity's dialog: it dismisses the dialog without touching the
 * selected label or amount.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final TaskCreateActivity activity;

    PopupDismissClickListener(TaskCreateActivity taskCreateActivity) {
        this.activity = taskCreateActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
