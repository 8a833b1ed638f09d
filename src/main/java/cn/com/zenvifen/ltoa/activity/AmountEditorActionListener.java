/*
 * Handles the Done action or Enter key on the reward amount field. A digits-only entry is parsed
 * into the activity's pendingCount and redisplayed with a 红包 suffix. The soft keyboard is then
 * hidden and the cursor removed.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Context;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class AmountEditorActionListener implements TextView.OnEditorActionListener {
    final RewardActivity activity;

    AmountEditorActionListener(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME Done action or the Enter key, and every action is consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Empty text or any non-digit character skips the parse, so text that already ends in
            // 红包 is left alone; for example "25" sets pendingCount to 25 and shows "25红包".
            if (!(v.getText().toString().isEmpty() || !v.getText().toString().matches("[0-9]+"))) {
                // The limit is widened to 8 characters before setText because input filters also
                // apply to text set in code, so the digits plus the two-character suffix are not
                // cut.
                v.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                this.activity.pendingCount = Integer.parseInt(v.getText().toString());
                v.setText(this.activity.pendingCount + "红包");
            }
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.setCursorVisible(false);
        }
        return true;
    }
}
