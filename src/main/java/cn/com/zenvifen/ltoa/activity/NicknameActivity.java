/*
 * Lets the user change the nickname. onCreate fills the field from the app data store. The submit
 * menu item either closes with RESULT_CANCELED when the field is empty, or posts the new nickname
 * with the stored user id and avatar URL and shows a progress dialog while updateCallback takes
 * the reply.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;

public class NicknameActivity extends BaseActivity {

    EditText nicknameInput;

    /**
     * Built once with this activity and reused for every submit.
     */
    Callback<BaseResponse> updateCallback = new NicknameCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);

        nicknameInput = (EditText) findViewById(R.id.nickname_input);

        //显示初始昵称
        nicknameInput.setText(MainApplication.getDataStore().getNickname());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nickname, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nickname_submit) {
            if(TextUtils.isEmpty(nicknameInput.getText())){
                setResult(RESULT_CANCELED);
                finish();
            }else{
                // The avatar URL is read from the data store and sent unchanged next to the new
                // nickname.
                MainClient.updateUserInfo(new MainClient.UpdateUserInfoPostRequest(MainApplication.getDataStore().getUserId(), nicknameInput.getText().toString(), MainApplication.getDataStore().getAvatarUrl()), updateCallback);
                showProgressDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
