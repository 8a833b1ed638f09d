/*
 * Handles each message by moving the banner's pager to currentPage, then advancing currentPage so
 * it wraps around the image count.
 */
package cn.com.zenvifen.ltoa.view;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {

    final BannerSignView banner;

    BannerHandler(BannerSignView banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.banner.viewPager != null) {
            this.banner.viewPager.setCurrentItem(this.banner.currentPage);
            // The index is advanced after the page is shown, so it always names the next page;
            // with three images, page 2 is shown and the index wraps back to 0.
            this.banner.currentPage = (this.banner.currentPage + 1)
                    % this.banner.imageUrls.size();
        }
    }

}
