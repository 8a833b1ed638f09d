/*
 * Takes a code typed into a text field, checks it on the device and sends it with the user id
 * through MainClient.getKlhb. The reply goes to the single PasswordCallback stored in
 * submitCallback. The confirm and help views are found by id and routed to onClick(View).
 * tvCreatePassword is bound by ButterKnife and opens PasswordCreateActivity.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.PasswordCreateActivity;
import cn.com.zenvifen.ltoa.activity.WebViewActivity;
import cn.com.zenvifen.ltoa.model.RedPacketResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.RegexUtil;

import retrofit.Callback;

public class PasswordFragment extends BaseFragment implements View.OnClickListener{
	private EditText passwordInput;
	private Button confirmButton;
	private TextView helpLink;
	@Bind(R.id.tv_create_password)
	TextView tvCreatePassword;
    /**
     * Handler for tv_create_password; the onClick(View) overload serves the confirm and help
     * views.
     */
    @OnClick(R.id.tv_create_password)
    public void onClick() {
    	Intent intent = new Intent(getActivity(), PasswordCreateActivity.class);
    	startActivity(intent);
    }
	
	Callback<RedPacketResponse> submitCallback = new PasswordCallback(this);
	
	@Override
	public void onClick(View v) {
		Intent intent;
		
		switch(v.getId()){
		case R.id.btn_confirm:
			// isEmpty catches an empty field; spaces do not count as empty but fail the pattern
			// below.
			if (TextUtils.isEmpty(passwordInput.getText())) {
				ToastUtil.showHint(getActivity(), "请输入正确的红包口令");
			} else {
				if(!RegexUtil.matches(passwordInput.getText().toString(), "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$")){
					ToastUtil.showMessage(getActivity(), "口令只允许中文数字字母");
				}else{
					MainClient.getKlhb(MainApplication.getDataStore().getUserId(), passwordInput.getText().toString(), submitCallback);
					// refreshActivity runs as soon as the request call returns, not when its reply
					// arrives.
					refreshActivity();
				}
			}
			break;
		case R.id.btn_help:
			intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("webUrl", "http://203.0.113.10/rrhb_api/hb/passwords365");
			intent.putExtra("title", "人人红包");
			startActivity(intent);
			
			break;
		default:
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_password, container, false);
		passwordInput = (EditText)view.findViewById(R.id.et_password);
		confirmButton = (Button)view.findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);

		helpLink = (TextView)view.findViewById(R.id.btn_help);
		helpLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		helpLink.setOnClickListener(this);

        // Bound after the manual lookups, so tvCreatePassword stays null until this line.
        ButterKnife.bind(this, view);
		return view;
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
