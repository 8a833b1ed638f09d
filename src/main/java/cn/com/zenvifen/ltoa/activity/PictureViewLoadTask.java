/*
 * Starts the full-size picture load into pictureView with the activity's display options, doing
 * nothing when bitmapUrl is null; PictureViewImageLoadListener handles the dialog and visibility.
 */
package cn.com.zenvifen.ltoa.activity;

import com.nostra13.universalimageloader.core.ImageLoader;

class PictureViewLoadTask implements Runnable {
	final PictureViewActivity activity;
	
	PictureViewLoadTask(PictureViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (activity.bitmapUrl != null) {
			ImageLoader.getInstance().displayImage(activity.bitmapUrl, activity.pictureView, activity.buildDisplayOptions(), new PictureViewImageLoadListener(PictureViewLoadTask.this));
		}
	}
}
