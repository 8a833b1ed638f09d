/*
 * Positive button of the recharge success dialog. It dismisses the dialog first, then finishes the
 * RechargeActivity held by the parent RechargeCallback.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;

class RechargeDoneClickListener implements DialogInterface.OnClickListener {
    final RechargeCallback parentCallback;

    RechargeDoneClickListener(RechargeCallback rechargeCallback) {
        this.parentCallback = rechargeCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.parentCallback.activity.finish();
    }
}
