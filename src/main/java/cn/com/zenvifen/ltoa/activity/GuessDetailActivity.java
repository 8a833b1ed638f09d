package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.GuessDetailHistoryAdapter;
import cn.com.zenvifen.ltoa.adapter.VoteAdapter;
import cn.com.zenvifen.ltoa.model.BalanceResponse;
import cn.com.zenvifen.ltoa.model.GuessResponse;
import cn.com.zenvifen.ltoa.model.GuessUser;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.NoScrollListView;
import cn.com.zenvifen.ltoa.view.PieGraphView;
import cn.com.zenvifen.ltoa.view.PieSlice;
import cn.com.zenvifen.ltoa.view.RingConfig;
import cn.com.zenvifen.util.DensityUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * Screen for one quiz. On create it reads the quiz id from the intent, sets up the history list
 * and the pie view, then requests the balance and the quiz detail.
 */
public class GuessDetailActivity extends BaseActivity {

    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;
    @Bind(R.id.tv_red_packet_number)
    TextView tvRedPacketNumber;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.lv_guess_detail_history)
    ListView lvGuessDetailHistory;
    @Bind(R.id.rl_no_bet)
    RelativeLayout rlNoBet;
    @Bind(R.id.iv_quiz)
    ImageView ivQuiz;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.rl_quiz)
    RelativeLayout rlQuiz;
    @Bind(R.id.lv_seek_bar)
    NoScrollListView lvSeekBar;
    @Bind(R.id.pie_view)
    PieGraphView pieView;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.label_2)
    TextView label2;
    @Bind(R.id.tv_end_tip)
    TextView tvEndTip;
    @Bind(R.id.rl_end)
    RelativeLayout rlEnd;
    @Bind(R.id.iv_decrease)
    ImageView ivDecrease;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.iv_increase)
    ImageView ivIncrease;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.iv_no_bet)
    ImageView ivNoBet;
    @Bind(R.id.iv_history)
    ImageView ivHistory;
    @Bind(R.id.tv_history)
    TextView tvHistory;
    GuessDetailHistoryAdapter historyAdapter;
    List<GuessUser> historyList;

    /**
     * Whether the activity was started with the isFromHome flag.
     */
    private boolean fromHome;
    /**
     * Which quiz id shall display in page.
     */
    private int quizId = -1;

    /**
     * -1 means no option is chosen. resetBetPanel sets it back to -1.
     */
    int selectedOption = -1;
    /**
     * Starts at 50, which matches the "投50红包" text that resetBetPanel writes. Change the two
     * together.
     */
    int betAmount = 50;

    /**
     * Colors of the options.
     */
    final int[] optionColors = new int[]{0xFFFF9936, 0xFF5DC0ED, 0xFFF26F6E, 0xFF4CBBB2};

    int highlightColor;
    /**
     * Starting vertical offset of the bet button bar.
     */
    private float translationOffset;
    ImageLoader imageLoader;
    private VoteAdapter voteAdapter;
    /**
     * Callback of the question detail request.
     */
    Callback<GuessResponse> detailCallback = new GuessDetailQuizCallback(this);
    /**
     * Callback of the balance request.
     */
    Callback<BalanceResponse> balanceCallback = new GuessDetailBalanceCallback(this);
    /**
     * Created empty in onCreate.
     */
    List<PieSlice> pieItems;

    /**
     * Return option letter head of specify voting option.
     *
     * @param option option id, start from 0
     * @return option letter start from A to D, or an empty string.
     */
    String optionLetter(int option) {
        switch (option) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
            case 3:
                return "D";
        }
        return "";
    }


    /**
     * Request the balance and the question detail.
     */
    final void loadData() {
        // Both requests are sent together. Their callbacks are separate, so they may complete in
        // either order.
        MainClient.getBalance(MainApplication.getDataStore().getUserId(), balanceCallback);
        MainClient.getQuestionDetail(quizId, MainApplication.getDataStore().getUserId(), detailCallback);
    }

    /**
     * Set bet amount text to specify text view.
     *
     * @param betAmount bet amount
     * @param tv        text view which entity to show bet amount
     */
    final void setBetText(int betAmount, TextView tv) {
        // For example, 100 gives "投100红包".
        tv.setText("投" + String.valueOf(betAmount) + "红包");
    }

    /**
     * Restore the bet panel to its original state, starting with an amount of 50 red packets.
     * @param animator            animator of the bet button bar, played in reverse
     */
    void resetBetPanel(ValueAnimator animator) {
        // The literal text must stay in step with the betAmount value on the next line.
        tvAmount.setText("投50红包");
        betAmount = 50;
        selectedOption = -1;
        // Running the animation backwards returns the bar to translationOffset.
        animator.reverse();
        voteAdapter.clearSelection();
    }


    /**
     * Show the question detail: prepares the bet button bar animation and the option list.
     *
     * @param response          retrofit return value
     */
    void showDetail(GuessResponse response) {
        ValueAnimator animShowDetail = new ValueAnimator();
        animShowDetail.setTarget(llBtn);
        animShowDetail.setInterpolator(new DecelerateInterpolator());
        animShowDetail.addUpdateListener(new GuessDetailTranslationListener(this));
        // The start offset is set before the animator runs, so the bar is already displaced before
        // the first frame.
        llBtn.setTranslationY(translationOffset);
        animShowDetail.setFloatValues(translationOffset, 0.0f);

        GuessDetailSeekBarListener seekBarListener = null;

        // Only status 1 attaches the seek-bar, amount and confirm listeners. Any other status
        // passes a null listener to VoteAdapter and leaves those buttons without handlers set
        // here.
        switch (response.Item.Status) {
           case 1:
               seekBarListener = new GuessDetailSeekBarListener(this, animShowDetail);
               ivDecrease.setOnClickListener(new GuessDetailAmountMinusListener(this));
               ivIncrease.setOnClickListener(new GuessDetailAmountPlusListener(this));
               btConfirm.setOnClickListener(new GuessDetailBetClickListener(this, response, animShowDetail));
               break;
            default:
                break;
        }

        // voteAdapter is assigned only here. resetBetPanel depends on it, so a reset before the
        // detail is shown would hit null.
        voteAdapter = new VoteAdapter(this, response.Item.optionList, seekBarListener);
        lvSeekBar.setAdapter(voteAdapter);


    }

    /**
     * Read quiz id from intent while activity was created.
     * See {@link #quizId}
     */
    private void readIntentExtras() {
        final Intent extras = getIntent();
        if (extras != null) {
            // A missing "Q_Id" extra gives 1, not the field's initial -1. quizId stays -1 only
            // when there is no intent.
            quizId = extras.getIntExtra("Q_Id", 1);
            fromHome = extras.getBooleanExtra("isFromHome", false);
        }
    }

    /**
     * The history image and the history text both open GuessHistoryActivity.
     */
    @OnClick({R.id.iv_history, R.id.bt_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_history:
                startActivity(new Intent(this, GuessHistoryActivity.class));
                break;
            case R.id.bt_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_history)
    public void onClick() {
        startActivity(new Intent(this, GuessHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_detail);
        ButterKnife.bind(this);
        imageLoader = ImageLoader.getInstance();
        // The offset is dpToPx(50) plus one more unit, so the bar starts just beyond that distance.
        translationOffset = DensityUtil.dpToPx(50, this) + 1.0f;
        highlightColor = getResources().getColor(R.color.highlight_text);
        // Must run before the fromHome check and loadData, because both read fields set here.
        readIntentExtras();
        if (!fromHome) {
            // The history text is shown only when the screen was opened with isFromHome set to
            // true.
            tvHistory.setVisibility(View.GONE);
        }
        historyList = new ArrayList<>();
        historyAdapter = new GuessDetailHistoryAdapter(historyList, this);
        lvGuessDetailHistory.setAdapter(historyAdapter);
        pieItems = new ArrayList<>();
        pieView.setConfiguration(new RingConfig(this).build());
        // Runs last, after quizId is read and the adapters and pie view are ready.
        loadData();
    }
}
