/*
 * Receives the bank interest-rate answer for BankSavingFragment and fills the fragment's text
 * views, history chart and transfer buttons from it. Each outcome first hides the fragment's
 * progress dialog. A non-zero retCode shows the server message as an error toast instead of
 * filling anything, and a network failure only logs. The transfer buttons get their click handler
 * only after a successful answer, so they do nothing until data has arrived.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.util.Log;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.InterestRateResponse;
import cn.com.zenvifen.ltoa.util.DateUtil;
import cn.com.zenvifen.ltoa.view.ChartConfig;
import cn.com.zenvifen.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BankInfoCallback implements Callback<InterestRateResponse> {
    final BankSavingFragment fragment;

    BankInfoCallback(BankSavingFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(InterestRateResponse interestRateResponse, Response response) {
        fragment.dismissProgress();
        if (interestRateResponse.retCode != 0) {
            ToastUtil.showError(fragment.getActivity(), interestRateResponse.retMessage);
        } else {
            // bankSaving is read by BankSavingFragment.onClick and handed to the transfer-out
            // screen as the "bankSaving" extra.
            fragment.bankSaving = interestRateResponse.totalFunds / 100;
            // The pattern groups thousands and drops decimals, so 1234567.89 displays as
            // 1,234,568.
            DecimalFormat numberFormat = new DecimalFormat(",###");
            fragment.lastAwardView.setText(numberFormat.format(interestRateResponse.lastAward));
            fragment.totalAwardView.setText(numberFormat.format(interestRateResponse.totalAward) + " ");
            fragment.rateView.setText(numberFormat.format(interestRateResponse.rateWan) + " ");
            fragment.totalFundsView.setText(numberFormat.format(interestRateResponse.totalFunds));
            String[] labels = new String[interestRateResponse.rateList.size()];
            double[] values = new double[interestRateResponse.rateList.size()];
            // The loop pairs entries and dates in reverse order: entry i takes dates[size-1-i], so
            // with three rates the first value is labelled with dates[2].
            Date[] dates = DateUtil.getRecentDates(interestRateResponse.rateList.size());
            for (int i = 0; i < interestRateResponse.rateList.size(); i++) {
                labels[i] = DateUtil.DATE_MONTH_DAY_FORMAT.format(dates[interestRateResponse.rateList.size() - 1 - i]);
                // Each rate is scaled by 365/10000; a rate of 150 plots as 5.475.
                values[i] = interestRateResponse.rateList.get(i).rate * 365.0 / 10000.0;
            }
            ChartConfig config = new ChartConfig();
            config.setLineColor(fragment.getResources().getColor(R.color.historyChartMinValueColor));
            config.setMarkerColor(fragment.getResources().getColor(R.color.historyChartMinValueColor));
            config.setUnknownColor(fragment.getResources().getColor(R.color.historyChartGridColor));
            config.setGridColor(fragment.getResources().getColor(R.color.historyChartGridColor));
            config.setLabelColor(fragment.getResources().getColor(R.color.historyChartGridColor));
            config.setValues(values);
            // One chart division per data point.
            config.setDivisions(interestRateResponse.rateList.size());
            config.setLabels(labels);
            fragment.historyChart.setHistoryChartInfo(config);
            fragment.transferOutButton.setOnClickListener(fragment);
            fragment.transferToButton.setOnClickListener(fragment);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "获取银行信息失败");
        fragment.dismissProgress();
    }

    @Override
    public void success(InterestRateResponse interestRateResponse, Response response) {
        handleResponse(interestRateResponse, response);
    }
}
