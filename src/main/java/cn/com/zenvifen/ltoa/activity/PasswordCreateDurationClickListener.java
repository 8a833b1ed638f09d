/*
 * Confirms the duration picker: the picker's index selects both the label shown and the seconds
 * stored in limitTime, then the dialog closes.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class PasswordCreateDurationClickListener implements android.view.View.OnClickListener {
	final PasswordCreateActivity activity;

	PasswordCreateDurationClickListener(PasswordCreateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// durationLabels and durationSeconds must share index order, or the label shown and the
		// value stored disagree.
		activity.durationView.setText(PasswordCreateActivity.durationLabels[activity.durationPicker.getValue()]);
		activity.limitTime = PasswordCreateActivity.durationSeconds[activity.durationPicker.getValue()];
		activity.durationDialog.dismiss();
	}
}
