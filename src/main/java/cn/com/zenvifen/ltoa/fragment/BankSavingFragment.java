/*
 * Shows the user's bank savings screen. It inflates the layout and asks the server for bank info
 * on creation and on every resume, and BankInfoCallback fills the views when the answer arrives.
 * Each request shows the progress dialog through refreshActivity, and the callback hides it again.
 * Clicks on the transfer buttons open the transfer-out or transfer-in screen, passing the last
 * known savings amount along.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.TransferOutActivity;
import cn.com.zenvifen.ltoa.activity.TransferToActivity;
import cn.com.zenvifen.ltoa.model.InterestRateResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.HistoryChart;

import retrofit.Callback;

public class BankSavingFragment extends BaseFragment implements View.OnClickListener {
    LinearLayout transferToButton;
    LinearLayout transferOutButton;
    HistoryChart historyChart;

    TextView lastAwardView;
    TextView totalFundsView;
    TextView rateView;
    TextView totalAwardView;

    /**
     * Set by BankInfoCallback from totalFunds divided by 100; stays 0 until the first successful
     * answer.
     */
    float bankSaving;

    /**
     * One callback instance is shared by every request this fragment sends.
     */
    Callback<InterestRateResponse> bankInfoCallback = new BankInfoCallback(this);

    ImageView infoButton;

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_out:
                intent = new Intent(getActivity(), TransferOutActivity.class);
                // Passes the value from the most recent successful answer, or 0 if none has
                // arrived.
                intent.putExtra("bankSaving", bankSaving);
                startActivity(intent);
                break;
            case R.id.btn_to:
                intent = new Intent(getActivity(), TransferToActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_saving_layout, container, false);

        lastAwardView = (TextView) view.findViewById(R.id.last_award_view);
        totalFundsView = (TextView) view.findViewById(R.id.total_funds_view);
        rateView = (TextView) view.findViewById(R.id.rate_view);
        totalAwardView = (TextView) view.findViewById(R.id.total_award_view);
        // The transfer buttons are not wired here; BankInfoCallback attaches this fragment as
        // their click listener once data arrives.
        transferOutButton = (LinearLayout) view.findViewById(R.id.btn_out);
        transferToButton = (LinearLayout) view.findViewById(R.id.btn_to);
        infoButton = (ImageView) view.findViewById(R.id.info_button);
        infoButton.setOnClickListener(this);

        historyChart = (HistoryChart) view.findViewById(R.id.lineChart);

        // onResume runs after onCreateView when the fragment first appears, so that first showing
        // sends both this request and the one in onResume.
        MainClient.getBankInfo(MainApplication.getDataStore().getUserId(), bankInfoCallback);

        refreshActivity();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainClient.getBankInfo(MainApplication.getDataStore().getUserId(), bankInfoCallback);

        refreshActivity();
    }

}
