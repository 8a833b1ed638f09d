package com.umeng.socialize.utils;

/**
 * Stand-in for the umeng social SDK's logger (no registry serves that SDK).
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
