/*
 * Keeps RewardActivity's custom amount field and its preset options exclusive of each other.
 * Typing into the field unchecks the 10, 20 and 50 options and gives the field an orange border.
 * Clearing the field restores the normal background and resets pendingCount to 0.
 */
package cn.com.zenvifen.ltoa.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.ltoa.R;

class AmountTextWatcher implements TextWatcher {
    final RewardActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
        if (this.activity.customInput.getText().toString().isEmpty()) {
            this.activity.customInput.setBackgroundResource(R.drawable.radio_option);
            this.activity.pendingCount = 0;
            return;
        }
        this.activity.option10Button.setChecked(false);
        this.activity.option20Button.setChecked(false);
        this.activity.option50Button.setChecked(false);
        this.activity.customInput.setBackgroundResource(R.drawable.edit_text_border_orange);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    AmountTextWatcher(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }
}
