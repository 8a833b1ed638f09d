/*
 * Keeps the guide screen's indicator radio buttons in step with the ViewPager. Only onPageScrolled
 * acts: it checks the indicator child at the current page position, so there must be one radio
 * child per page, in page order.
 */
package cn.com.zenvifen.ltoa.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        ((RadioButton) activity.indicatorGroup.getChildAt(position)).setChecked(true);
    }

}
