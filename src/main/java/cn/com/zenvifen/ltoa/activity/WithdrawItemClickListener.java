/*
 * Records the tapped withdraw option. It marks the option on the activity and stores the option
 * value multiplied by 100 as the selected amount.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;
import android.widget.AdapterView;

class WithdrawItemClickListener implements AdapterView.OnItemClickListener {

    final WithdrawActivity activity;

    WithdrawItemClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        if (index >= 0) {
            activity.selectAmount(index);
            // The option text must be an integer; "50" gives 5000, and non-numeric text throws
            // NumberFormatException here.
            activity.selectedAmount = Integer.parseInt(activity.amountOptions[index]) * 100;
        }
    }
}
