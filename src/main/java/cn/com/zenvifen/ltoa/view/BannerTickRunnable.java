/*
 * Each run sends an empty message to the banner's handler while holding the viewPager's lock; the
 * handler's message handling does the actual work.
 */
package cn.com.zenvifen.ltoa.view;

class BannerTickRunnable implements Runnable {
    final BannerSignView banner;

    BannerTickRunnable(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        synchronized (this.banner.viewPager) {
            this.banner.handler.obtainMessage().sendToTarget();
        }
    }
}
