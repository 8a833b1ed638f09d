/*
 * Lets the user reward another user with red packets for a task, choosing 10, 20, 50 or a typed
 * number. receiverId and taskId come from intent extras. onClick keeps the presets mutually
 * exclusive and resets the custom field when a preset is tapped. The award button resolves the
 * count and sends it with MainClient.awardSpecial, whose reply goes to awardCallback. The custom
 * field has its own click, editor-action and text-change listeners.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import retrofit.Callback;

public class RewardActivity extends BaseActivity implements View.OnClickListener {
	RadioButton option10Button,option20Button,option50Button;
	EditText customInput;
	
	private long receiverId,taskId;
	
	/**
	 * Zero means there is nothing to send.
	 */
	private int redPacketCount = 0;
	
	int pendingCount = 0;
	
	Callback<BaseResponse> awardCallback = new RewardCallback(this);
	
	@Override
	public void onClick(View v) {	
		// Every click hides the keyboard and the input cursor before handling the button.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(customInput.getWindowToken(), 0);
		customInput.setCursorVisible(false);
		switch (v.getId()) {
			// Each preset unchecks the other two and clears the custom field's text and
			// background.
			case R.id.redpacket_option_10:
				option20Button.setChecked(false);
				option50Button.setChecked(false);
				customInput.setBackgroundResource(R.drawable.rp_option_item_bg);
				customInput.setText("");
				break;
			case R.id.redpacket_option_20:
				option10Button.setChecked(false);
				option50Button.setChecked(false);
				customInput.setBackgroundResource(R.drawable.rp_option_item_bg);
				customInput.setText("");
				break;
			case R.id.redpacket_option_50:
				option10Button.setChecked(false);
				option20Button.setChecked(false);
				customInput.setBackgroundResource(R.drawable.rp_option_item_bg);
				customInput.setText("");
				break;
			case R.id.redpacket_award:
				// Checked presets take priority over any typed number.
				if(option10Button.isChecked()){
					redPacketCount = 10;
				}
				else if(option20Button.isChecked()){
					redPacketCount = 20;
				}
				else if(option50Button.isChecked()){
					redPacketCount = 50;
				}
				else if(!customInput.getText().toString().isEmpty()){
					// 过滤非数字字符
					String input = customInput.getText().toString().trim();   
					// Only ASCII '0' to '9' (codes 48 to 57) are kept, so "1a2 " trims to "1a2",
					// filters to "12" and parses to 12.
					String digits = "";  
					if(input!=null && !"".equals(input)){  
						for(int i=0;i<input.length();i++){  
							if(input.charAt(i)>=48 && input.charAt(i)<=57){  
								digits+=input.charAt(i);  
							}    
						}  
					}
					// Input with no digits gives 0, which triggers the toast and blocks sending.
					redPacketCount = digits.isEmpty() ? 0 : Integer.parseInt(digits);
					if(redPacketCount == 0){
						Toast.makeText(this, "打赏红包数必须大于0", Toast.LENGTH_SHORT).show();
					}
				}
				else{
					redPacketCount = 0;
					Toast.makeText(this, "未选择打赏红包数", Toast.LENGTH_SHORT).show();
				}
				
				// Each zero path has already shown a toast, so only a positive count is sent.
				if(redPacketCount != 0){
					MainClient.awardSpecial(new MainClient.SpecialAwardPostRequest(redPacketCount, receiverId,taskId,MainApplication.getDataStore().getUserId()), awardCallback);
				}
				break;
			case R.id.redpacket_back:
				finish();
				break;
			default:
				break;
		}
	}
	
	private ImageButton backButton,confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reward);
		
		// Missing extras default to 0.
		receiverId = getIntent().getLongExtra("AwardReceiverID", 0);
		taskId = getIntent().getLongExtra("RewardTaskId", 0);
		option10Button = (RadioButton)findViewById(R.id.redpacket_option_10);
		option20Button = (RadioButton)findViewById(R.id.redpacket_option_20);
		option50Button = (RadioButton)findViewById(R.id.redpacket_option_50);
		
		customInput = (EditText)findViewById(R.id.redpacket_count_input);
		backButton = (ImageButton)findViewById(R.id.redpacket_back);
		confirmButton = (ImageButton)findViewById(R.id.redpacket_award);
		
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		option10Button.setOnClickListener(this);
		option20Button.setOnClickListener(this);
		option50Button.setOnClickListener(this);
		customInput.setOnClickListener(new ClearInputClickListener(this));
		customInput.setOnEditorActionListener(new AmountEditorActionListener(this));
		customInput.addTextChangedListener(new AmountTextWatcher(this));
	}
	
}
