/*
 * Handles the bank-funds reply for TransferOutActivity. On a zero retCode it stores the total
 * funds as the available amount, shows that amount and then attaches a TransferOutClickListener to
 * the confirm button. That listener reads the activity back through this callback. The progress
 * dialog is hidden on every path.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import java.text.DecimalFormat;

import cn.com.zenvifen.ltoa.model.InterestRateResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BankInfoCallback implements Callback<InterestRateResponse> {

    final TransferOutActivity activity;

    BankInfoCallback(TransferOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(InterestRateResponse r, Response response) {
        handleBankInfo(r, response);
    }

    public void handleBankInfo(InterestRateResponse r, Response response) {
        activity.hideProgressDialog();
        // A nonzero retCode returns before the listener is attached, so this reply never arms the
        // confirm button.
        if (r.retCode != 0) {
            activity.showToast(r.retMessage);
            return;
        }

        activity.availableAmount = r.totalFunds;
        // The ",###" pattern groups thousands and shows no fraction digits, so 1234567 displays as
        // "1,234,567".
        DecimalFormat df = new DecimalFormat(",###");
        activity.availableView.setText(df.format(r.totalFunds));
        activity.confirmButton.setOnClickListener(new TransferOutClickListener(this));
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "获取银行信息失败");
        activity.hideProgressDialog();
    }
}
