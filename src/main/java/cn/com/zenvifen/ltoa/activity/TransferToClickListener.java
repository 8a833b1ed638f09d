/*
 * Validates the typed amount for a transfer in. It rejects empty or unparsable text, amounts below
 * 10 and amounts above the available balance, in that order. It then sends the request with the
 * activity's submit callback and shows a progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.text.TextUtils;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.network.MainClient;

class TransferToClickListener implements View.OnClickListener {

    private final TransferToBalanceCallback callback;

    TransferToClickListener(TransferToBalanceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(callback.activity.inputEdit.getText())) {
            callback.activity.showToast("请输入转入金额");
            return;
        } else {
            try {
                callback.activity.transferAmount =  Float.parseFloat(callback.activity.inputEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                callback.activity.showToast("请输入转入金额");
                return;
            }
            // The minimum is checked before the balance: 9.5 is rejected even with a large
            // balance, while exactly 10 passes this check.
            if (callback.activity.transferAmount < 10) {
                callback.activity.showToast("最低转入金额为10红包");
                return;
            }
            if (callback.activity.transferAmount > callback.activity.availableAmount) {
                callback.activity.showToast("账户余额不足");
                return;
            }
            // The (int) cast drops any fraction, so 10.9 passes both checks and is sent as 10.
            MainClient.transferToBank(MainApplication.getDataStore().getUserId(), (int)callback.activity.transferAmount, callback.activity.submitCallback);
            callback.activity.showProgressDialog();
        }
    }

}
