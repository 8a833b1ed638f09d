/*
 * After every layout pass, stores in packetDistance the pixel gap between the red packet's left
 * edge and the coin's left edge, for example 300 - 40 = 260.
 */
package cn.com.zenvifen.ltoa.view;

import android.view.ViewTreeObserver;

class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BannerSignView banner;

    BannerLayoutListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public void onGlobalLayout() {
        this.banner.packetDistance = this.banner.ivRedPacket.getLeft() - this.banner.ivCoin.getLeft();
    }
}
