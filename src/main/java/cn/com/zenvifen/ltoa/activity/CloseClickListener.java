/*
 * Closes the radio player screen by finishing RadioPlayerActivity when the bound view is clicked.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final RadioPlayerActivity activity;

    CloseClickListener(RadioPlayerActivity radioPlayerActivity) {
        this.activity = radioPlayerActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
