/*
 * Shows the signed-in user's account screen and handles its taps. onStart asks for the account
 * info through accountCallback each time the screen becomes visible. onClick opens other screens,
 * starts the avatar picker, opens a share panel, or logs out. An avatar returned to
 * onActivityResult is encoded and uploaded with uploadCallback, and withdrawFlag decides where the
 * withdraw button leads.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.UploadResponse;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.util.MediaType;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import retrofit.Callback;

public class MyAccountActivity extends BaseActivity implements View.OnClickListener {
    RoundImageView avatarView;
    TextView balanceText;
    TextView bankText;
    TextView nicknameLabel;
    TextView mobileText;
    private ImageView backButton;
    private TextView logoutButton;
    ImageView vipIcon;
    private Button withdrawButton;
    Button rechargeButton;

    private RelativeLayout newsRow;
    private RelativeLayout aboutRow;
    private RelativeLayout shareRow;
    private RelativeLayout gameHistoryRow;

    /**
     * Only the value "Y" opens withdrawal; null or any other value opens the shop web page.
     */
    String withdrawFlag;
    String nickname;
    String avatarUrl;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * One listener object receives the results of every share.
     */
    private UMShareListener shareListener = new MyAccountShareListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The share API gets the result before the cancel check, so it sees share results even
        // when they were canceled.
        UMShareAPI.get(this).onActivityResult( requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Only request 0, the avatar picker, is handled here; request 1 from the nickname screen
        // and any other code do nothing.
        switch (requestCode) {
            case 0:
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The picker returns its bitmap under the "data" extra; it is encoded with
                    // DensityUtil.encodeBitmap and uploaded as a picture while the progress dialog
                    // shows.
                    Bitmap avatar = extras.getParcelable("data");
                    MainClient.uploadFile(new MainClient.UploadPostRequest(MediaType.PIC.getTitle(), DensityUtil.encodeBitmap(avatar)), uploadCallback);
                    showProgressDialog();
                }
        }
    }

    /**
     * Each callback is built once per activity and given this activity.
     */
    Callback<UserInfoResponse> accountCallback = new MyAccountInfoCallback(this);
    Callback<UploadResponse> uploadCallback = new MyAccountAvatarCallback(this);
    Callback<BaseResponse> updateCallback = new MyAccountUpdateCallback(this);

    @Override
    public void onClick(View v) {
        // Built on every click, though only the share case uses it.
        UMImage image = new UMImage(this, R.mipmap.share_icon);
        switch (v.getId()) {
            case R.id.avatarView:
                // Request code 0 links the picker's result to the avatar upload in
                // onActivityResult; the isCutDown and isHeadPic extras are both set to true.
                Intent intent = new Intent(this, TakePictureModeActivity.class);
                intent.putExtra("isCutDown", true);
                intent.putExtra("isHeadPic", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.nickname_label:
                startActivityForResult(new Intent(this, NicknameActivity.class), 1);
                break;
            case R.id.recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.withdraw:
                if ("Y".equals(withdrawFlag))
                    startActivity(new Intent(this, WithdrawActivity.class));
                else {
                    Intent shopIntent = new Intent(this, WebViewActivity.class);
                    shopIntent.putExtra("webUrl", "http://203.0.113.10/RRHB_API_V2/web/shop/index.html");
                    startActivity(shopIntent);
                }
                break;
            case R.id.gamehistory:
                startActivity(new Intent(this, GuessHistoryActivity.class));
                break;
            case R.id.news:
                startActivity(new Intent(this, NewsActivity.class));
                break;
            case R.id.about:
                Intent aboutIntent = new Intent(this, WebViewActivity.class);
                aboutIntent.putExtra("webUrl", "http://203.0.113.10/RRHB_API_V2/web/static/abountus.html");
                aboutIntent.putExtra("title", "关于我们");
                startActivity(aboutIntent);
                break;
            case R.id.share:
                // Two contents go with two share targets; they share text, image and link, and
                // differ only in title.
                ShareContent content = new ShareContent();
                content.mText = "王菲谢霆锋会结婚吗？曼联厉害还是皇马厉害？神仙有性生活吗？上人人红包参与红包猜猜，猜中就拿红包！";
                content.mTitle = "人人红包";
                content.mMedia = image;
                content.mTargetUrl = "http://android.myapp.com/myapp/detail.htm?apkName=cn.com.zenvifen.ltoa";
                ShareContent content2 = new ShareContent();
                content2.mText = "王菲谢霆锋会结婚吗？曼联厉害还是皇马厉害？神仙有性生活吗？上人人红包参与红包猜猜，猜中就拿红包！";
                content2.mTitle = "王菲谢霆锋会结婚吗？曼联厉害还是皇马厉害？神仙有性生活吗？上人人红包参与红包猜猜，猜中就拿红包！";
                content2.mMedia = image;
                content2.mTargetUrl = "http://android.myapp.com/myapp/detail.htm?apkName=cn.com.zenvifen.ltoa";
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setContentList(content, content2).
                        setCallback(shareListener).open();
                break;
            case R.id.back_button:
                finish();
                break;
            // Clears the stored user and closes only this screen; the menu logout below also goes
            // back to HomeActivity.
            case R.id.logout:
                MainApplication.getDataStore().clearUser();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        avatarView = (RoundImageView) findViewById(R.id.avatarView);
        avatarView.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        logoutButton = (TextView) findViewById(R.id.logout);
        logoutButton.setOnClickListener(this);
        balanceText = (TextView) findViewById(R.id.nickname);
        bankText = (TextView) findViewById(R.id.uuid);
        nicknameLabel = (TextView) findViewById(R.id.nickname_label);
        mobileText = (TextView) findViewById(R.id.label);
        nicknameLabel.setOnClickListener(this);
        vipIcon = (ImageView) findViewById(R.id.v);
        withdrawButton = (Button) findViewById(R.id.withdraw);
        withdrawButton.setOnClickListener(this);
        rechargeButton = (Button) findViewById(R.id.recharge);
        rechargeButton.setOnClickListener(this);
        newsRow = (RelativeLayout) findViewById(R.id.news);
        newsRow.setOnClickListener(this);
        aboutRow = (RelativeLayout) findViewById(R.id.about);
        aboutRow.setOnClickListener(this);
        gameHistoryRow = (RelativeLayout) findViewById(R.id.gamehistory);
        gameHistoryRow.setOnClickListener(this);
        shareRow = (RelativeLayout) findViewById(R.id.share);
        shareRow.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_account, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_logout) {
            MainApplication.getDataStore().clearUser();
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity and removes the
            // screens above it, so no new copy is stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the nickname or avatar screens loads the
        // account again.
        MainClient.getAccountInfo(MainApplication.getDataStore().getUserId(), accountCallback);
        showProgressDialog();
    }
}
