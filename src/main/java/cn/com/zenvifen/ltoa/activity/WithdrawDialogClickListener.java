/*
 * Confirm-button listener for the withdraw success dialog. It dismisses the dialog, then finishes
 * the activity through the owning result callback.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;

class WithdrawDialogClickListener implements DialogInterface.OnClickListener {

    private final WithdrawResultCallback owner;

    WithdrawDialogClickListener(WithdrawResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
