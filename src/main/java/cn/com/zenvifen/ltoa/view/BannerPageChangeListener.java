/*
 * Keeps the banner's radio-button indicator and its currentPage field in step with the ViewPager.
 */
package cn.com.zenvifen.ltoa.view;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerSignView banner;

    BannerPageChangeListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * On every scroll callback, it checks the indicator child at the reported page index, so
     * indicatorGroup needs one RadioButton per page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((RadioButton) this.banner.indicatorGroup.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageSelected(int newPagePos) {
        // currentPage follows the page the pager settles on.
        this.banner.currentPage = newPagePos;
        String targetUrl = this.banner.imageUrls.get(newPagePos);
    }
}
