/*
 * Closes the adapter's current award dialog without sending anything; awardDialog must already be
 * set by showAwardDialog.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;

class CancelAwardClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;

        CancelAwardClickListener(TaskListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            adapter.awardDialog.dismiss();
        }
    }
