/*
 * Drives a ten-cell draw game with a pointer and four prize labels. onCreate binds the views and
 * asks the server for the winner history and the user's balance. Tapping start hides the button,
 * shows a progress dialog and requests a round result, which goes to startCallback. Animation runs
 * on the shared Handler: startLoop posts loopRunnable at once, and startSequence posts three stage
 * runnables at 250, 1500 and 6500 ms. The pose arrays, the angles and the counters are state that
 * reset sets back to zero before the start button is shown again. onResume shows a result dialog
 * chosen by prizeStatus whenever hasResult is set.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.WinnerHistoryAdapter;
import cn.com.zenvifen.ltoa.fragment.GameDialogFragment;
import cn.com.zenvifen.ltoa.fragment.RedPacketDialog;
import cn.com.zenvifen.ltoa.fragment.RuleDialogFragment;
import cn.com.zenvifen.ltoa.model.AwardResponse;
import cn.com.zenvifen.ltoa.model.AwardUserItem;
import cn.com.zenvifen.ltoa.model.BalanceResponse;
import cn.com.zenvifen.ltoa.model.UserListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class GameThreeActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private ImageView emptyView;
    private TextView ruleButton;
    private ImageView backButton;
    SwipeRefreshLayout swipeRefresh;

    TextView cell1;
    TextView cell2;
    TextView cell3;
    TextView cell4;
    TextView cell5;
    TextView cell6;
    TextView cell7;
    TextView cell8;
    TextView cell9;
    TextView cell10;

    TextView awardLabelOne;
    TextView awardLabelTwo;
    TextView awardLabelThree;
    TextView awardLabelFour;
    ImageView centerImage;
    TextView btnStart;

    /**
     * One row per cell, for all ten cells. The columns are x offset, y offset (both in multiples
     * of the cell's own size) and rotation in degrees, as createRandomMotion uses them.
     * previousPose holds where the last animation ended, so the next one starts there.
     */
    private float[][] previousPose = new float[10][3];
    private float[][] currentPose = new float[10][3];

    int balance;
    int prizeAmount;
    /**
     * Read by onResume: 0 shows GameDialogFragment, any other value shows RedPacketDialog with
     * prizeAmount. This only happens while hasResult is true.
     */
    int prizeStatus;
    boolean hasResult;
    /**
     * Set true in onResume and false in onStop.
     */
    boolean isActive = true;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, so
     * every runnable posted below runs on that thread.
     */
    Handler handler = new Handler();
    int spinCount = 0;
    int roundCount = 0;
    int pendingSpins = 0;
    boolean isRunning;
    int awardOne, awardTwo, awardThree, awardFour;
    List<AwardUserItem> gameList;
    WinnerHistoryAdapter gameAdapter;

    /**
     * Start angle of the next pointer rotation. createRotateAnimation moves it to each new target
     * so that successive spins chain without jumping back.
     */
    private int currentAngle = 0;
    private int targetAngle = 0;
    TextView tvHint;

    public GameThreeActivity() {

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_three);
        backButton = (ImageView) this.findViewById(R.id.iv_title_back);
        emptyView = (ImageView) this.findViewById(R.id.iv_emptyview);
        ruleButton = (TextView) this.findViewById(R.id.tv_title_rule);

        btnStart = (TextView) this.findViewById(R.id.btn_start);
        listView = (ListView) this.findViewById(R.id.lv_list);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);

        cell1 = (TextView) this.findViewById(R.id.tv_cell1);
        cell2 = (TextView) this.findViewById(R.id.tv_cell2);
        cell3 = (TextView) this.findViewById(R.id.tv_cell3);
        cell4 = (TextView) this.findViewById(R.id.tv_cell4);
        cell5 = (TextView) this.findViewById(R.id.tv_cell5);
        cell6 = (TextView) this.findViewById(R.id.tv_cell6);
        cell7 = (TextView) this.findViewById(R.id.tv_cell7);
        cell8 = (TextView) this.findViewById(R.id.tv_cell8);
        cell9 = (TextView) this.findViewById(R.id.tv_cell9);
        cell10 = (TextView) this.findViewById(R.id.tv_cell10);

        awardLabelOne = (TextView) this.findViewById(R.id.tv_label0);
        awardLabelTwo = (TextView) this.findViewById(R.id.tv_label1);
        awardLabelThree = (TextView) this.findViewById(R.id.tv_label2);
        awardLabelFour = (TextView) this.findViewById(R.id.tv_label3);

        centerImage = (ImageView) this.findViewById(R.id.tv_center);
        tvHint = (TextView) this.findViewById(R.id.tv_hint);
        // The empty image is shown by the ListView while the adapter reports no rows.
        listView.setEmptyView(emptyView);

        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        backButton.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        ruleButton.setOnClickListener(this);

        // Poses are zeroed and the prize labels hidden before any animation or response can
        // arrive.
        resetPoses();
        hideAwards();
        gameList = new ArrayList<>();
        gameAdapter = new WinnerHistoryAdapter(GameThreeActivity.this, gameList);
        listView.setAdapter(gameAdapter);
        // Both requests use the stored user id and report to listCallback and infoCallback. Field
        // initializers run at construction, before onCreate, so those callbacks already exist
        // here.
        MainClient.getSeek8AwardInfo(MainApplication.getDataStore().getUserId(), listCallback);
        MainClient.getBalance(MainApplication.getDataStore().getUserId(), infoCallback);
    }


    /**
     * 创建从起始偏移滑回原位的平移动画
     *
     * @param fromXDelta 起始点x轴坐标
     * @param fromYDelta 起始点y轴坐标
     * @return 动画集合
     */
    final AnimationSet createSlideAnimation(float fromXDelta, float fromYDelta) {
        // With true, the set's own interpolator and duration settings are shared by its child
        // animations.
        AnimationSet as = new AnimationSet(true);

        // RELATIVE_TO_SELF values are fractions of the view's own size. For example, fromXDelta 1
        // and fromYDelta 0 start one view-width to the right and slide back to the view's own
        // place in 300 ms.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, 0);
        ta.setDuration(300);


        as.addAnimation(ta);

        return as;
    }

    /**
     * 创建旋转动画，从上一次的角度转到目标位置对应的角度
     *
     * @param index 目标位置序号
     * @return 动画集合
     */
    final AnimationSet createRotateAnimation(int index) {

        AnimationSet as = new AnimationSet(true);
        // Each step of index adds 20 degrees, offset by -30: index 0 gives -30, index 3 gives 30
        // and index 9 gives 150. The pivot sits at half the width and 80% of the height.
        targetAngle = index * 20 - 30;
        RotateAnimation ra = new RotateAnimation(currentAngle, targetAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.8f);

        // The 1000 ms set duration applies to the rotation. fillAfter keeps the pointer at the
        // target angle after the animation ends.
        as.setDuration(1000);
        as.setFillAfter(true);
        as.addAnimation(ra);
        // currentAngle is updated when the animation is built, not when it finishes. A later call
        // therefore starts from this target even if this animation is cleared early.
        currentAngle = targetAngle;
        return as;
    }

    /**
     * 随机生成运动轨迹动画
     *
     * @param index 格子序号
     * @return 动画集合
     */
    final AnimationSet createRandomMotion(int index) {

        AnimationSet as = new AnimationSet(true);

        // The new x offset lies in [-index, 9 - index) cell widths. For index 2 that is [-2, 7).
        currentPose[index][0] = (float) (9 * Math.random() - index);

        // A zero y offset means no motion since the last reset, so up or down (±0.3 of the height)
        // is picked at random. Afterwards the sign flips on every call, so the cell bobs back and
        // forth.
        if (currentPose[index][1] == 0f) {
            if ((int) (2 * Math.random()) == 0) {
                currentPose[index][1] = 0.3f;//随机的向上或向下移动
            } else {
                currentPose[index][1] = -0.3f;
            }
        } else {
            currentPose[index][1] = currentPose[index][1] * (-1);
        }

        // The new rotation is uniform in [-180, 180) degrees, pivoting on the cell's centre.
        currentPose[index][2] = (float) (360 * Math.random() - 180);

        RotateAnimation ra = new RotateAnimation(previousPose[index][2], currentPose[index][2],
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        ra.setDuration(300);
        as.addAnimation(ra);

        // The move starts from the stored previous pose, so consecutive 300 ms moves join without
        // a visible jump.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, previousPose[index][0],
                Animation.RELATIVE_TO_SELF, currentPose[index][0],
                Animation.RELATIVE_TO_SELF, previousPose[index][1],
                Animation.RELATIVE_TO_SELF, currentPose[index][1]);
        ta.setDuration(300);
        as.addAnimation(ta);
        // fillAfter keeps the cell at its new pose between calls. The set's accelerate-decelerate
        // interpolator is shared by both the rotation and the move.
        as.setFillAfter(true);
        as.setInterpolator(new AccelerateDecelerateInterpolator());

        // Saved so the next call for this cell starts where this one ends. resetPoses zeroes these
        // values again.
        previousPose[index][0] = currentPose[index][0];
        previousPose[index][1] = currentPose[index][1];
        previousPose[index][2] = currentPose[index][2];

        return as;
    }

    Runnable loopRunnable = new WaveAnimationRunnable(this);

    final void startLoop() {
        handler.postDelayed(loopRunnable, 0L);
    }

    /**
     * The pending loop tick is removed first so that it cannot start new cell animations after
     * they are cleared below.
     */
    private void clearAnimations() {
        handler.removeCallbacks(loopRunnable);

        cell1.clearAnimation();
        cell2.clearAnimation();
        cell3.clearAnimation();
        cell4.clearAnimation();
        cell5.clearAnimation();
        cell6.clearAnimation();
        cell7.clearAnimation();
        cell8.clearAnimation();
        cell9.clearAnimation();
        cell10.clearAnimation();

        awardLabelOne.clearAnimation();
        awardLabelTwo.clearAnimation();
        awardLabelThree.clearAnimation();
        awardLabelFour.clearAnimation();
        centerImage.clearAnimation();
    }

    Runnable stage1Runnable = new GameThreeAnimRunnable(this);
    Runnable stage2Runnable = new GameThreeSequenceRunnable(this);
    Runnable stage3Runnable = new GameThreeResultRunnable(this);

    /**
     * All three delays count from this call, not from each other. spinCount is zeroed before the
     * first stage can run.
     */
    final void startSequence() {
        spinCount = 0;
        handler.postDelayed(stage1Runnable, 250L);
        this.handler.postDelayed(stage2Runnable, 1500L);
        handler.postDelayed(stage3Runnable, 6500L);
    }

    /**
     * Only sets the label texts. Visibility is left as it is, and hideAwards sets it to INVISIBLE.
     */
    final void showAwards() {
        awardLabelOne.setText(String.valueOf(awardOne));
        awardLabelTwo.setText(String.valueOf(awardTwo));
        awardLabelThree.setText(String.valueOf(awardThree));
        awardLabelFour.setText(String.valueOf(awardFour));
    }

    private void hideAwards() {
        // INVISIBLE keeps each label's layout space, so the board does not shift when the labels
        // are hidden.
        awardLabelOne.setVisibility(View.INVISIBLE);
        awardLabelTwo.setVisibility(View.INVISIBLE);
        awardLabelThree.setVisibility(View.INVISIBLE);
        awardLabelFour.setVisibility(View.INVISIBLE);
    }

    private void resetPoses() {
        for (int i = 0; i < 10; i++) {
            previousPose[i][0] = 0f;
            previousPose[i][1] = 0f;
            previousPose[i][2] = 0f;
            currentPose[i][0] = 0f;
            currentPose[i][1] = 0f;
            currentPose[i][2] = 0f;
        }
    }

    /**
     * Clearing hasResult stops onResume from showing the result dialog again. After the counters,
     * angles, poses and animations are reset, the start button is shown for a new round.
     */
    public void reset() {
        hideAwards();
        spinCount = 0;
        pendingSpins = 0;
        roundCount = 0;
        currentAngle = 0;
        targetAngle = 0;
        prizeStatus = 0;
        hasResult = false;

        resetPoses();
        clearAnimations();
        this.btnStart.setVisibility(View.VISIBLE);
    }

    /**
     * Each callback receives this activity and is created when the activity is constructed.
     */
    Callback<AwardResponse> startCallback = new GameThreeRoundCallback(this);
    Callback<UserListResponse> listCallback = new GameThreeUserListCallback(this);
    Callback<BalanceResponse> infoCallback = new GameThreeBalanceCallback(this);

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_rule:
                // Opens the rules page in a dialog fragment.
                String url = "http://203.0.113.10/RRHB_API_V2/web/static/rule4.html";
                RuleDialogFragment.newInstance(url).show(getFragmentManager(), "");
                break;
            case R.id.iv_title_back:
                // All four queued runnables are removed before finishing, so none runs after the
                // activity has gone.
                handler.removeCallbacks(stage1Runnable);
                handler.removeCallbacks(loopRunnable);
                handler.removeCallbacks(stage2Runnable);
                handler.removeCallbacks(stage3Runnable);
                finish();
                break;
            case R.id.btn_start:
                // The button is hidden so it cannot be tapped again while the result request is
                // pending.
                this.btnStart.setVisibility(View.GONE);
                MainClient.getSeek8Result(MainApplication.getDataStore().getUserId(), startCallback);
                showProgressDialog();
                break;
            default:
                break;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The back key cancels the same runnables as the title back icon and finishes the activity.
     * false is returned for every key code.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handler.removeCallbacks(stage1Runnable);
                handler.removeCallbacks(loopRunnable);
                handler.removeCallbacks(stage2Runnable);
                handler.removeCallbacks(stage3Runnable);
                finish();
                break;
            default:
                break;
        }
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_rule) {
            String url = "http://203.0.113.10/RRHB_API_V2/web/static/rule4.html";
            RuleDialogFragment.newInstance("", url).show(getFragmentManager(), "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResume() {
        super.onResume();
        this.isActive = true;
        // While hasResult stays true, the dialog is shown again on every resume, until reset
        // clears the flag.
        if (this.hasResult) {
            if (prizeStatus == 0) {
                GameDialogFragment.newInstance("", "").show(getFragmentManager(), "");
            } else {
                RedPacketDialog.newInstance(

                        prizeAmount).show(getFragmentManager(), "");
            }
        }
    }

    protected void onStop() {
        super.onStop();
        this.isActive = false;
    }
}
