/*
 * Finishes the owning BarScanActivity whenever the dialog this listener is registered on is
 * cancelled, so cancelling the dialog also leaves the screen.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;

class BarScanCancelListener implements DialogInterface.OnCancelListener {
    final BarScanActivity activity;

    BarScanCancelListener(BarScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
