/*
 * Base activity that locks screens to portrait, makes the action bar's home arrow act as a back
 * press, and keeps one shared progress dialog that subclasses and their callbacks show before
 * requests and hide when replies arrive.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import cn.com.zenvifen.util.ToastUtil;

public class BaseActivity extends Activity {
	ProgressDialog progressDialog;
	
	public void showProgressDialog() {
		try {
			// A dialog that is already showing is kept, so repeated calls leave a single dialog
			// rather than stacking several.
			if (progressDialog == null || !progressDialog.isShowing()) {
				ToastUtil.logDebug(BaseActivity.class.getSimpleName(), "showProgressDialog");
				this.progressDialog = ProgressDialog.show(this, "", "请稍候...", false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void hideProgressDialog() {
		try {
			// Does nothing when no dialog exists or it is already dismissed, so every callback
			// path may call it freely.
			if (this.progressDialog != null && this.progressDialog.isShowing()) {
				ToastUtil.logDebug(BaseActivity.class.getSimpleName(), "hideProgressDialog");
				this.progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ActionBar actionBar = getActionBar();
		// getActionBar returns null for themes without an action bar, hence the check.
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		// The action bar's up arrow behaves exactly like the back key.
		case android.R.id.home:
			onBackPressed();
			return  true;
			
		default:
			return super.onOptionsItemSelected(item);
		}
	}


    @Override
    protected void onStart() {
        super.onStart();
	}
	
}
