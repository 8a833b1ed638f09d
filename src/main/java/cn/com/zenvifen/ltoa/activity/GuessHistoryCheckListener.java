/*
 * Switches GuessHistoryActivity between its under-way and finished tabs. Each branch records which
 * tab is active and then reloads the history with the matching status. The flag must be set before
 * loadHistory, because GuessHistoryCallback reads it when the reply arrives. Any other checked id
 * does nothing.
 */
package cn.com.zenvifen.ltoa.activity;

import android.widget.RadioGroup;

import cn.com.zenvifen.ltoa.R;

class GuessHistoryCheckListener implements RadioGroup.OnCheckedChangeListener {
    final GuessHistoryActivity activity;

    GuessHistoryCheckListener(GuessHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_under_way:
                activity.isFinishedTab = false;
                activity.loadHistory(activity.underWayStatus);
                break;

            case R.id.rb_finished:
                activity.isFinishedTab = true;
                activity.loadHistory(activity.finishedStatus);
                break;
        }
    }
}
