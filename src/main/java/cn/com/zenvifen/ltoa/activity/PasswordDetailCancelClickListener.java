/*
 * Closes the detail screen's result dialog, the same as the close listener, and changes no other
 * state.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class PasswordDetailCancelClickListener implements android.view.View.OnClickListener {
	final PasswordDetailActivity activity;
	
	PasswordDetailCancelClickListener(PasswordDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.resultDialog.dismiss();
	}
}
