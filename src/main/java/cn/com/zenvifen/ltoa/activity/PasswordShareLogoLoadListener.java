/*
 * Tracks loading of the image behind the password text. It hides the view and shows the progress
 * dialog while loading and restores visibility on success or failure. On success it places the
 * password view at pointX and pointY in a 240 by 38 box given for 320 dpi. onLoadingCancelled does
 * nothing, so after a cancel the view stays GONE and the dialog stays up.
 */
package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PasswordShareLogoLoadListener implements ImageLoadingListener {
	final PasswordShareActivity activity;
	
	PasswordShareLogoLoadListener(PasswordShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		view.setVisibility(View.GONE);
		activity.showProgressDialog();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.hideProgressDialog();
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.hideProgressDialog();
		view.setVisibility(View.VISIBLE);
		// This also enables saving, so completion of either listener is enough to set
		// backgroundLoaded.
		activity.backgroundLoaded = true;
		
		DisplayMetrics dMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		// At 240 dpi the scale is 0.75: the box is 180 by 28 px (38 times 0.75 is 28.5, truncated)
		// and a pointY of 40 gives a 30 px top margin.
		int metricDensity = dMetrics.densityDpi;

		// sizes are given for a 320 dpi screen and scaled to the current density
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				(int) (240.0F*((float)metricDensity/(float) 320)),
				(int) (38.0F*((float)metricDensity/(float) 320)));

		// The background listener uses the same pointX and pointY, so the password and description
		// views get the same top-left offset.
		lp.setMargins((int) (activity.pointX*((float)metricDensity/(float) 320)),
			(int) ((activity.pointY)*((float)metricDensity/(float) 320)), 0, 0);
		activity.passwordView.setLayoutParams(lp);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
}
