/*
 * Closes TransferOutActivity on click.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class TransferOutCloseListener implements View.OnClickListener  {

    final TransferOutActivity activity;

    TransferOutCloseListener(TransferOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
