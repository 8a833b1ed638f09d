/*
 * Saves the share card once an image has loaded. It captures the description layout when the
 * packet has a description, otherwise the text-only layout, and passes the bitmap to shareImage.
 */
package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.util.ViewCaptureUtils;

class PasswordShareSaveClickListener implements android.view.View.OnClickListener {
	final PasswordShareActivity activity;
	
	PasswordShareSaveClickListener(PasswordShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// backgroundLoaded stays false until an image listener completes, so saving before then
		// only shows a toast.
		if (activity.backgroundLoaded) {
			Bitmap captureBitmap;
			// passwordDes must be non-null here; an empty description selects the text-only
			// layout.
			if (!activity.passwordDes.isEmpty()) {
				captureBitmap = ViewCaptureUtils.captureView(activity.findViewById(R.id.rlt_layout_share_description));
			} else {
				captureBitmap = ViewCaptureUtils.captureView(activity.findViewById(R.id.rlt_layout_share_text));
			}
			activity.shareImage(activity.wxApi, captureBitmap, true);
		} else {
			ToastUtil.showToast(activity, "背景图正在加载中，请稍后");
		}
	}
}
