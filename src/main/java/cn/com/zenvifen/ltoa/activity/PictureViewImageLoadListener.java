package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PictureViewImageLoadListener implements ImageLoadingListener {
	
	final PictureViewLoadTask parent;
	
	PictureViewImageLoadListener(PictureViewLoadTask parent) {
		this.parent = parent;
	}
	
	@Override
	public void onLoadingStarted (String imageUri, View view) {
		parent.activity.showProgressDialog();
		// The picture stays invisible from the start of loading until the load completes or fails.
		parent.activity.pictureView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onLoadingFailed (String imageUri, View view, FailReason failReason) {
		parent.activity.hideProgressDialog();
		parent.activity.pictureView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete (String imageUri, View view, Bitmap bitmap) {
		parent.activity.hideProgressDialog();
		parent.activity.pictureView.setVisibility(View.VISIBLE);

		// The software layer is used only when exceedsTextureLimit returns true for the bitmap's
		// size; otherwise the layer type is left unchanged.
		if (parent.activity.exceedsTextureLimit(bitmap.getWidth(), bitmap.getHeight())) {
			view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	public void onLoadingCancelled (String imageUri, View view) {}
}
