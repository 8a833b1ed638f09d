/*
 * Validates the typed amount for a transfer out, in order: empty, not a number, more than
 * available. It then sends the request with the activity's transfer callback and shows a progress
 * dialog. It is attached only after BankInfoCallback has loaded the available amount.
 */
package cn.com.zenvifen.ltoa.activity;

import android.text.TextUtils;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.network.MainClient;

class TransferOutClickListener implements View.OnClickListener {

    private final BankInfoCallback callback;

    TransferOutClickListener(BankInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Empty input and unparsable input give the same prompt. Text with spaces around it is
        // trimmed before parsing, so " 50 " parses as 50.
        if (TextUtils.isEmpty(callback.activity.inputEdit.getText())) {
            callback.activity.showToast("请输入转出金额");
        } else {
            try {
                callback.activity.transferAmount =  Float.parseFloat(callback.activity.inputEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                callback.activity.showToast("请输入转出金额");
                return;
            }
            // An amount equal to the available amount is accepted, so 100 against 100 passes and
            // 100.5 is rejected.
            if (callback.activity.transferAmount > callback.activity.availableAmount) {
                callback.activity.showToast("红包银行金额不足");
            } else {
                // The (int) cast drops any fraction, so an input of 150.9 is checked as 150.9 but
                // sent as 150.
                MainClient.transferToWallet(MainApplication.getDataStore().getUserId(), (int)callback.activity.transferAmount, callback.activity.transferCallback);
                callback.activity.showProgressDialog();
            }
        }
    }
}
