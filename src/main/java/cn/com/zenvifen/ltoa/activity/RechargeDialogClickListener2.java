package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;

class RechargeDialogClickListener2 implements DialogInterface.OnClickListener {
    final RechargeCallback parentCallback;

    RechargeDialogClickListener2(RechargeCallback rechargeCallback) {
        this.parentCallback = rechargeCallback;
    }

    /**
     * Confirming the success dialog closes it and then leaves the recharge screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        this.parentCallback.activity.finish();
    }
}
