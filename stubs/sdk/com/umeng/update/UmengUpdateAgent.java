package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the umeng update SDK (no registry serves it, and no update server is reachable):
 * no newer version is ever found, so nothing shows.
 */
public class UmengUpdateAgent {
    static boolean updateOnlyWifi = true;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void update(Context context) {
    }
}
