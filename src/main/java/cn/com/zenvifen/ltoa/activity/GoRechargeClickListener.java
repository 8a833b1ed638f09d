/*
 * Positive button of the low-balance dialog built by TaskCreateCallback. It opens RechargeActivity
 * from the task creation screen, reached through the callback's activity, and then dismisses the
 * dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;
import android.content.Intent;

class GoRechargeClickListener implements DialogInterface.OnClickListener {
    final TaskCreateCallback parentCallback;

    GoRechargeClickListener(TaskCreateCallback taskCreateCallback) {
        this.parentCallback = taskCreateCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parentCallback.activity.startActivity(new Intent(this.parentCallback.activity, RechargeActivity.class));
        dialog.dismiss();
    }
}
