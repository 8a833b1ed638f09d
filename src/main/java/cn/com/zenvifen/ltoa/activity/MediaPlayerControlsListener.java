/*
 * Hides the playback overlay on a tap. The tapped view, the back button, the control bar and the
 * title all go GONE, and controlsHidden records that state on the activity.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class MediaPlayerControlsListener implements View.OnClickListener {
    final MediaPlayerActivity activity;

    MediaPlayerControlsListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.controlBar.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.GONE);
        activity.controlsHidden = true;
    }
}
