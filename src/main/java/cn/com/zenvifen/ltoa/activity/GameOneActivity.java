/*
 * Drives a chip-betting game screen. onCreate binds the views, builds the panel animator and
 * fetches result history, balance and the player list from MainClient, each reply going to a
 * callback object built with this activity. The player picks a chip size with the radio buttons
 * and taps the CoronaView. A placed coin lowers score and can be collected back until confirm
 * locks it in by showing the wait panel. CoronaView reports round state through onValueChanged,
 * which posts the round-end and reset tasks on the shared handler. GameViewUpdater, ResultPanel
 * and BetScheduler are built with this activity and can reach its package-visible fields, and back
 * navigation is refused while ResultPanel.resultShown is set.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.fragment.RuleDialogFragment;
import cn.com.zenvifen.ltoa.model.PlayerInfoModel;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.CoronaView;
import cn.com.zenvifen.ltoa.view.RoundImageView;
import cn.com.zenvifen.ltoa.view.TipPopup;
import cn.com.zenvifen.ltoa.view.ValueListener;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameOneActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ValueListener {
    private TextView ruleLabel;
    private long userId;
    CoronaView coronaView;
    private ImageView backButton;
    /**
     * Posted on a fresh Handler when the actionButton view is clicked.
     */
    Runnable hideTask = new HideRunnable(this);
    View leftView;
    View rightView;
    private LinearLayout topLayout;
    RelativeLayout panelLayout;
    /**
     * 下注面板
     */
    RelativeLayout betPanel;
    /**
     * 等待开奖
     */
    RelativeLayout waitPanel;
    ListView playerList;
    RelativeLayout panelToggle;
    /**
     * Index 6 of cardViews and playerViews is the current user's own card.
     */
    View[] cardViews;
    PlayerViewHolder[] playerViews;
    int betAmount;
    /**
     * Chip balance shown to the user; placing a coin subtracts the chip size and collecting adds
     * the coin's value back.
     */
    int score;
    ImageLoader imageLoader;
    ArrayList<TipPopup> dialogs;
    TextView[] resultLabels;
    List<PlayerInfoModel> players;
    private RadioButton radio10;
    private RadioButton radio20;
    private RadioButton radio50;
    private RadioButton radio100;
    int winningArea;
    int pendingCount;
    /**
     * 下注筹码的大小
     */
    private int chipSize;
    Button confirmButton;
    /**
     * 收银
     */
    private Button collectButton;
    private TextView winText;
    /**
     * 已投注
     */
    boolean betPlaced;
    /**
     * 等待开奖
     */
    boolean awaitingResult;

    /**
     * Set once the first state-0 report has posted roundEndTask, so later state-0 reports do not
     * post it again.
     */
    boolean resultShown;
    boolean panelOpen;
    GameViewUpdater betHelper;
    ResultPanel gameController;
    boolean resumed;
    boolean closing;
    BetScheduler timerHelper;
    public static final int[] SLOT_ORDER = new int[]{6, 5, 8, 4, 9, 3, 10, 2, 11, 1, 7};
    /**
     * 当前游戏状态
     */
    private int lastState;
    private boolean currentFlag;
    /**
     * Keeps the flag from the report before the latest one.
     */
    private boolean previousFlag;
    /**
     * Created in the constructor, so its posts run on the thread the activity was built on.
     */
    private Handler handler;
    private Runnable roundEndTask;
    private Runnable resetTask;
    private ValueAnimator panelAnimator;

    private void fetchBalance() {
        MainClient.getBalance(userId, new BalanceCallback(this));
    }

    /**
     * 用户下注
     */
    void placeBet(int betType, int betAmount) {
        // The request carries the bet type, the amount and the stored userId;
        // GameOneResultCallback handles the outcome.
        MainClient.DoGameBetPostRequest request = new MainClient.DoGameBetPostRequest(1, betType, betAmount, userId);
        MainClient.doGameBet(request, new GameOneResultCallback(this));
    }

    /**
     * true restores the confirm look and clears awaitingResult; false sets awaitingResult and
     * switches to the disabled waiting look. Only the text and background change, not the enabled
     * state.
     */
    void setConfirmState(final boolean isConfirm) {
        if (isConfirm) {
            this.awaitingResult = false;
            confirmButton.setText("确认下注");
            confirmButton.setBackgroundResource(R.drawable.shape_bt_bottom_pour);
        } else {
            if (!awaitingResult) {
                this.awaitingResult = true;
            }
            confirmButton.setText("等待开奖");
            confirmButton.setBackgroundResource(R.drawable.shape_bt_bottom_pour_disable);
        }
    }

    private void fetchPlayers() {
        MainClient.getPlayer(userId, new GameOnePlayerCallback(this));
    }

    private void fetchResultHistory() {
        MainClient.getResultHistory(userId, new LuckNumberCallback(this));
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        ruleLabel = (TextView) findViewById(R.id.rule_label);

        backButton.setOnClickListener(this);
        ruleLabel.setOnClickListener(this);
        topLayout = (LinearLayout) findViewById(R.id.game_top_layout);
        panelLayout = (RelativeLayout) findViewById(R.id.panel_layout);
        playerList = (ListView) findViewById(R.id.player_list);
        panelToggle = (RelativeLayout) findViewById(R.id.panel_toggle);
        resultLabels[0] = (TextView) findViewById(R.id.bubble_0);
        resultLabels[1] = (TextView) findViewById(R.id.bubble_1);
        resultLabels[2] = (TextView) findViewById(R.id.bubble_2);
        resultLabels[3] = (TextView) findViewById(R.id.bubble_3);
        resultLabels[4] = (TextView) findViewById(R.id.bubble_4);
        resultLabels[5] = (TextView) findViewById(R.id.bubble_5);
        resultLabels[6] = (TextView) findViewById(R.id.bubble_6);
        resultLabels[7] = (TextView) findViewById(R.id.bubble_7);
        coronaView = (CoronaView) findViewById(R.id.game_one_corona_view);
        radio10 = (RadioButton) findViewById(R.id.radio_10);
        radio20 = (RadioButton) findViewById(R.id.radio_20);
        radio50 = (RadioButton) findViewById(R.id.radio_50);
        radio100 = (RadioButton) findViewById(R.id.radio_100);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        betPanel = (RelativeLayout) findViewById(R.id.bet_panel);
        waitPanel = (RelativeLayout) findViewById(R.id.wait_panel);
        collectButton = (Button) findViewById(R.id.collect_button);
        winText = (TextView) findViewById(R.id.collect_win_text);
        leftView = findViewById(R.id.game_left_view);
        rightView = findViewById(R.id.game_right_view);
        betHelper = new GameViewUpdater(this);
        gameController = new ResultPanel(this, this);
        timerHelper = new BetScheduler(this);
        cardViews = new View[8];
        cardViews[0] = findViewById(R.id.player_card_0);
        cardViews[1] = findViewById(R.id.player_card_1);
        cardViews[2] = findViewById(R.id.player_card_2);
        cardViews[3] = findViewById(R.id.player_card_3);
        cardViews[4] = findViewById(R.id.player_card_4);
        cardViews[5] = findViewById(R.id.player_card_5);
        cardViews[6] = findViewById(R.id.player_card_6);
        cardViews[7] = findViewById(R.id.player_card_7);

        // Builds one holder per card, taking the avatar, name and score views from inside each
        // card layout.
        for (int i = 0; i < 8; ++i) {
            playerViews[i] = new PlayerViewHolder(this);
            View cardView = cardViews[i];
            playerViews[i].avatar = (RoundImageView) cardView.findViewById(R.id.avatar_icon);
            playerViews[i].nameText = (TextView) cardView.findViewById(R.id.player_name);
            playerViews[i].scoreText = (TextView) cardView.findViewById(R.id.player_score);
        }

        // Card 6 gets the stored nickname and avatar and is the only card whose score is made
        // visible here.
        playerViews[6].scoreText.setVisibility(View.VISIBLE);
        playerViews[6].nameText.setText(MainApplication.getDataStore().getNickname());
        cardViews[6].invalidate();
        // 自己的头像
        imageLoader.displayImage(MainApplication.getDataStore().getAvatarUrl(), playerViews[6].avatar);
        coronaView.setOnInteractionListener(this);
        // 各种监听
        topLayout.setOnClickListener(this);
        panelToggle.setOnClickListener(this);
        radio10.setOnCheckedChangeListener(this);
        radio20.setOnCheckedChangeListener(this);
        radio50.setOnCheckedChangeListener(this);
        radio100.setOnCheckedChangeListener(this);
        confirmButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
    }

    final void initData() {
        // userId must be read first because every fetch below passes it.
        userId = MainApplication.getDataStore().getUserId();
        fetchResultHistory();
        fetchBalance();
        fetchPlayers();
    }

    private void initPanelAnimator() {
        panelAnimator = new ValueAnimator();
        panelAnimator.setTarget(panelLayout);
        // 500的时间内输入一个区间的值来更新目标属性
        panelAnimator.setDuration(500L);
        panelAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The value runs from 0 to 320 dp converted to pixels; start() plays it forward when the
        // top bar is tapped and reverse() plays it back from the toggle.
        panelAnimator.setFloatValues(0, DensityUtil.dpToPx(320, this));
        panelAnimator.addUpdateListener(new TranslationYUpdater(this));
        panelAnimator.addListener(new VisibilityAnimatorListener(this));
    }

    @Override
    public void onValueChanged(float state, boolean flag) {
        // State 3 posts resetTask every time. State 0 posts roundEndTask only while resultShown is
        // false and then sets it, so repeated 0 reports run it once. Posting moves the work onto
        // the handler's thread.
        lastState = (int) state;
        previousFlag = currentFlag;
        currentFlag = flag;
        if (lastState == 3) {
            handler.post(resetTask);
        }
        if (lastState == 0 && !resultShown) {
            handler.post(roundEndTask);
            resultShown = true;
        }
    }

    @Override
    public boolean onInteraction(MotionEvent motionEvent) {
        // 判断筹码是否不足
        if (score < chipSize && !awaitingResult && !betPlaced) {
            ToastUtil.show(this, "红包余额不足");
        }
        if (score >= chipSize && !awaitingResult && !betPlaced) {
            coronaView.handleTouch(chipSize, 3, new MotionEvent[]{motionEvent});
            // currentCoin stays null when the touch placed no coin, so nothing is charged.
            if (coronaView.currentCoin != null) {
                betPlaced = true;
                betHelper.updateButtons();
                score -= chipSize;
                betHelper.updateScore();
                // 下注筹码的大小
                int baseBet = coronaView.currentCoin.getIndex();
                // 乘以倍数
                int winAmount = baseBet * (coronaView.currentCoin.getDirectionSign() == 0 ? 8 : 2);
                String win = String.valueOf(winAmount);
                winText.setText(win + "红包");
            }
        }
        // Returns false on every path, whether or not a bet was made.
        return false;
    }

    public void onBackPressed() {
        // While the result panel is showing, back presses are ignored.
        if (gameController.resultShown) {
        } else {
            super.onBackPressed();
            // Stops the scheduler, dismisses its bubbles and drops the pending round-end and reset
            // posts so they cannot run after the screen finishes.
            timerHelper.stop();
            timerHelper.dismissBubbles();
            handler.removeCallbacks(this.roundEndTask);
            handler.removeCallbacks(this.resetTask);
            finish();
            Log.e("GameOneActivity", "Back pressed");
        }
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Only the newly checked button sets chipSize; the unchecking callback of the previous
        // button is ignored.
        if (isCheck) {
            switch (compoundButton.getId()) {
                case R.id.radio_10:
                    chipSize = 10;
                    break;
                case R.id.radio_20:
                    chipSize = 20;
                    break;
                case R.id.radio_50:
                    chipSize = 50;
                    break;
                case R.id.radio_100:
                    chipSize = 100;
                    break;
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_toggle:
                // closing and panelOpen are updated before the animation runs backwards to close
                // the panel.
                closing = true;
                panelOpen = false;
                panelAnimator.reverse();
                break;
            case R.id.confirm_button:
                // Confirming swaps the bet panel for the wait panel; without a placed coin it only
                // asks for a bet first.
                if (betPlaced) {// 已下注
                    betPanel.setVisibility(View.INVISIBLE);
                    waitPanel.setVisibility(View.VISIBLE);
                    setConfirmState(false);
                } else {
                    ToastUtil.show(this, "请先投注");
                }
                break;
            case R.id.collect_button:// 确认下注后不能收银 手动收银
                // A coin can be taken back only before confirmation. Its index is refunded, so
                // score 10 with a coin of 50 returns to 60, and betPlaced clears so a new coin can
                // be placed.
                if (coronaView.currentCoin != null && !awaitingResult) {
                    score += coronaView.currentCoin.getIndex();
                    betHelper.updateScore();
                    coronaView.currentCoin = null;
                    betPlaced = false;
                    betHelper.updateButtons();
                }
                break;
            case R.id.back_button:
                // Same teardown as onBackPressed, skipped while the result panel is showing.
                if (!gameController.resultShown) {
                    timerHelper.stop();
                    timerHelper.dismissBubbles();
                    handler.removeCallbacks(this.roundEndTask);
                    handler.removeCallbacks(this.resetTask);
                    this.finish();
                }
                break;
            case R.id.rule_label:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webUrl", "http://203.0.113.10/api/web/static/rule2.html");
                startActivity(intent);
                break;
            case R.id.actionButton:
                Handler postHandler = new Handler();
                postHandler.post(hideTask);
                break;
            case R.id.game_top_layout:
                // Any open tip popups are dismissed and the list emptied before the panel opens.
                if (!gameController.resultShown) {
                    closing = false;
                    panelOpen = true;
                    Iterator<TipPopup> iterator = this.dialogs.iterator();

                    while (iterator.hasNext()) {
                        TipPopup dialog = iterator.next();
                        dialog.dismiss();
                    }
                    this.dialogs.clear();
                    panelAnimator.start();
                }
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game_one);
        // bindViews must run before initPanelAnimator because it assigns panelLayout, the
        // animator's target.
        this.bindViews();
        this.initPanelAnimator();
        // 初始化游戏数据
        this.initData();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_game_dial, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean hasItem = false;
        int id = item.getItemId();
        // Shows the rules page in a RuleDialogFragment, while rule_label opens it in
        // WebViewActivity.
        if (id == R.id.action_rule) {
            String title = "规则";
            String url = "http://203.0.113.10/api/web/static/rule2.html";
            RuleDialogFragment f = RuleDialogFragment.newInstance(title, url);
            f.show(this.getFragmentManager(), "");
            hasItem = true;
        } else {
            hasItem = super.onOptionsItemSelected(item);
        }

        return hasItem;
    }

    protected void onPause() {
        super.onPause();
        // The CoronaView timers run only while the screen is in the foreground, and resumed tracks
        // that state.
        this.resumed = false;
        this.coronaView.stopTimers();
    }

    protected void onResume() {
        super.onResume();
        resumed = true;
        coronaView.startTimers();
    }

    public GameOneActivity() {
        // Arrays and the handler are created here because bindViews fills playerViews and
        // resultLabels, and the runnables are built with this activity; chipSize starts at 10
        // until a radio button is checked.
        playerViews = new PlayerViewHolder[8];
        imageLoader = ImageLoader.getInstance();
        dialogs = new ArrayList<>();
        resultLabels = new TextView[8];
        chipSize = 10;
        handler = new Handler();
        roundEndTask = new SettleRunnable(this);
        resetTask = new ResetRunnable(this);
    }
}
