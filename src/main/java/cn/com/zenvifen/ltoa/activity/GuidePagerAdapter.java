/*
 * Serves GuideActivity's fragments list to a ViewPager. The page count is the list size and each
 * position returns the stored fragment, so adding or reordering pages means changing that list.
 */
package cn.com.zenvifen.ltoa.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class GuidePagerAdapter extends FragmentPagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
