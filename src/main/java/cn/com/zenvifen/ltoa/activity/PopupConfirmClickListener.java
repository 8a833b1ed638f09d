/*
 * Confirm button of TaskCreateActivity's picker dialog. The picker's current value indexes both
 * redPacketLabels and redPacketAmounts, so the two static arrays must stay aligned; the chosen
 * label and amount are stored before the dialog closes.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class PopupConfirmClickListener implements View.OnClickListener {
    final TaskCreateActivity activity;

    PopupConfirmClickListener(TaskCreateActivity taskCreateActivity) {
        this.activity = taskCreateActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.rewardView.setText(TaskCreateActivity.redPacketLabels[this.activity.picker.getValue()]);
        this.activity.redPacketAmount = TaskCreateActivity.redPacketAmounts[this.activity.picker.getValue()];
        this.activity.dialog.dismiss();
    }
}
