/*
 * Closes the bar-scan screen when any button of its dialog is clicked; which button was pressed
 * makes no difference.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;

class BarScanFinishListener implements DialogInterface.OnClickListener {

    BarScanFinishListener(BarScanActivity activity) {
        this.activity = activity;
    }

    final BarScanActivity activity;

    @Override
    public void onClick(
            final DialogInterface dialog,
            final int which) {

        activity.finish();
    }
}
