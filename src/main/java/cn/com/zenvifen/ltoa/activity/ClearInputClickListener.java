/*
 * Resets RewardActivity's custom amount field for new input. It clears the text, limits the field
 * back to 6 characters and shows the cursor again, undoing what the editor action listener
 * applied.
 */
package cn.com.zenvifen.ltoa.activity;

import android.text.InputFilter;
import android.view.View;

class ClearInputClickListener implements View.OnClickListener {
    final RewardActivity activity;

    ClearInputClickListener(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.customInput.setText("");
        this.activity.customInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        this.activity.customInput.setCursorVisible(true);
    }
}
