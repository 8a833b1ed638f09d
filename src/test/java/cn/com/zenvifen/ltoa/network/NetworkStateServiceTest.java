/*
 * Checks that HomeActivity starts NetworkStateService and stops it when destroyed. In between, the
 * service is created from the started intent, and connectivity broadcasts must raise a toast only
 * when no network is active.
 */
package cn.com.zenvifen.ltoa.network;

import cn.com.zenvifen.ltoa.Waits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ltoa.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateServiceTest {

    @Test
    public void losingTheNetworkWhileHomeIsOpenShowsTheToast() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Waits.home();
        // Robolectric records started services without running them, so the intent is taken from
        // the shadow and built by hand below.
        Intent started = shadowOf(home.get()).getNextStartedService();
        assertEquals(NetworkStateService.class.getName(), started.getComponent().getClassName());
        // Uses flags 0 and start id 1. The broadcasts below depend on the service having been
        // created and started this way.
        Robolectric.buildService(NetworkStateService.class, started).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's default network is still active here, so no toast may appear.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A null active network info is how the manager reports that no network is available.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有可用网络,请检查", ShadowToast.getTextOfLatestToast());

        home.destroy();
        // Destroying home must stop the same service.
        assertEquals(NetworkStateService.class.getName(), shadowOf(home.get()).getNextStoppedService().getComponent().getClassName());
    }
}
