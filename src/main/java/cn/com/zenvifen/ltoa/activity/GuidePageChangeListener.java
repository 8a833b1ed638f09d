package cn.com.zenvifen.ltoa.activity;

import android.widget.RadioButton;

public class GuidePageChangeListener implements android.support.v4.view.by {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
        ((RadioButton) activity.indicatorGroup.getChildAt(position)).setChecked(true);
    }

}
