/*
 * Opens the award dialog for the clicked row, first storing the row index from the button's tag
 * and the button itself in the adapter so the award callback can update them.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.Button;

import cn.com.zenvifen.ltoa.model.TaskJoinUser;

class AwardClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;

        AwardClickListener(TaskListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            adapter.selectedPosition = (Integer) v.getTag();
            TaskJoinUser item = adapter.items.get(adapter.selectedPosition);
            adapter.awardButton = (Button) v;
            adapter.showAwardDialog(item);
        }
    }
