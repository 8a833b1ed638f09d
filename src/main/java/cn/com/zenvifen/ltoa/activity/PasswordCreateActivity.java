/*
 * Form for creating a password red packet. onCreate binds the views, requests the user's account
 * info for the header through headCallback and shows a progress dialog. The duration view opens a
 * bottom dialog whose picker index selects from durationLabels. The toolbar text opens the system
 * content picker, whose result is decoded down-sampled into backgroundView. On submit the inputs
 * are checked in order and copied into fields; a changed background is uploaded first through
 * uploadCallback, otherwise createKlhb is called directly with sendCallback.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.ShareInfoResponse;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.MediaType;
import cn.com.zenvifen.ltoa.util.RegexUtil;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.InputStream;

import retrofit.Callback;

/**
 * 口令红包填写页面
 */
public class PasswordCreateActivity extends BaseActivity implements View.OnClickListener {

    RoundImageView avatarView;
    TextView userNameView;

    /**
     * Form values are copied here on submit; as fields rather than locals they outlive the click
     * and are reachable from the callbacks, which are built with this activity.
     */
    int amount;
    int count;
    String bannerUrl;
    String bannerLink;
    /**
     * Sent as the packet's time limit in createKlhb; durationSeconds lists the second values the
     * picker offers, e.g. index 4 is 60 * 60 = 3600.
     */
    int limitTime;
    String password;
    String description;



    //红包时效
    static final String[] durationLabels = {"1分钟", "5分钟", "10分钟", "30分钟", "1小时", "1天"};
    //红包时效实际时间
    static final int[] durationSeconds = {60, 60 * 5, 60 * 10, 60 * 30, 60 * 60, 60 * 60 * 24};
    //时效时间选择弹出层
    Dialog durationDialog;
    //时效选择layout
    TextView durationView;
    //时效
    NumberPicker durationPicker;
    //选择确定按钮
    private Button confirmDurationButton;
    //选择取消按钮
    private Button cancelDurationButton;

    private Button submitButton;

    private TextView rightButton;

    private TextView backButton;

    //背景图片是否已经修改
    private boolean backgroundChanged = false;

    private ToggleButton descriptionToggle;

    //口令描述
    private EditText descriptionInput;
    //口令提示字数提示框
    TextView descriptionLabel;
    //口令描述输入框
    RelativeLayout descriptionLayout;

    private ImageView backgroundView;
    //红包总金额
    private EditText amountInput;
    //口令
    private EditText passwordInput;
    //发包个数
    private EditText countInput;
    //image loader
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Created at field initialisation with this activity; it takes the reply to the account
     * request made in onCreate.
     */
    Callback<UserInfoResponse> headCallback = new PasswordCreateHeadCallback(this);

    /**
     * Example: a 1500x700 image requested at 375x175 gives halves of 750x350; with a sample size
     * of 1, 750 > 375 and 350 > 175, so it doubles to 2; with 2, 375 is not above 375, so 2 is
     * returned and the decode comes out at 750x350.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        // Raw height and width of image
        final int srcHeight = options.outHeight;
        final int srcWidth = options.outWidth;
        int inSampleSize = 1;

        // An image no larger than requested on both sides keeps a sample size of 1.
        if (srcHeight > requestedHeight || srcWidth > requestedWidth) {
            final int halfHeight = srcHeight / 2;
            final int halfWidth = srcWidth / 2;

            while ((halfHeight / inSampleSize) > requestedHeight
                    && (halfWidth / inSampleSize) > requestedWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * uri 图片地址
     * requestedWidth 要求的宽度
     * requestedHeight 要求的高度
     */
    private Bitmap decodeSampledBitmap(Uri uri, int requestedWidth, int requestedHeight) {
        // Decodes in two passes over two streams from the content resolver: the first reads only
        // the bounds, the second decodes with the computed sample size. Returns null when a stream
        // can't be opened or read, or when the data can't be decoded, and the caller reports that
        // to the user.
        Bitmap bitmap = null;
        try {
            ContentResolver cr = getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight without
            // allocating pixels; that read consumes the stream, so a new one is opened for the
            // real decode.
            options.inJustDecodeBounds = true;
            InputStream in = cr.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            options.inSampleSize = calculateInSampleSize(options,
                    requestedWidth, requestedHeight);
            // Must be cleared, or the second decode would again return no bitmap.
            options.inJustDecodeBounds = false;

            in = cr.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Inflates and builds a new dialog on each call, so the picker always opens at index 0;
     * indexes 0 to 5 match durationLabels and durationSeconds position by position.
     */
    private void showDurationDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_red_packet_time, null);
        durationPicker = (NumberPicker) contentView.findViewById(R.id.red_packet_set_time_picker);

        durationPicker.setDisplayedValues(durationLabels);
        durationPicker.setMinValue(0);
        //个数从0开始
        durationPicker.setMaxValue(durationLabels.length - 1);
        durationPicker.setValue(0);
        // Making the picker's inner child unfocusable and blocking descendant focus keeps its text
        // field from taking focus and opening the keyboard, so a value can only be chosen by
        // scrolling.
        durationPicker.getChildAt(0).setFocusable(false);
        durationPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        confirmDurationButton = (Button) contentView.findViewById(R.id.red_packet_set_time_yes_button);
        cancelDurationButton = (Button) contentView.findViewById(R.id.time_cancel_button);

        durationDialog = new Dialog(this, R.style.dialog);
        durationDialog.setContentView(contentView);
        Window window = durationDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyDialogStyleBottom);

