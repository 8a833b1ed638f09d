/*
 * Shows one red packet's details and claim records. onCreate reads the packet id, the claimed
 * value and a claimed-out flag from the intent, and closes at once when the id is missing or 0.
 * Otherwise it binds the views, attaches an AwardAdapter over records and requests the packet
 * details through detailCallback behind a progress dialog. Unless the flag is set, it then opens a
 * result dialog built from the claimed value.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.AwardAdapter;
import cn.com.zenvifen.ltoa.model.ActivityDetailResponse;
import cn.com.zenvifen.ltoa.model.UserAwardInfo;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * 口令详情页
 */
public class PasswordDetailActivity extends BaseActivity implements View.OnClickListener {

    RoundImageView avatarView;

    TextView amountView;
    TextView nicknameView;
    TextView redPacketTitle;
    TextView timeView;
    TextView unitView;
    ImageView backgroundView;
    AwardAdapter recordAdapter;
    private ListView recordList;

    //上个页面传入
    private long packetId = 0;
    //上个页面传入
    private int packetNum = 0;
    //红包是否领取完，默认没有
    private boolean isDown = false;

    /**
     * The same list instance is handed to AwardAdapter in onCreate.
     */
    List<UserAwardInfo> records = new ArrayList<UserAwardInfo>();

    //image loader
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Holds this activity and receives the getKlhbDetail reply.
     */
    Callback<ActivityDetailResponse> detailCallback = new PasswordDetailCallback(this);

    Dialog resultDialog;

    private ImageView resultImage;

    private ImageButton resultCloseButton;

    private TextView resultTitle;

    private TextView resultAmount;

    private TextView backButton;

    ImageView shareImage;

    /**
     * 结果提示弹框
     */
    private void showResultDialog() {
        // Builds a new dialog on each call; its image and text depend only on packetNum.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_red_pack_result, null);
        resultImage = (ImageView) contentView
                .findViewById(R.id.red_pack_image);
        resultTitle = (TextView) contentView.findViewById(R.id.red_pack_tip);
        resultAmount = (TextView) contentView
                .findViewById(R.id.red_pack_amount);

        //这里判断领取红包情况
        if (packetNum == 0) {//0表示领取失败
            resultImage.setImageResource(R.drawable.sad);
            resultTitle.setText("缘分就这样擦肩而过了\n红包没能打开");
            resultAmount.setText("T^T");
        } else {
            resultImage.setImageResource(R.drawable.happy);
            resultTitle.setText("成功领取到红包");
            // The number is shown as text, e.g. 5 becomes "5".
            resultAmount.setText(packetNum + "");
        }


        resultCloseButton = (ImageButton) contentView
                .findViewById(R.id.red_pack_result_close_button);
        resultDialog = new Dialog(this, R.style.dialog2);
        resultDialog.setContentView(contentView);
        Window window = resultDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        resultCloseButton.setOnClickListener(new PasswordDetailCloseClickListener(this));
        contentView.setOnClickListener(new PasswordDetailCancelClickListener(this));
        // Touching outside the dialog is ignored; the close button and the content view have their
        // own listeners.
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
    }

    /**
     * Only the toolbar back button is routed here; other ids fall through the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_detail);

        packetId = getIntent().getLongExtra("redPacketId", 0);
        packetNum = getIntent().getIntExtra("redPacketNum", 0);
        isDown = getIntent().getBooleanExtra("redPacketIsDown", false);

        // finish() does not end onCreate, so the back-button setup after this if/else still runs
        // when the id is 0.
        if (packetId == 0) {
            finish();
        } else {

            nicknameView = (TextView) findViewById(R.id.red_packet_user_name);
            redPacketTitle = (TextView) findViewById(R.id.red_packet_title);
            amountView=(TextView)findViewById(R.id.red_packet_amount);
            timeView = (TextView) findViewById(R.id.red_packet_time);
            unitView = (TextView) findViewById(R.id.red_packet_count);
            avatarView = (RoundImageView) findViewById(R.id.red_packet_user_head);
            backgroundView = (ImageView) findViewById(R.id.activity_cover_image);

            //设置红包分享
            shareImage = (ImageView) findViewById(R.id.password_seek_share_button);

            //红包领取列表
            recordList = (ListView) findViewById(R.id.password_seek_reward_list);
            recordAdapter = new AwardAdapter(this, records);
            recordList.setAdapter(recordAdapter);

            //获取红包详情
            MainClient.getKlhbDetail(packetId, detailCallback);
            showProgressDialog();
            // The result dialog opens straight away, without waiting for the detail request to
            // answer.
            if (!isDown) {
                showResultDialog();
            }
        }

        //为toolbar返回按钮绑定点击事件
        backButton = (TextView) findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);
    }
}
