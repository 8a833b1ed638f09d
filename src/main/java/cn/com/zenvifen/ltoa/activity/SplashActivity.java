/*
 * Shows the splash layout and, after 2000 ms, runs SplashInitTask on a main-thread Handler.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.os.Handler;

import cn.com.zenvifen.ltoa.R;

public class SplashActivity extends BaseActivity {

	private final int delayMillis = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new SplashInitTask(this), delayMillis);

	}


}
