/*
 * Handles the confirm button of the dialog shown for pay code 205: it opens RechargeActivity from
 * the create screen, then dismisses the dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.DialogInterface;
import android.content.Intent;

class RechargeDialogClickListener implements DialogInterface.OnClickListener {
	final PasswordCreatePayCallback parent;
	
	RechargeDialogClickListener(PasswordCreatePayCallback parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent rechargeIntent = new Intent(parent.activity, RechargeActivity.class);
		parent.activity.startActivity(rechargeIntent);
		dialog.dismiss();
	}
}