        confirmDurationButton.setOnClickListener(new PasswordCreateDurationClickListener(this));
        cancelDurationButton.setOnClickListener(new PasswordCreateCancelClickListener(this));
        durationDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code is not checked, so any non-canceled result with a data URI replaces the
        // background; the only request started here is the image picker with code 0.
        super.onActivityResult(requestCode, resultCode, intent);

        // user is cancelling the picture taking process
        if (resultCode == RESULT_CANCELED)
            return;
        Uri selectedUri = intent.getData();
        if (selectedUri != null) {
            // 尝试压缩图片
            int desiredWidth = 375;
            // Target size for down-sampling; the decode only shrinks by a power of two, so the
            // bitmap can stay larger than 375x175, as in the calculateInSampleSize example.
            int desiredHeight = 175;
            Bitmap bitmap = decodeSampledBitmap(selectedUri, desiredWidth,
                    desiredHeight);
            if (bitmap == null) {
                ToastUtil.show(this, "编辑背景失败");
                return;
            }
            backgroundView.setImageBitmap(bitmap);
            // Marks the background for upload on the next submit; without it createKlhb would be
            // called straight away and the picked image left out.
            backgroundChanged = true;
            ToastUtil.show(this, "编辑背景成功");
        }
    }

    /**
     * uploadCallback takes the upload of a changed background and sendCallback the createKlhb
     * reply.
     */
    Callback<UploadResponse> uploadCallback = new PasswordCreateSubmitCallback(this);

    Callback<ShareInfoResponse> sendCallback = new PasswordCreatePayCallback(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择有效时间
            case R.id.red_packet_time:
                showDurationDialog();
                break;
            //提交口令
            case R.id.red_packet_button:
                // Checks run in this order and stop at the first failure. Amount must be between 0
                // and 80000 inclusive; count must be non-empty and fit an int.
                if (TextUtils.isEmpty(amountInput.getText())) {
                    ToastUtil.show(this, "请输入红包金额");
                } else if (Double.parseDouble(amountInput.getText().toString())<0) {
                    //验证输入金额是否为负数
                    ToastUtil.show(this, "请输入红包金额");
                } else if (Double.parseDouble(amountInput.getText().toString()) > 80000) {
                    //验证金额是否大于系统上限80000
                    ToastUtil.show(this, "您最大可发送80000红包");
                } else if (TextUtils.isEmpty(durationView.getText())) {
                    ToastUtil.show(this, "请选择有效时间");
                } else if (TextUtils.isEmpty(passwordInput.getText())) {
                    ToastUtil.show(this, "请输入红包口令");
                } else if (!RegexUtil.matches(passwordInput.getText().toString(), "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$")) {
                    //正则表达式验证口令只能中文数字字母构成
                    ToastUtil.show(this, "口令只允许中文数字字母");
                } else if(TextUtils.isEmpty(countInput.getText())){
                    //验证参与人数不能为空
                    ToastUtil.show(this, "请输入参与人数");
                } else if (Double.parseDouble(countInput.getText().toString()) > Integer.MAX_VALUE) {
                    //验证参与人数不能超出整数范围
                    ToastUtil.show(this, "红包信息有误");
                } else if (descriptionToggle.isChecked() && descriptionInput.getText().toString().length() < 4) {
                    //验证口令描述不能少于四个字
                    ToastUtil.show(this, "口令描述不能少于四个字");
                } else {
                    amount = Integer.parseInt(amountInput.getText().toString());
                    count = Integer.parseInt(countInput.getText().toString());
                    password = passwordInput.getText().toString();
                    // With the toggle off the description is sent as an empty string rather than
                    // null.
                    description = descriptionToggle.isChecked() ? descriptionInput.getText().toString() : "";
                    // bannerUrl is empty and bannerLink is always "#"; a changed background is
                    // uploaded first and uploadCallback sends the packet with its URL.
                    bannerUrl = "";
                    bannerLink = "#";
                    // The user id is read from the data store at submit time.
                    long userId = MainApplication.getDataStore().getUserId();
                    if (backgroundChanged) {
                        // The uploaded image is backgroundView's drawable, that is the
                        // down-sampled bitmap set in onActivityResult, sent as a picture-type
                        // upload encoded by DensityUtil.encodeBitmap.
                        MainClient.uploadFile(new MainClient.UploadPostRequest(MediaType.PIC.getTitle(), DensityUtil.encodeBitmap(((BitmapDrawable) backgroundView.getDrawable()).getBitmap())), uploadCallback);
                    } else {
                        MainClient.createKlhb(new MainClient.KlhbPostRequest(bannerUrl, bannerLink, amount, limitTime, count, password, userId, description), sendCallback);
                    }
                    showProgressDialog();
                }
                break;
            //编辑背景
            case R.id.toolbar_submit:
                // Opens the system picker for any image type with request code 0; the result
                // arrives in onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
                break;
            //标题栏返回按钮
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_create);

        // The header views are found before the account request starts, so they exist whenever
        // headCallback runs.
        avatarView = (RoundImageView) findViewById(R.id.red_packet_user_head);
        userNameView = (TextView) findViewById(R.id.red_packet_user_name);

        MainClient.getAccountInfo(MainApplication.getDataStore().getUserId(), headCallback);
        showProgressDialog();

        amountInput = (EditText) findViewById(R.id.red_amount);
        passwordInput = (EditText) findViewById(R.id.red_packet_password);
        countInput = (EditText) findViewById(R.id.red_count);
        durationView = (TextView) findViewById(R.id.red_packet_time);
        durationView.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.red_packet_button);
        submitButton.setOnClickListener(this);

        //为toolbar返回按钮绑定点击事件
        backButton = (TextView) findViewById(R.id.toolbar_back);
        rightButton = (TextView) findViewById(R.id.toolbar_submit);
        backButton.setOnClickListener(this);
        // The toolbar's edit-background text shares this listener: it picks the packet's background.
        rightButton.setOnClickListener(this);
        backgroundView = (ImageView) findViewById(R.id.iv_password_create_bg);

        //口令描述
        descriptionLayout = (RelativeLayout) findViewById(R.id.red_packet_description_layout);
        descriptionToggle = (ToggleButton) findViewById(R.id.red_packet_password_description_toggle);
        descriptionInput = (EditText) findViewById(R.id.red_packet_password_description_input);
        descriptionLabel = (TextView) findViewById(R.id.red_packet_password_description_label);
        // The description row and its label are shown here only if the toggle starts checked;
        // later changes go to PasswordCreateCheckedListener.
        if (descriptionToggle.isChecked()) {
            descriptionLayout.setVisibility(View.VISIBLE);
            descriptionLabel.setVisibility(View.VISIBLE);
        }
        descriptionToggle.setOnCheckedChangeListener(new PasswordCreateCheckedListener(this));

        //获取焦点
        amountInput.requestFocus();
    }
}
