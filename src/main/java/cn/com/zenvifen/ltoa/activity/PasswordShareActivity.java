/*
 * Shows a share card for a password red packet and sends it to WeChat as an image. The passwordDes
 * extra picks the layout: a non-empty description fills the text layout, otherwise the
 * redPacketPassword extra fills the picture layout, and in both cases the shareBg URL is loaded as
 * that layout's background with its own load listener. The WeChat API object is registered only
 * when WeChat is installed; otherwise the share button is disabled. The back key and the home
 * arrow both return to HomeActivity.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 口令红包分享页面
 */
public class PasswordShareActivity extends BaseActivity {
    //通过页面传值传进来，根据是否为空确定红包类型
    String passwordDes;
    //设置分享背景
    private String shareBg;
    //红包口令或描述
    TextView passwordView;
    TextView descriptionView;
    //分享背景图片
    private ImageView pictureBackground;
    private ImageView textBackground;
    //上个页面传入的分享坐标
    int pointX;
    int pointY;

    // 红包口令视图
    private RelativeLayout pictureLayout;
    // 口令描述视图
    private RelativeLayout textLayout;

    /**
     * Used both to create the WeChat API object and to register the app with it.
     */
    private String appId = "YOUR_WECHAT_APP_ID";
    private String appSecret = "YOUR_WECHAT_APP_SECRET";

    IWXAPI wxApi;

    //背景图是否已加载完
    boolean backgroundLoaded = false;

    private Button shareButton;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * 生成该项请求的唯一ID
     */
    private static String buildTransactionId(String type) {
        // The id is the type followed by the current time in milliseconds, or the time alone for a
        // null type, e.g. "img" plus the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将Bitmap转换为压缩数组
     */
    private static byte[] bitmapToPngBytes(Bitmap bitmap) {
        // PNG is lossless, so the quality value 100 has no effect; closing a ByteArrayOutputStream
        // does nothing, so the catch only covers the declared exception.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送分享图片
     *
     * @param api    wx_api
     * @param bmp    图片
     * @param isToCircle 是否为分享到朋友圈
     */
    public void shareImage(IWXAPI api, Bitmap bmp, boolean isToCircle) {
        // The full bitmap is the shared image and a 100x100 copy is the thumbnail; WXSceneTimeline
        // posts to 朋友圈 and WXSceneSession to a chat.
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is forced to 100x100 with bilinear filtering, so a non-square bitmap is
        // stretched.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        msg.thumbData = bitmapToPngBytes(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        req.scene = isToCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_share);

        pictureLayout = (RelativeLayout) findViewById(R.id.activity_share_bitmap_layout);
        textLayout = (RelativeLayout) findViewById(R.id.activity_share_description_layout);
        pictureBackground = (ImageView) findViewById(R.id.activity_share_bitmap_bg);
        textBackground = (ImageView) findViewById(R.id.activity_share_description_bg);

        passwordDes = getIntent().getStringExtra("passwordDes");
        shareBg = getIntent().getStringExtra("shareBg");
        pointX = getIntent().getIntExtra("pointX", 0);
        pointY = getIntent().getIntExtra("pointY", 0);

        //根据传进是否为空展示对应图片
        if (!passwordDes.isEmpty()) {
            pictureLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            descriptionView = (TextView) findViewById(R.id.activity_share_q_description);
            descriptionView.setText(passwordDes);
            imageLoader.displayImage(shareBg, textBackground, new PasswordShareBackgroundLoadListener(this));

        } else {
            pictureLayout.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.GONE);
            passwordView = (TextView) findViewById(R.id.red_packet_title);
            passwordView.setText(getIntent().getStringExtra("redPacketPassword"));
            //加载logo提示图片
            imageLoader.displayImage(shareBg, pictureBackground, new PasswordShareLogoLoadListener(this));
        }
        shareButton = (Button) findViewById(R.id.activity_share_save);

        if (wxApi == null) {
            // The third argument asks the SDK to check the app signature.
            wxApi = WXAPIFactory
                    .createWXAPI(PasswordShareActivity.this, appId, true);
        }
        // Without WeChat the button stays disabled and gets no listener, so sharing can't start.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(PasswordShareActivity.this, "您还未安装微信");
            shareButton.setEnabled(false);
        } else {
            wxApi.registerApp(appId);
            shareButton.setEnabled(true);
            shareButton.setOnClickListener(new PasswordShareSaveClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and removes the
            // screens above it instead of stacking a new one; returning true consumes the key.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            //监听左上角箭头
            case android.R.id.home:
                // Same return to HomeActivity as the back key, so both exits behave alike.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
