/*
 * Flips the shown or hidden state of one item's work in a RewardAdapter row by asking the server
 * for the opposite flag.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;

import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

// Click listener that toggles whether an item's work is shown
class ItemToggleClickListener implements View.OnClickListener {
        final RewardAdapter adapter;
        final int position;

        ItemToggleClickListener(RewardAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.items.get(position).isShow.equals(VisibilityFlag.SHOW.getFlag())) {
                // Each request gets its own callback built from this listener, so the reply
                // updates this listener's position.
                MainClient.changeTaskShowStatus(adapter.items.get(position).userID, VisibilityFlag.HIDE.getFlag(), adapter.taskId, new ItemHideCallback(this));
            } else {
                MainClient.changeTaskShowStatus(adapter.items.get(position).userID, VisibilityFlag.SHOW.getFlag(), adapter.taskId, new ItemShowCallback(this));
            }
            // The progress indicator is closed by whichever callback answers.
            adapter.showProgress();
        }
    }
