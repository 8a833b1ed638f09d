/*
 * Tracks loading of the share screen's background image. The target view is hidden and the
 * progress dialog shown while loading, then the view is restored on success, failure or cancel. On
 * success the listener also marks the background as loaded and places the description view at the
 * server's pointX and pointY, scaling a 440 by 70 box given for 320 dpi to the device density.
 */
package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PasswordShareBackgroundLoadListener implements ImageLoadingListener {
	final PasswordShareActivity activity;
	
	PasswordShareBackgroundLoadListener(PasswordShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The view stays hidden while loading and reappears on success, failure and cancel.
		view.setVisibility(View.GONE);
		activity.showProgressDialog();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.hideProgressDialog();
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
		activity.hideProgressDialog();

		view.setVisibility(View.VISIBLE);
		// Only a completed load sets backgroundLoaded, and PasswordShareSaveClickListener requires
		// it before saving.
		activity.backgroundLoaded = true;
		
		// These three steps repeat the ones above; running them twice changes nothing, because the
		// dialog is already hidden and the view already visible.
		activity.hideProgressDialog();
		view.setVisibility(View.VISIBLE);
		activity.backgroundLoaded = true;

		DisplayMetrics dMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		// For example, densityDpi 480 gives a scale of 1.5, so the box becomes 660 by 105 px and a
		// pointX of 100 becomes a 150 px left margin.
		int metricDensity = dMetrics.densityDpi;
		
		// sizes are given for a 320 dpi screen and scaled to the current density
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				(int) (440.0F*((float)metricDensity/(float) 320)),
				(int) (70.0F*((float)metricDensity/(float) 320)));

		// Only the left and top margins are set, so the view is offset from the top-left corner of
		// its RelativeLayout parent.
		lp.setMargins((int) (activity.pointX*((float)metricDensity/(float) 320)),
			(int) ((activity.pointY)*((float)metricDensity/ (float) 320)), 0, 0);
		activity.descriptionView.setLayoutParams(lp);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// Cancel is treated like failure so the view does not stay hidden.
		activity.hideProgressDialog();
		view.setVisibility(View.VISIBLE);
	}
}
