package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class PasswordCreateCancelClickListener implements android.view.View.OnClickListener {
	final PasswordCreateActivity activity;
	
	PasswordCreateCancelClickListener(PasswordCreateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Closes the picker without changing limitTime or the shown duration.
		activity.durationDialog.dismiss();
	}
}
