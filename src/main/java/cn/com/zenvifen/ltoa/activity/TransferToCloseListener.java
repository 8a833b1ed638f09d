/*
 * Closes TransferToActivity on click.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class TransferToCloseListener implements View.OnClickListener  {

    final TransferToActivity activity;

    TransferToCloseListener(TransferToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
