/*
 * Sends a push-message broadcast to the app's own package, carrying an action code, task and
 * message ids and a UTF-8 payload, then idles the main looper so it is delivered. The test checks
 * the receipt recorded in PushManager's feedback. It also checks that exactly one notification was
 * posted, with the app's title, the payload as its text and a content intent that opens
 * HomeActivity.
 */
package cn.com.zenvifen.ltoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.com.zenvifen.ltoa.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class PushDemoReceiverTest {

    @Test
    public void aPushMessageShowsANotificationThatOpensHome() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to receivers in this app.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("taskid", "t1").putExtra("messageid", "m1")
                .putExtra("payload", "今晚八点开奖".getBytes(StandardCharsets.UTF_8)));
        // Broadcasts are delivered on the main looper, so nothing is received until it idles.
        shadowOf(Looper.getMainLooper()).idle();

        // Task id, message id and a code joined by slashes must appear as this exact text.
        assertTrue(PushManager.getInstance().feedback.contains("t1/m1/90001"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("人人红包", shadowOf(notification).getContentTitle().toString());
        assertEquals("今晚八点开奖", shadowOf(notification).getContentText().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
