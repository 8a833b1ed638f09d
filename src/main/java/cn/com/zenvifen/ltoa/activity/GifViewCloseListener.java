/*
 * Closes the GIF view screen when the view it is attached to is clicked.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class GifViewCloseListener implements View.OnClickListener {

    GifViewCloseListener(GifViewActivity activity) {
        this.activity = activity;
    }

    final GifViewActivity activity;

    @Override
    public void onClick(
            final android.view.View view) {

        activity.finish();
    }
}
