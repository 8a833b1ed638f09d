/*
 * Every toast method here calls show, so they differ only in name, and each log method differs
 * only in its Log level. The log methods pass the message through String.valueOf, so a null
 * message is logged as the text "null".
 */
package cn.com.zenvifen.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Short toasts for the user and log lines for the developer, under the names the callers use.
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showError(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    public static void toast(Context context, String text) {
        show(context, text);
    }

    public static void showInfo(Context context, String text) {
        show(context, text);
    }

    public static void showHint(Context context, String text) {
        show(context, text);
    }

    /** Callers pass e.getMessage(), which may be null. */
    public static void log(String tag, String msg) {
        // Info level. logDebug and debug log at debug level, trace at verbose and logError at
        // error.
        Log.i(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
