/*
 * Lets a user request an SMS code for a phone number and then signs in on the device once the
 * typed phone and code match what the activity holds. A send-code tap first checks the length,
 * remembers the number in phone, starts a countdown on the send button, and calls
 * MainClient.getPassword with loginCallback while a progress dialog shows. A login tap compares
 * the inputs with phone and smsCode, stores userId in the application's data store and finishes
 * with RESULT_OK. Login can succeed only after smsCode holds the typed code.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.CaptchaRequest;
import cn.com.zenvifen.ltoa.model.DataResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.CountdownButton;

import retrofit.Callback;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneEditText;
    EditText codeEditText;
    private Button sendCodeButton, loginButton;
    long userId;
    String smsCode;
    private String phone;
    /**
     * Built once with this activity and passed with every code request.
     */
    Callback<DataResponse<CaptchaRequest>> loginCallback = new LoginCallback(this);

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.sendCode:
                // EditText.length() counts typed characters, so anything shorter than 11 is
                // refused here; longer input passes and is refused at login.
                if (phoneEditText.length() < 11) {
                    ToastUtil.showToast(this, "请输入正确的手机号码");
                } else {
                    // Saved so the login branch can require the same number that the code was sent
                    // to.
                    phone = phoneEditText.getText().toString();
                    String idleLabel = getString(R.string.get_sms_code);
                    new CountdownButton(sendCodeButton, idleLabel, this, 60, 1).startCountdown();
                    Log.e("height_tv_normal", "" + sendCodeButton.getHeight());
                    MainClient.getPassword(phone, loginCallback);
                    showProgressDialog();
                }
                break;
            case R.id.login:
                if (TextUtils.isEmpty(codeEditText.getText()) || TextUtils.isEmpty(phoneEditText.getText())) {
                    ToastUtil.showToast(this, "请输入正确的手机号和验证码");
                } else if (!phoneEditText.getText().toString().equals(phone) || !(phoneEditText.getText().toString().length() == 11)) {
                    ToastUtil.showToast(this, "请输入正确的手机号码");
                } else if (!codeEditText.getText().toString().equals(smsCode)) {
                    ToastUtil.showToast(this, "请输入正确的短信验证码");
                } else {
                    MainApplication.getDataStore().setUserId(userId);
                    ToastUtil.showToast(this, "登录成功");
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        phoneEditText = (EditText) findViewById(R.id.phone);
        codeEditText = (EditText) findViewById(R.id.code);
        sendCodeButton = (Button) findViewById(R.id.sendCode);
        sendCodeButton.setOnClickListener(this);
        loginButton = (Button) findViewById(R.id.login);
        loginButton.setOnClickListener(this);
    }
}
