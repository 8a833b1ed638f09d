/*
 * Shows one task's detail and lets a logged-in user join it by submitting media. onCreate reads
 * the task id and flags from the intent. onResume refetches the detail into detailCallback every
 * time the screen returns. The join button opens a capture screen chosen by task type, with
 * request codes 0 for picture, 2 for audio and 3 for video. onActivityResult handles each code: a
 * picked image is decoded small, typed as GIF or plain picture and uploaded through
 * uploadCallback, while audio and video results can mark the task done. The fields done and
 * uploading gate further join taps.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.util.ToolUtils;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.RewardAdapter;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.network.MainClient.UploadPostRequest;
import cn.com.zenvifen.ltoa.util.MediaType;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class TaskDetailActivity extends BaseActivity
        implements View.OnClickListener {
        private ImageView backButton;
        ImageView submitButton;
        TextView titleView;
        RoundImageView avatarView;
        TextView authorNickView;
        ImageView moreButton;
        RadioButton ongoingRadio;
        TextView totalAwardView;
        TextView countView;
        ListView recordList;
        /**
         * "Y" from the intent hides the join button on every resume.
         */
        String isForMe;
        /**
         * "1" from the intent marks the task as already done when the screen opens.
         */
        private String isDone;
        RewardAdapter adapter;
        long taskId;
        String taskType;
        List<TaskJoinUser> recordItems = new ArrayList<TaskJoinUser>();
        /**
         * Once true, join taps only show the "already done" toast. It is set from the intent or
         * from an audio or video result.
         */
        Boolean done = false;
        protected ImageLoader imageLoader = ImageLoader.getInstance();
        public static final String TAG = TaskDetailActivity.class.getSimpleName();
        private String picType;
        /**
         * Set when an image upload is sent; while true, picture-mode join taps show a wait toast
         * instead of opening the picker.
         */
        boolean uploading = false;

        Callback<TaskDetailResponse> detailCallback = new TaskDetailCallback(this);
        Callback<UploadResponse> uploadCallback = new TaskJoinCallback(this);
        Callback<BaseResponse> submitCallback = new TaskDoneCallback(this);

/**
 * 计算图片的缩放值
 */
private int calculateInSampleSize(BitmapFactory.Options options,
        int reqWidth, int reqHeight) {
          // Starts at 1 (full size) and only ever doubles, so the result is a power of two. It is
          // computed from half the image's height and width. Example: a 1600x1200 image with a
          // 400x400 request gives ratios 800 and 600; 800>400 and 600>400 doubles the size to 2,
          // then 800/2=400 is not >400, so it returns 2.
          int inSampleSize = 1;
          final int height = options.outHeight;
          final int width = options.outWidth;
          // Images already within the requested size in both dimensions skip the loop and keep 1.
          if (height > reqHeight || width > reqWidth) {
                    final int heightRatio = height / 2;
                    final int widthRatio = width / 2;
                    // Doubling stops as soon as either halved dimension, divided by the current
                    // size, no longer exceeds its request.
                    while ((heightRatio / inSampleSize) > reqHeight
                              && (widthRatio / inSampleSize) > reqWidth) {
                              inSampleSize *= 2;
                    }
          }
          return inSampleSize;
}

/**
 * Decodes in two passes: first only the bounds, to get the size, then the pixels at the computed
 * sample size. Returns null if opening or reading the stream throws an IOException.
 */
private Bitmap decodeSampledBitmap(Uri uri, int reqWidth, int reqHeight) {
          Bitmap bm = null;
          try {
                    ContentResolver resolver = getContentResolver();

                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight
                    // and allocates no pixels.
                    opts.inJustDecodeBounds = true;
                    InputStream in = resolver.openInputStream(uri);
                    BitmapFactory.decodeStream(in, null,
                                        opts);
                    in.close();
                    opts.inSampleSize = calculateInSampleSize(opts,
                                        reqWidth, reqHeight);
                    opts.inJustDecodeBounds = false;
                    in = resolver.openInputStream(uri);
                    bm = BitmapFactory.decodeStream(in,
                                        null, opts);
                    in.close();
          } catch (IOException e) {
                    e.printStackTrace();
          }
          return bm;
}

private void readIntentExtras(){
          Intent intent = this.getIntent();
          if(intent != null) {
                    // Defaults to 0 when the extra is missing. The flag strings are null when
                    // absent.
                    taskId = intent.getLongExtra("taskId", 0);
                    isForMe = intent.getStringExtra("task_is_for_me");
                    isDone = intent.getStringExtra("task_is_done");
          }else{
                    ToastUtil.logError(TAG,"Intent is Null");
          }
}
/**
 * Returns true only for a logged-in user. Otherwise it opens LoginActivity and returns false, so
 * the caller drops the tap.
 */
