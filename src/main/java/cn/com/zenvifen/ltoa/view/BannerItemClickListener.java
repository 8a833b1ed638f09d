/*
 * Passes a tap on a banner page to the banner's item click listener, using the position fixed when
 * the adapter built this listener; nothing happens while no listener is set.
 */
package cn.com.zenvifen.ltoa.view;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    BannerItemClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (this.adapter.banner.bannerClickListener != null) {
            this.adapter.banner.bannerClickListener.onItemClick(this.position);
        }
    }
}
