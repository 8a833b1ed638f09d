/*
 * Records a tapped recharge option by highlighting its position in RechargeActivity and storing
 * the amount in fen; for example, an amounts entry of "50" becomes 5000.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;
import android.widget.AdapterView;

class RechargeItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeActivity activity;

    RechargeItemClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i >= 0) {
            this.activity.setSelectedAmount(i);
            this.activity.amountFen = Integer.parseInt(this.activity.amounts[i]) * 100;
        }
    }
}
