/*
 * Runs a three-page introduction in a ViewPager on the first launch and sends later launches
 * straight to HomeActivity. onCreate locks portrait, runs checkFirstLaunch and builds the pages in
 * initViews. Only then does it attach the page-change listener, which needs viewPager to be
 * assigned.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.fragment.EmptyFragment;
import cn.com.zenvifen.ltoa.fragment.GoHomeFragment;
import cn.com.zenvifen.ltoa.fragment.PlaceholderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide Activity
 */

public class GuideActivity extends FragmentActivity {

    private ViewPager viewPager;
    private PlaceholderFragment firstFragment;
    private EmptyFragment secondFragment;
    private GoHomeFragment thirdFragment;
    private FragmentPagerAdapter pagerAdapter;
    RadioGroup indicatorGroup;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Skip to the home page when the guide was already shown, otherwise mark it as shown.
     */
    private void checkFirstLaunch() {
        // finish() does not return from onCreate, so on this path initViews and the page listener
        // still run before the activity closes.
        if (MainApplication.getDataStore().isGuideShown()) {//visited already
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), HomeActivity.class);

            startActivity(intent);

            finish();
        } else {
            // The flag is stored when the guide opens, not when its last page is reached, so
            // leaving midway still skips the guide next time.
            MainApplication.getDataStore().setGuideShown(true);
        }
    }

    private void initViews() {
        indicatorGroup = (RadioGroup) findViewById(R.id.rg_indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_guide);

        firstFragment = new PlaceholderFragment();
        secondFragment = new EmptyFragment();
        thirdFragment = new GoHomeFragment();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        // The adapter receives this activity rather than the list, and all three fragments are
        // added before it is set on the pager.
        pagerAdapter = new GuidePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        checkFirstLaunch();
        initViews();
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }
}
