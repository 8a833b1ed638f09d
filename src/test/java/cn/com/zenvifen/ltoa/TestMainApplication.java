package cn.com.zenvifen.ltoa;

import ltoa.server.StandInServer;

/**
 * Robolectric uses this in place of MainApplication (its "Test" + name rule): the stand-in server
 * is up and ltoa.endpoint points at it before any class of the app can load MainClient.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        try {
            StandInServer.startOnce();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
