/*
 * Downloads one image on a background thread and hands it to a BitmapCallback on the UI thread.
 * doInBackground fetches the bitmap and then publishes progress from 1 to 100 to a
 * ProgressListener, one step every 100 ms. The result therefore arrives about ten seconds after
 * the fetch ends. The url field carries the request URL from the worker thread into onPostExecute.
 */
package cn.com.zenvifen.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.SystemClock;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import java.io.InputStream;

public class BitmapDownloadTask extends AsyncTask<String, Integer, Bitmap> {

    private BitmapCallback callback;
    private ProgressListener progressListener;
    private Bitmap bitmap;
    private int progress;
    private String url;

    public BitmapDownloadTask(BitmapCallback callback, ProgressListener progressListener) {
        this.callback = callback;
        this.progressListener = progressListener;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Only the first parameter is used, and it is kept so that onPostExecute can report it
        // with the result.
        url = params[0];
        bitmap = fetchBitmap(params[0]);
        while (progress < 100) {
            progress++;
            publishProgress(progress);
            SystemClock.sleep(100);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // A null callback is allowed, and the result is then dropped. The result itself is null
        // when fetching or decoding failed.
        if (callback != null) {

            callback.onLoaded(result, url);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressListener.onProgress(values[0]);
    }

    /**
     * Fetches and decodes an image synchronously on the calling thread. It returns null on any
     * network or decode failure, because exceptions are only printed.
     */
    public static Bitmap fetchBitmap(String url) {
        Bitmap b = null;
        HttpParams httpParams = new BasicHttpParams();
        final int timeOutConnection = 10 * 1000;  //超时设置

        // The same 10-second limit applies to opening the connection and to each socket read.
        HttpConnectionParams.setConnectionTimeout(httpParams, timeOutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeOutConnection);
        HttpGet httpGet = new HttpGet(url);
        HttpEntity entity = null;
        try {
            HttpResponse response = new DefaultHttpClient(httpParams).execute(httpGet);
            entity = response.getEntity();
            // Reads the whole response body into memory before decoding starts.
            BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
            InputStream inputStream = bufHttpEntity.getContent();
            b = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }
}
