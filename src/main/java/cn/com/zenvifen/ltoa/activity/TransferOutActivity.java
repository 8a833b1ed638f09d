/*
 * Opens the transfer-out screen: binds the input, the available-amount view and the confirm view,
 * wires the back button and requests the user's bank info at once, showing a progress dialog until
 * bankInfoCallback answers. Both callbacks and the close listener hold this activity, and the
 * transfer fields and showToast are package-visible so those classes can use them.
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
import cn.com.zenvifen.ltoa.model.InterestRateResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;

public class TransferOutActivity extends BaseActivity {
    EditText inputEdit;
    TextView availableView;
    TextView confirmButton;
    private ImageView backButton;
    float transferAmount;
    /**
     * Starts at 0 and holds this value until a callback sets it.
     */
    float availableAmount = 0;
    Callback<BaseResponse> transferCallback = new TransferOutCallback(this);
    Callback<InterestRateResponse> bankInfoCallback = new BankInfoCallback(this);

    /**
     * Lets the helper classes show toasts with this activity as the context.
     */
    final void showToast(String message){
        ToastUtil.showToast(this, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out);

        inputEdit = (EditText) findViewById(R.id.input);
        availableView = (TextView) findViewById(R.id.type);
        confirmButton = (TextView) findViewById(R.id.balance);

        backButton = (ImageView) findViewById(R.id.go_back);

        backButton.setOnClickListener(new TransferOutCloseListener(this));
        MainClient.getBankInfo(MainApplication.getDataStore().getUserId(),bankInfoCallback);
        showProgressDialog();
    }
}
