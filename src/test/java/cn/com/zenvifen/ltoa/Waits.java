package cn.com.zenvifen.ltoa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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

    public static void until(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
