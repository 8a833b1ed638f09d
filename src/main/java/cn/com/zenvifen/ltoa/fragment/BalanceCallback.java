/*
 * Receives the Retrofit result of a balance request and updates the main fragment: progress is
 * hidden on both success and failure, and only a retCode of 0 puts the balance into tvBalance.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BalanceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BalanceCallback implements Callback<BalanceResponse>
{
    final MainFragment fragment;

    BalanceCallback(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void success(BalanceResponse balanceResponse, Response response)
    {
        Log.d("l2a", "l2a success:" + balanceResponse.retMessage);
        fragment.dismissProgress();
        if(balanceResponse.retCode != 0)
        {
            // Any nonzero retCode shows retMessage as a toast and leaves the displayed balance
            // unchanged.
            ToastUtil.showToast(fragment.getActivity(), balanceResponse.retMessage);
        } else
        {
            fragment.tvBalance.setText("" + balanceResponse.Balance);
        }
    }

    @Override
    public void failure(RetrofitError error)
    {
        Log.e("l2a", "l2a balance failure");
        fragment.dismissProgress();
    }
}
