/*
 * Opens the packet's banner link in WebViewActivity, passing the URL as the webUrl extra; it is
 * attached only when the link is neither null nor "#".
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.view.View;

class WebLinkClickListener implements android.view.View.OnClickListener {

	final PasswordDetailCallback parent;
	final String url;
	
	WebLinkClickListener(PasswordDetailCallback parent, String url) {
		this.parent = parent;
		this.url = url;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent.activity, WebViewActivity.class);
		intent.putExtra("webUrl", url);
		parent.activity.startActivity(intent);
	}
}
