/*
 * Supplies the banner's prebuilt ImageViews to a ViewPager, one page per entry in imageUrls.
 * instantiateItem adds the stored view for a position and gives it a click listener bound to that
 * position, and destroyItem removes it again. isViewFromObject can compare by identity because the
 * key returned for each page is the view itself.
 */
package cn.com.zenvifen.ltoa.view;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class BannerPagerAdapter extends android.support.v4.view.PagerAdapter {
    final BannerSignView banner;

    BannerPagerAdapter(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public int getCount() {
        // The count comes from imageUrls, so pageViews must hold at least as many views, or
        // instantiateItem goes out of range.
        return this.banner.imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        ImageView view = this.banner.pageViews.get(pos);
        ((ViewPager) container).addView(view);

        String url = this.banner.imageUrls.get(pos);
        view.setOnClickListener(new BannerItemClickListener(this, pos));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object item) {
        // The position wraps over pageViews; for example, with 5 views, position 7 removes view 2.
        container.removeView(this.banner.pageViews.get(pos % this.banner.pageViews.size()));
    }


    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state, so restoreState gets nothing to
        // restore.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
