/*
 * Turns the task banner into a blurred cover. Once the image has loaded, the bitmap is blurred
 * into the activity's cover image. Start, failure and cancel are ignored, so a failed load leaves
 * the cover as it was.
 */
package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import cn.com.zenvifen.ltoa.util.ImageBlurUtil;

class TaskBannerLoadListener implements ImageLoadingListener {
	final MyTaskDetailCallback parentCallback;

	TaskBannerLoadListener(MyTaskDetailCallback parentCallback) {
		this.parentCallback = parentCallback;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The banner was fetched with loadImage rather than displayed, so this blurred copy is the
		// only place it appears.
		ImageBlurUtil.setBlurredImage(parentCallback.activity.coverImage, loadedImage, 4.0F, 5.0F);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {}
}
