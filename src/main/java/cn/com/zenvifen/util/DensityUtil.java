/*
 * Converts dp and sp to pixels with the resources' display metrics, reports the screen size in
 * pixels, and encodes a bitmap as JPEG Base64 text.
 */
package cn.com.zenvifen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;

/**
 * Screen sizes, dp/sp conversions and a bitmap as JPEG Base64.
 */
public class DensityUtil {

    public static float dpToPx(float dp, Context context) {
        // Example: 10 dp at density 2.0 gives 20 px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float spToPx(Context context, float sp) {
        // scaledDensity follows the user's font size setting, so the result changes with it.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Base64 of the bitmap compressed as JPEG, for an upload's file_content. */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 of 100 drops any alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP keeps the text on one line, with no newline characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
