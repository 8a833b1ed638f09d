/*
 * Dismisses the detail screen's result dialog when the close control is tapped, with no other
 * effect.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class PasswordDetailCloseClickListener implements android.view.View.OnClickListener {
	final PasswordDetailActivity activity;
	
	PasswordDetailCloseClickListener(PasswordDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.resultDialog.dismiss();
	}
}
