/*
 * Pauses the banner's auto-scroll while the finger moves, by cancelling scheduledTask, and starts
 * it again through restartAutoScroll when the finger lifts.
 */
package cn.com.zenvifen.ltoa.view;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
    final BannerSignView banner;

    BannerTouchListener(BannerSignView banner) {
        this.banner = banner;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                this.banner.scheduledTask.cancel(true);
                break;
            case MotionEvent.ACTION_UP:
                this.banner.restartAutoScroll();
                break;
        }
        // Returning false lets the touched view still handle the event itself, so paging by swipe
        // keeps working.
        return false;
    }
}
