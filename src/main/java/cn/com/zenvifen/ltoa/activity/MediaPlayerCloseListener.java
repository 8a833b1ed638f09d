/*
 * Closes MediaPlayerActivity when the attached view is clicked, with no playback calls made here
 * before finish().
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class MediaPlayerCloseListener implements View.OnClickListener {
    final MediaPlayerActivity activity;

    MediaPlayerCloseListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
