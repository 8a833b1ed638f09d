/*
 * Callback interface receiving a loaded bitmap together with the URL it came from.
 */
package cn.com.zenvifen.common;

import android.graphics.Bitmap;

/*
 *根据URL加载图片后用到的回调接口
 */
public interface BitmapCallback {
    void onLoaded(Bitmap bitmap, String url);
}
