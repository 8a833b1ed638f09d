/*
 * Callback receiving an integer progress value, which BitmapDownloadTask publishes from 1 to 100.
 */
package cn.com.zenvifen.common;

public interface ProgressListener {
    void onProgress(int progress);
}
