/*
 * Receives a bitmap loaded for PictureViewActivity, logs the event, and passes the bitmap to the
 * activity's static saveBitmapToGallery with the activity as context.
 */
package cn.com.zenvifen.ltoa.activity;

import android.graphics.Bitmap;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.common.BitmapCallback;

class ImageLoadedListener implements BitmapCallback {
    final PictureViewActivity activity;

    ImageLoadedListener(PictureViewActivity pictureViewActivity) {
        this.activity = pictureViewActivity;
    }

    @Override
    public void onLoaded(Bitmap bitmap, String imageUrl) {
        ToastUtil.log("PictureViewActivity", "onImageLoaded");
        PictureViewActivity.saveBitmapToGallery(this.activity, bitmap);
    }
}
