package cn.com.zenvifen.ltoa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.zenvifen.ltoa.activity.HomeActivity;
import ltoa.server.StandInServer;

/** The stand-in server (started by TestMainApplication), and a wait for its answers on the main looper. */
public final class Waits {
    public static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.startOnce();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Waits() {
    }

    /** Logs the app in as the server's account for this phone, creating it when new. */
    public static StandInServer.Account login(String phone) {
        StandInServer.Account account = SERVER.accountFor(phone);
        MainApplication.getDataStore().setUserId(account.id);
        return account;
    }

    /**
     * Home as the app opens it, once the main tab's own answers have landed: an answer that came
     * after the tab was replaced would reach a fragment that has no views left.
     */
    public static ActivityController<HomeActivity> home() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            until(() -> ((ListView) home.get().findViewById(R.id.lv_quiz)).getAdapter() != null
                    && (!MainApplication.getDataStore().isLoggedIn() || ((TextView) home.get().findViewById(R.id.tv_balance)).length() > 0));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return home;
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            // the looper's clock moves with the wait, so work posted for later (a frame, a delay) runs too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(5);
        }
    }

    /** Waits until no request is in flight: Retrofit names its thread after the call while it runs. */
    public static void allAnswered() throws InterruptedException {
        until(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("Retrofit-") && !thread.getName().equals("Retrofit-Idle")));
    }
}