private Boolean checkLogin(){
          Boolean pass = false;

          if(MainApplication.getDataStore().isLoggedIn()){
                    pass = true;
          }else {
                    Intent intent = new Intent(TaskDetailActivity.this, LoginActivity.class);
                    TaskDetailActivity.this.startActivity(intent);
          }

          return  pass;
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);

          // Any result other than cancel is processed; request codes match the ones used in
          // onClick.
          if (resultCode != RESULT_CANCELED) {
                    switch (requestCode) {
                              case 0:
                                        // Code 0 comes from the picture picker. The bitmap is
                                        // decoded only to check that the file is a readable image;
                                        // the upload sends the file's bytes read from its resolved
                                        // path.
                                        Uri uri = data.getData();
                                        if (uri != null) {
                                                  Bitmap bitmap = decodeSampledBitmap(uri, 400, 400);
                                                  // A path whose postfix is "gif" is uploaded as GIF;
                                                  // every other postfix is uploaded as a plain
                                                  // picture.
                                                  if(ToolUtils.getPostfix(ToolUtils.getPath(this,uri)).equals("gif")){
                                                            picType = MediaType.GIF.getTitle();
                                                  }else{
                                                            picType = MediaType.PIC.getTitle();
                                                  }
                                                  ToastUtil.logDebug("l2a","pic path is " + ToolUtils.getPath(this, uri) + ",pic postfix is " + ToolUtils.getPostfix(ToolUtils.getPath(this, uri))
                                                                      + ",pic type is " + picType);

                                                  if (bitmap != null && !picType.isEmpty()) {
                                                            // Before the request is sent, the join button is
                                                            // hidden and a progress dialog is shown; uploading
                                                            // blocks new picture picks meanwhile.
                                                            UploadPostRequest request = new UploadPostRequest(picType, ToolUtils.readFile(ToolUtils.getPath(this, uri)));
                                                            MainClient.uploadFile(request, uploadCallback);
                                                            uploading = true;
                                                            submitButton.setVisibility(View.GONE);
                                                            showProgressDialog();
                                                  } else {
                                                            ToastUtil.showToast(this, "图片读取失败，请重试");
                                                  }
                                        } else {
                                                  ToastUtil.showToast(this, "内存不足，请重试");
                                        }
                                        break;
                              case 2:
                                        // Code 2 (audio) and code 3 (video) read the same "isDone"
                                        // boolean extra; true marks done and hides the join
                                        // button.
                                        boolean isFin = data.getExtras().getBoolean("isDone");
                                        if (isFin) {
                                                  done = true;
                                                  submitButton.setVisibility(View.GONE);
                                        }
                                        break;
                              case 3:
                                        boolean isOK = data.getExtras().getBoolean("isDone");
                                        if (isOK) {
                                                  done = true;
                                                  submitButton.setVisibility(View.GONE);
                                        }
                                        break;
                              default:
                                        break;
                    }
          }
}

@Override
public void onClick(View v) {
          switch (v.getId()) {
                    case R.id.task_go_back:
                              finish();
                              break;
                    case R.id.taskJoin:
                              // A user who is not logged in is sent to login and nothing else
                              // happens on this tap.
                              if(checkLogin()) {
                                        if (done) {
                                                  ToastUtil.showToast(TaskDetailActivity.this, "你已做过该任务");
                                        } else {
                                                  // Type "01" opens the picture chooser with cropping
                                                  // and avatar mode off; "02" and "03" pass taskId to
                                                  // the recorder screens; other values do nothing.
                                                  if (taskType.equals("01")) {
                                                            if (!uploading) {
                                                                      Intent intent = new Intent(this, TakePictureModeActivity.class);
                                                                      intent.putExtra("isCutDown", false);
                                                                      intent.putExtra("isHeadPic", false);
                                                                      startActivityForResult(intent, 0);
                                                            } else {
                                                                      ToastUtil.showToast(this, "图片正在上传中请稍后");
                                                            }
                                                  } else if (taskType.equals("02")) { // Audio Mode
                                                            Intent intent = new Intent(this, RadioRecorderActivity.class);
                                                            intent.putExtra("taskId", taskId);
                                                            startActivityForResult(intent, 2);
                                                  } else if (taskType.equals("03")) { // Video Mode
                                                            Intent intent = new Intent(this, MediaRecorderActivity.class);
                                                            intent.putExtra("taskId", taskId);
                                                            startActivityForResult(intent, 3);
                                                  }
                                        }
                              }
                              break;
                    default:
                              break;
          }

}

@Override
protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_task);

        backButton = (ImageView) findViewById(R.id.task_go_back);
        submitButton = (ImageView) findViewById(R.id.taskJoin);
        titleView = (TextView) findViewById(R.id.tUserName);
        avatarView = (RoundImageView) findViewById(R.id.tUserAvatar);
        authorNickView = (TextView) findViewById(R.id.tTaskCreateTime);
        moreButton = (ImageView) findViewById(R.id.taskMore);
        ongoingRadio = (RadioButton) findViewById(R.id.isDone);
        totalAwardView = (TextView) findViewById(R.id.textDescription);
        countView = (TextView)findViewById(R.id.tCountDown);
        recordList = (ListView) findViewById(R.id.recordList);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Keeps the record list from taking focus from the rest of the screen.
        recordList.setFocusable(false);

        // Must run before the isDone check below, which reads the field it sets.
        readIntentExtras();

        if (isDone.equals("1")){
                  done = true;
                  submitButton.setVisibility(View.GONE);
        }else{
                  done = false;
        }
}

@Override
protected void onResume() {
          super.onResume();
          // Runs on every resume, so a task for the current user never shows the join button.
          if(isForMe.equals("Y")){
                    submitButton.setVisibility(View.GONE);
          }
          // Refreshes the detail each time the screen resumes and shows a progress dialog while
          // the request runs; detailCallback handles the reply.
          MainClient.getTaskDetail(MainApplication.getDataStore().getUserId(), taskId, detailCallback);
          showProgressDialog();
}
}
