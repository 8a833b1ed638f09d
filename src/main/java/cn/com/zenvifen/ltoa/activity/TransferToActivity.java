/*
 * Opens the transfer-to screen: binds the amount input, the available view and the confirm view,
 * wires back to a close listener and fetches the user's account info at once. A progress dialog
 * shows until balanceCallback answers. submitCallback is kept for the transfer result, and the
 * package-visible fields and showToast let those callback classes read and update this screen.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;

public class TransferToActivity extends BaseActivity {
        EditText inputEdit;
        TextView availableView;
        TextView confirmButton;
        private ImageView backButton;
        float transferAmount;
        /**
         * Stays 0 until balanceCallback sets it from the account info.
         */
        float availableAmount = 0;
        Callback<UserInfoResponse> balanceCallback = new TransferToBalanceCallback(this);
        Callback<BaseResponse> submitCallback = new TransferToResultCallback(this);

        /**
         * Lets the callback and listener classes show toasts with this activity as context.
         */
        final void showToast(String message){
                  ToastUtil.showToast(this, message);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                  super.onCreate(savedInstanceState);
                  setContentView(R.layout.activity_transfer_to);

                  inputEdit = (EditText) findViewById(R.id.transfer_to_input);
                  availableView = (TextView) findViewById(R.id.name);
                  confirmButton = (TextView) findViewById(R.id.transfer_to_balance);

                  backButton = (ImageView) findViewById(R.id.go_back);

                  backButton.setOnClickListener(new TransferToCloseListener(this));
                  MainClient.getAccountInfo(MainApplication.getDataStore().getUserId(), balanceCallback);
                  showProgressDialog();
        }
}
