/*
 * Lets the user choose a top-up amount from a fixed grid and one of two payment options, pays
 * through PaymentHelper and, after a successful payment, records the recharge on the server.
 * amountFen holds the amount in hundredths of a yuan and starts from index 3 ("100", i.e. 10000).
 * Grid taps go to RechargeItemClickListener. Only typeOne leads to payment. onPayResult sends a
 * RechargePostRequest using amountFen and the orderNo built in onClick, with orderCallback
 * handling the reply.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.common.pay.PaymentHelper;
import cn.com.zenvifen.common.pay.PaymentListener;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.CurrencyAdapter;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.DateUtil;

import java.util.Date;

import retrofit.Callback;

public class RechargeActivity extends BaseActivity implements View.OnClickListener,PaymentListener{
	RelativeLayout firstOption,secondOption;
	ImageView firstOptionIcon,secondOptionIcon;
	GridView amountGrid;
	TextView payButton;
	ImageView backIcon;

	CurrencyAdapter amountAdapter;

	private String orderNo;
	private float amountYuan;
	/**
	 * Payment option ids compared against paymentMode.
	 */
	private final int typeOne = 1;
	private final int typeTwo = 2;
	
	final String[] amounts = new String[]{"10", "20", "50", "100", "200", "500"};

	private final int defaultIndex = 3;
	
	private int paymentMode = typeOne;

	/**
	 * Marks the index in the adapter and redraws the grid so the highlight moves.
	 */
	void setSelectedAmount(int position){
		amountAdapter.setSelectedIndex(position);
		amountAdapter.notifyDataSetChanged();
	}
	
	int amountFen = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		
		firstOption = (RelativeLayout)findViewById(R.id.recharge_recommand);
		secondOption = (RelativeLayout)findViewById(R.id.recharge_other);
		
		firstOptionIcon = (ImageView)findViewById(R.id.recharge_recommand_select);
		secondOptionIcon = (ImageView)findViewById(R.id.recharge_other_select);
		
		amountGrid = (GridView)findViewById(R.id.recharge_amount);
		payButton = (TextView)findViewById(R.id.recharge_pay);
		backIcon = (ImageView)findViewById(R.id.plate_back);

		amountAdapter = new CurrencyAdapter(this, amounts);
		amountGrid.setAdapter(amountAdapter);
		amountGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
		
		setSelectedAmount(defaultIndex);
		
		// "100" × 100 = 10000.
		amountFen = Integer.parseInt(amounts[defaultIndex]) * 100;
		
		amountGrid.setOnItemClickListener(new RechargeItemClickListener(this));
		
		backIcon.setOnClickListener(this);
		firstOption.setOnClickListener(this);
		secondOption.setOnClickListener(this);
		payButton.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_recommand:
			// Icons are swapped only when the mode actually changes, so repeated taps do nothing.
			if(paymentMode == typeTwo){
				firstOptionIcon.setImageDrawable(getResources().getDrawable(R.drawable.rp_sel_recommand_selected));
				secondOptionIcon.setImageDrawable(getResources().getDrawable(R.drawable.rp_sel_other_normal));
				paymentMode = typeOne;
			}
			break;
		case R.id.recharge_other:
			if(paymentMode == typeOne){
				firstOptionIcon.setImageDrawable(getResources().getDrawable(R.drawable.rp_sel_recommand_normal));
				secondOptionIcon.setImageDrawable(getResources().getDrawable(R.drawable.rp_sel_other_selected));
				paymentMode = typeTwo;
			}
			break;
		case R.id.plate_back:
			finish();
			break;
		case R.id.recharge_pay:
			if(paymentMode == typeOne){
				// A zero amount means nothing is selected, so no payment starts.
				if(amountFen == 0){
					ToastUtil.showToast(this, "请选择充值金额");
					return;
				}
				// Concatenates the user id and current milliseconds as decimal text, so user 42 at
				// 123456 ms gives "42123456".
				orderNo = "" + MainApplication.getDataStore().getUserId() + DateUtil.currentTimeMillis();
				// 10000 / 100.0f = 100.0, which String.valueOf turns into "100.0" for the pay
				// call.
				amountYuan = amountFen / 100.0f;
				PaymentHelper pay = new PaymentHelper(this,this);
				pay.init();
				// Passes the order number, the same description text twice, and the yuan amount as
				// text.
				pay.pay(orderNo, "人人红包充值", "人人红包充值", String.valueOf(amountYuan));
			}
			else if(paymentMode == typeTwo){
				ToastUtil.showToast(this, "功能暂未开发");
			}
			
			break;
		default:
			break;
		}
	}
	
	Callback<BaseResponse> orderCallback = new RechargeCallback(this);

	@Override
	public void onPayStart() {
	}

	@Override
	public void onPayResult(boolean success) {
		// Only a successful payment is recorded on the server. The description text becomes, for
		// example, "充值100.0元钱" for 10000.
		if(success){
			Log.d("l2a", "recharge:" + ((float)amountFen/100));
			MainClient.recharge(new MainClient.RechargePostRequest(amountFen, orderNo,new Date(), "充值"+(float)amountFen/100+"元钱", MainApplication.getDataStore().getUserId()), orderCallback);
			showProgressDialog();
		}
	}
}
