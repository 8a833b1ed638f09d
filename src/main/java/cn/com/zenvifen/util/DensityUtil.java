package cn.com.zenvifen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;

/**
 * Screen sizes and dp/sp conversions, under the names the callers use.
 */
public class DensityUtil {

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dip2px(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float dp2px(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float spToPx(Context context, float sp) {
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
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String getFileExtension(String path) {
        return ToolUtils.getPostfix(path);
    }

    public static String encode(String text) {
        return ToolUtils.encode(text);
    }
}
