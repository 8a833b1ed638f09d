/*
 * Robolectric tests of the start-up path: splash to guide to home, and home's tab bar when a tab
 * needs a login. Each test starts at SplashActivity through afterSplash, then builds the next
 * screen from the exact Intent the previous one started. State crosses screens through
 * MainApplication's data store: the guide-shown flag picks between the guide and home, and the
 * user id stands in for a finished login.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.ltoa.Waits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.fragment.MainFragment;
import cn.com.zenvifen.ltoa.fragment.PasswordFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the splash's 2 s and returns the activity it started. */
    private Intent afterSplash() {
        // setup() runs create, start and resume, so the splash's timer is already posted; the null
        // check proves nothing starts before the 2 s pass.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the paused main looper's clock so the delayed start-up task runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageOpensHome() {
        // Relies on the guide-shown flag not being set yet; the second test sets it explicitly.
        Intent guideIntent = afterSplash();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        RadioGroup dots = guide.findViewById(R.id.rg_indicator);
        assertEquals(3, dots.getChildCount());

        // Jumps to the last of the three pages without animation; idle() then delivers the page
        // change so the indicator dots update.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int dot = 0; dot < 3; dot++) {
            // Only the third dot, index 2, may be checked.
            assertEquals(dot == 2, ((RadioButton) dots.getChildAt(dot)).isChecked());
        }
        guide.findViewById(R.id.button_go_back).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Finishing the guide must record the flag that the second test uses to skip it.
        assertTrue(MainApplication.getDataStore().isGuideShown());
    }

    @Test
    public void laterRunGoesStraightHomeOnTheMainTab() {
        // With the flag set, the guide finishes at once and forwards to home instead of showing
        // pages.
        MainApplication.getDataStore().setGuideShown(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, afterSplash()).setup().get();
        assertTrue(guide.isFinishing());
        Intent homeIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        assertEquals(R.id.rb_chat_fragment, home.taskTabGroup.getCheckedRadioButtonId());
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_fragment) instanceof MainFragment);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aTabThatNeedsLoginOpensLoginAndShowsTheTabAfterwards() {
        // No user id is set here, so the password tab must ask for a login first.
        HomeActivity home = Waits.home().get();
        home.taskTabGroup.check(R.id.rb_password_fragment);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
        // Until the login answers, home keeps the main fragment rather than showing the tab.
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_fragment) instanceof MainFragment);

        // Setting a user id before delivering RESULT_OK is what makes the result count as a
        // logged-in return.
        MainApplication.getDataStore().setUserId(7);
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_fragment) instanceof PasswordFragment);
    }
}
