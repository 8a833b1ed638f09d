/*
 * Closes the picture view when the photo is tapped by finishing the PictureViewActivity's
 * hostActivity, wherever the tap lands.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PictureTapListener implements PhotoViewAttacher.OnViewTapListener {
    final PictureViewActivity activity;

    PictureTapListener(PictureViewActivity pictureViewActivity) {
        this.activity = pictureViewActivity;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        this.activity.hostActivity.finish();
    }
}
