/*
 * Runs the withdraw/exchange form: a grid of six fixed amounts, an Alipay account field filled in
 * from app config, a real-name field and an SMS code field. Submitting checks the inputs in a
 * fixed order and, if all pass, posts a withdraw request with the amount in hundredths. The
 * send-code button starts a countdown and requests a code for the stored phone number. Account
 * info is fetched in both onCreate and onResume, and every request is followed by
 * showProgressDialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.CurrencyAdapter;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.CaptchaRequest;
import cn.com.zenvifen.ltoa.model.DataResponse;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.CountdownButton;

import retrofit.Callback;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    GridView gridView;
    EditText accountInput;
    EditText verifyCodeInput;
    Button sendCodeButton;
    TextView submitButton;
    ImageView backButton;
    CurrencyAdapter amountAdapter;
    /**
     * The amount sent with the withdraw request, in hundredths of the chosen option; 0 means
     * nothing is selected and blocks submission.
     */
    int selectedAmount = 0;
    int balance = 0;
    /**
     * These labels are shown in the grid. selectedAmount is parsed from these strings, so each
     * must be an integer.
     */
    final String[] amountOptions = {"50", "100", "200", "500", "1000", "2000"};
    String alipayAccount;
    /**
     * The page opened in WebViewActivity, together with aboutTitle, when about_view is clicked.
     */
    private final String aboutUrl = "http://203.0.113.10/rrhb_api/web/static/aboutCash.html";
    private final String aboutTitle = "关于提现/兑换";
    TextView aboutView;
    TextView balanceText;
    EditText realNameInput;
    long accountId;
    private final int choiceMode = ListView.CHOICE_MODE_SINGLE;
    /**
     * Submission needs the typed code to equal this exactly. While it is null no code matches,
     * because equals(null) returns false.
     */
    String expectedVerifyCode;

    /**
     * Only moves the highlighted cell in the adapter and redraws it. selectedAmount has to be
     * updated separately to match.
     */
    final void selectAmount(
            final int position) {

        amountAdapter.setSelectedIndex(position);
        amountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(
            final android.view.View view) {

        switch (view.getId()) {
            case R.id.submit_button: {

                // The checks run in a fixed order, and the first failure shows a toast and
                // returns, so each tap produces at most one message.
                if (selectedAmount == 0) {
                    ToastUtil.showToast(this, "请选择提现/兑换金额");
                    return;
                }

                if (TextUtils.isEmpty(accountInput.getText().toString())) {
                    ToastUtil.showToast(this, "请输入支付宝账号");
                    return;
                }

                if (TextUtils.isEmpty(realNameInput.getText().toString())) {
                    ToastUtil.showToast(this, "请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(verifyCodeInput.getText().toString())) {
                    ToastUtil.showToast(this, "请输入手机验证码");
                    return;
                }

                if (!verifyCodeInput.getText().toString().equals(expectedVerifyCode)) {
                    ToastUtil.showToast(this, "验证码错误");
                    return;
                }

                // Only the account is kept in alipayAccount; the real name goes straight from its
                // field into the request.
                alipayAccount = accountInput.getText().toString();

                final MainClient.WithdrawPostRequest requestModel = new MainClient.WithdrawPostRequest(
                        MainApplication.getDataStore().getUserId(),
                        alipayAccount, selectedAmount,
                        realNameInput.getText().toString());

                MainClient.withdraw(requestModel, withdrawCallback);

                showProgressDialog();
                break;
            }

            case R.id.send_code_button: {
                String phoneNumber = getString(R.string.official_phone_number);

                // The countdown starts before the code request is made, so it runs whatever that
                // request returns. The values 60 and 1 are passed as given.
                CountdownButton button = new CountdownButton(sendCodeButton,
                        phoneNumber, WithdrawActivity.this, 60,
                        1);
                button.startCountdown();

                // The code is requested for the phone number in the data store, not for anything
                // typed on this screen.
                MainClient.getPassword(MainApplication.getDataStore().getPhoneNum(), verifyCodeCallback);
                showProgressDialog();

                break;
            }

            case R.id.about_view: {
                final Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webUrl", aboutUrl);
                intent.putExtra("title", aboutTitle);
                startActivity(intent);
                break;
            }

            case R.id.back_button: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(
            final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw);

        gridView = (GridView) findViewById(R.id.currency_table);
        accountInput = (EditText) findViewById(R.id.account_input);
        verifyCodeInput = (EditText) findViewById(R.id.verify_code_input);
        sendCodeButton = (Button) findViewById(R.id.send_code_button);
        submitButton = (TextView) findViewById(R.id.submit_button);
        aboutView = (TextView) findViewById(R.id.about_view);
        balanceText = (TextView) findViewById(R.id.balance_text);
        backButton = (ImageView) findViewById(R.id.back_button);
        realNameInput = (EditText) findViewById(R.id.real_name_input);
        // Fills in the account from the app config key "alipayAccount"; the user can still edit it
        // before submitting.
        accountInput.setText(MainApplication.getAppConfig().getString("alipayAccount"));

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        aboutView.setOnClickListener(this);

        amountAdapter = new CurrencyAdapter(this, amountOptions);

        gridView.setAdapter(amountAdapter);
        gridView.setChoiceMode(choiceMode);
        gridView.setOnItemClickListener(new WithdrawItemClickListener(this));

        // Index 1 is the "100" cell, so the default selectedAmount becomes 100 × 100 = 10000,
        // which matches the highlight.
        selectAmount(1);

        // default to the second option, sent in hundredths
        selectedAmount = Integer.parseInt(amountOptions[1]) * 100;

        // On first start onResume runs right after onCreate, so two account-info requests and two
        // progress dialog calls are made.
        MainClient.getAccountInfo(MainApplication.getDataStore().getUserId(), balanceCallback);
        showProgressDialog();
    }

    @Override protected void onResume() {
        super.onResume();
        MainClient.getAccountInfo(MainApplication.getDataStore().getUserId(), balanceCallback);
        showProgressDialog();
    }

    /**
     * These initialisers run when the activity object is built, before onCreate, so the callbacks
     * already exist when any request is sent.
     */
    Callback<DataResponse<CaptchaRequest>> verifyCodeCallback = new WithdrawCaptchaCallback(this);

    Callback<BaseResponse> withdrawCallback = new WithdrawResultCallback(this);

    Callback<UserInfoResponse> balanceCallback = new WithdrawBalanceCallback(this);
}
