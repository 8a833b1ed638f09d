/*
 * Full-screen viewer for one image whose URL comes in the bitmapUrl extra, titled with the
 * userNick extra when present. Loading is posted to the image view through PictureViewLoadTask,
 * and PhotoViewAttacher adds zoom and tap handling. The save button checks the URL, then downloads
 * the bitmap on a background thread with BitmapDownloadTask, whose result goes to
 * ImageLoadedListener. saveBitmapToGallery writes a bitmap as a JPEG into an L2A folder on
 * external storage and adds it to the media store.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.common.BitmapDownloadTask;
import cn.com.zenvifen.common.ProgressListener;
import cn.com.zenvifen.ltoa.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import uk.co.senab.photoview.PhotoViewAttacher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureViewActivity extends BaseActivity implements View.OnClickListener, ProgressListener {

    ImageView pictureView;
    PhotoViewAttacher photoAttacher;

    private ImageButton saveButton;

    private ImageButton backButton;

    /**
     * Set to this activity in onCreate.
     */
    public Activity hostActivity;

    TextView titleView;

    //图片地址
    String bitmapUrl;

    //发布该活动的用户的昵称
    private String userNick;

    /**
     * Required by ProgressListener; download progress is not shown.
     */
    @Override
    public void onProgress(int progress) {
    }

    // 图片尺寸超过 GL 最大纹理尺寸时返回 true
    public boolean exceedsTextureLimit(int width, int height) {
        // Asks OpenGL for its maximum texture side; e.g. with a limit of 4096, a 5000x3000 image
        // returns true because its width is over the limit.
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0] < height || maxSize[0] < width;
    }

    private boolean savePictureFromUrl(String pictureUrl) {
        // Returns true once the download has been started, not when the picture is stored; an
        // empty or non-web URL shows a toast and returns false.
        if (TextUtils.isEmpty(pictureUrl)) {
            ToastUtil.show(this, "照片为空，保存失败");
            return false;
        }
        if (!Patterns.WEB_URL.matcher(pictureUrl).matches()) {
            ToastUtil.show(this, "非法的URL：" + pictureUrl);
            return false;
        }
        BitmapDownloadTask task = new BitmapDownloadTask(new ImageLoadedListener(this), this);
        // The thread-pool executor lets this download run alongside other AsyncTasks instead of
        // queueing on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pictureUrl);
        return true;
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        // Creates the L2A folder if it is absent and names the file after the current time in
        // milliseconds, so calls in different milliseconds write different files.
        File appDir = new File(Environment.getExternalStorageDirectory(), "L2A");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The stream is closed either way; after a write error nothing goes to the gallery.
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            // Adds the saved file's image to MediaStore; a failure here is only logged, and the
            // scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The scan broadcast asks the media scanner to index the file so gallery apps can find it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * RGB_565 uses 2 bytes a pixel without alpha instead of 4, ImageScaleType.NONE keeps the full
     * size, and the default cover drawable stands in while loading, for an empty URI and on
     * failure.
     */
    public DisplayImageOptions buildDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.defalut_cover_image)
                .showImageForEmptyUri(R.drawable.defalut_cover_image)
                .showImageOnFail(R.drawable.defalut_cover_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.NONE)
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_picture_save_button:
                // The toast appears as soon as the download starts, before the file is written.
                if (savePictureFromUrl(bitmapUrl)) {
                    ToastUtil.show(this, "图片已保存");
                }
                break;
            case R.id.view_picture_back_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        hostActivity = this;
        pictureView = (ImageView) findViewById(R.id.view_picture_view);
        Intent intent = getIntent();
        bitmapUrl = intent.getStringExtra("bitmapUrl");
        userNick = intent.getStringExtra("userNick");
        titleView = (TextView) findViewById(R.id.toolbar_title);
        // A missing userNick hides the title but keeps its space, since INVISIBLE is used rather
        // than GONE.
        if (userNick == null) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setText(userNick + "的作品");
        }
        // Queues the load on the UI thread, so it runs after onCreate has returned.
        pictureView.post(new PictureViewLoadTask(this));

        photoAttacher = new PhotoViewAttacher(pictureView);
        photoAttacher.setOnViewTapListener(new PictureTapListener(this));

        saveButton = (ImageButton) findViewById(R.id.view_picture_save_button);
        saveButton.setOnClickListener(this);
        backButton = (ImageButton) findViewById(R.id.view_picture_back_button);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
