/*
 * Shows the description label and field together when the switch is checked and removes both from
 * the layout when it is unchecked.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;
import android.widget.CompoundButton;

class PasswordCreateCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	final PasswordCreateActivity activity;
	
	PasswordCreateCheckedListener(PasswordCreateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.descriptionLayout.setVisibility(View.VISIBLE);
			activity.descriptionLabel.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden pair takes up no space.
			activity.descriptionLayout.setVisibility(View.GONE);
			activity.descriptionLabel.setVisibility(View.GONE);
		}
	}
}
