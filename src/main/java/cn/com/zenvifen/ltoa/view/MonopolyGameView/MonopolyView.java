/*
 * Runs a board game inside a LinearLayout: a player token advances along 49 fixed points drawn
 * over a tall scrolling map, driven by a dice dialog, a spinning wheel dialog and a prize dialog.
 * The constructor builds the point list, binds the inflated views and wires click, scroll and
 * network listeners. It then asks the server for map and balance data, whose callbacks feed state
 * such as totalPrize back into the view. Each dialog hands control onward through its dismiss
 * listener or countdown timer, and a shared Handler carries delayed messages 1 to 5 that
 * cancelMessages clears. Fields such as currentPointIndex, level, totalPrize and busy are package
 * visible and shared with those helper listeners and callbacks, and the hosting activity keeps the
 * token position through saveState and restoreState.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.GameTwoActivity;
import cn.com.zenvifen.ltoa.adapter.PrizeGridAdapter;
import cn.com.zenvifen.ltoa.model.BalanceResponse;
import cn.com.zenvifen.ltoa.model.MapAwardResponse;
import cn.com.zenvifen.ltoa.model.ScreenPoint;
import cn.com.zenvifen.ltoa.model.StepAwardResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit.Callback;

public class MonopolyView extends LinearLayout {
    RotateAnimation pointerAnimation;
    CompletionCallback quitListener;
    /**
     * Path points in travel order, built once in initData; index 0 is the start and size() - 1 is
     * the last point, which showMoveDialog clamps to.
     */
    List<ScreenPoint> pathPoints;
    int boardWidth;
    private int boardHeight;
    private int screenWidth;
    private int mapHeight;
    private float scale;
    private int mapOffsetY;
    private int startOffset;
    /**
     * Index into pathPoints of the token's point; showMoveDialog adds the roll to it and
     * restoreState sets it from saved state.
     */
    int currentPointIndex;
    int scrollTargetY;
    int topSpacing;
    private int scrollStart;
    private int scrollEnd;
    int screenHeight;
    int screenCenter;
    int smallSpacing;
    int scrollCenter;
    RelativeLayout startPanel;
    private int[] diceImages;
    private Random random;
    int frameIndex;
    int prizeMultiplier;
    int mapId;
    int award;
    int specialAward;
    private int strokeWidth;
    int totalPrize;
    String[] labels;
    ArrayList<Integer> flagIndexes;
    RelativeLayout gamePanel;
    WebView backgroundWebView;
    RoadView roadView;
    UserView userView;
    SceneScrollView sceneScroll;
    ImageButton mapButton;
    ImageButton buyButton;
    TextView decreaseButton;
    TextView increaseButton;
    TextView levelText;
    TextView prizeAmountText;
    TextView totalText;
    TextView totalStrokeText;
    TextView wheelText;
    RelativeLayout boardPanel;
    RelativeLayout scrollContent;
    ImageView pointerImage;
    ImageView wheelStartButton;
    ImageView skyView;
    View overlayView;
    Button closeButton;
    /**
     * Each dialog is created on first use and then reused, with fresh content and listeners set
     * every time it is shown.
     */
    Dialog moveDialog;
    Dialog wheelDialog;
    Dialog prizeDialog;
    Dialog quitDialog;
    int level;
    boolean rolling;
    int resumeIndex;
    boolean busy;
    private final PathPointPosition[] prizeSectors;
    private final PathPointPosition[] otherSectors;
    private boolean paused;
    private boolean finished;
    private final int msgMove;
    private final int msgShow;
    private final int msgHide;
    private final int msgReset;
    private final int msgRoll;
    Handler handler;
    Callback<MapAwardResponse> boardCallback;
    Callback<StepAwardResponse> prizeCallback;
    Callback<BalanceResponse> balanceCallback;
    private Context context;

    public MonopolyView(Context context) {
        this(context, null);
    }

    public MonopolyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonopolyView(Context rawContext, AttributeSet attrs, int defStyle) {
        super(rawContext, attrs, defStyle);
        // Level starts at 1; refreshLevel treats 1 as the lowest and 20 as the highest level, and
        // the stake shown is level * 5.
        this.level = 1;
        this.rolling = false;
        // -1 fails the resumeIndex > 0 test in showPrizeDialog, so until it is set a prize leads
        // to a balance request rather than a local addition.
        this.resumeIndex = -1;
        this.busy = false;
        // Six wheel sectors, each built from two angles in degrees; the first pair is 35 apart and
        // the others 5 apart, matching the spans randomPosition adds to each sector's x value.
        this.prizeSectors = new PathPointPosition[]{new PathPointPosition(this, -77.5F, -42.5F), new PathPointPosition(this, -32.5F, -27.5F), new PathPointPosition(this, -2.5F, 2.5F), new PathPointPosition(this, 27.5F, 32.5F), new PathPointPosition(this, 57.5F, 62.5F), new PathPointPosition(this, 87.5F, 92.5F)};
        // Four 5 degree sectors that randomPosition uses for any prize other than 10000 or 1000.
        this.otherSectors = new PathPointPosition[]{new PathPointPosition(this, -17.5F, -12.5F), new PathPointPosition(this, 12.5F, 17.5F), new PathPointPosition(this, 42.5F, 47.5F), new PathPointPosition(this, 72.5F, 77.5F)};
        this.paused = false;
        this.finished = false;
        // The codes 1 to 5 are also written as literals in cancelMessages and showPrizeDialog, so
        // a change here must be made there as well.
        this.msgMove = 1;
        this.msgShow = 2;
        this.msgHide = 3;
        this.msgReset = 4;
        this.msgRoll = 5;
        // The handler and the three network callbacks all receive this view, so their results act
        // on the same shared fields.
        this.handler = new MonopolyViewHandler(this);
        this.boardCallback = new MapRetrofitCallback(this);
        this.prizeCallback = new AwardCallback(this);
        this.balanceCallback = new BalanceCallback(this);
        // The raw context is kept because isActivityActive requires it to be the hosting activity
        // before any dialog may show.
        this.context = rawContext;
        // Inflating with attachToRoot true adds the layout as children of this view and returns
        // this view itself, so board and this give the same findViewById results.
        View board = LayoutInflater.from(rawContext).inflate(R.layout.view_monopoly, this, true);
        // Order matters: initData sets strokeWidth and pathPoints that bindViews and setupBoard
        // use, and setupBoard needs the views bound by bindViews.
        this.initData();
        this.bindViews(board);
        this.setupBoard();
    }

    /**
     * Shows the dice dialog for a roll. The roll is clamped first so the token lands at most on
     * the last point, and buildSteps turns the clamped value into a frame sequence ending with it.
     * A countdown timer then steps through those frames over the nine dice views at 100 ms per
     * frame, and the dialog appears only while the activity is resumed.
     */
    void showMoveDialog(int steps) {
        if (null == this.moveDialog) {
            this.moveDialog = new Dialog(this.getContext(), R.style.password_red_packet_dialog);
        }

        // never move past the last path point
        if (this.currentPointIndex + steps >= this.pathPoints.size()) {
            // Example: with 49 points and currentPointIndex 46, a roll of 5 reaches 51, so steps
            // becomes 49 - 1 - 46 = 2.
            steps = this.pathPoints.size() - 1 - this.currentPointIndex;
        }

        View dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_roll_dice, null);
        ImageView diceFrame = (ImageView) dialogView.findViewById(R.id.iv_dice);
        // Views for face values 1 to 9, at array indexes 0 to 8.
        ImageView[] diceViews = new ImageView[]{(ImageView) dialogView.findViewById(R.id.iv_dice_1), (ImageView) dialogView.findViewById(R.id.iv_dice_2), (ImageView) dialogView.findViewById(R.id.iv_dice_3), (ImageView) dialogView.findViewById(R.id.iv_dice_4), (ImageView) dialogView.findViewById(R.id.iv_dice_5), (ImageView) dialogView.findViewById(R.id.iv_dice_6), (ImageView) dialogView.findViewById(R.id.iv_dice_7), (ImageView) dialogView.findViewById(R.id.iv_dice_8), (ImageView) dialogView.findViewById(R.id.iv_dice_9)};
        this.moveDialog.setContentView(dialogView);
        this.moveDialog.getWindow().setGravity(Gravity.CENTER);
        this.moveDialog.setCanceledOnTouchOutside(false);
        // The dismiss listener receives the clamped steps, not the requested roll.
        this.moveDialog.setOnDismissListener(new PathDismissListener(this, steps));
        // steps must be 1 to 9 here, since buildSteps reads the nine-entry diceImages table at
        // result - 1.
        int[] stepSequence = this.buildSteps(steps);
        // Reset for each roll so the loop below shows the view of this sequence's first frame.
        this.frameIndex = 0;

        for (int index = 0; index < diceViews.length; ++index) {
            // Only the view for the first frame starts visible. A
            // frame value v shows view v - 1, so values must stay within 1 to 9.
            if (index == stepSequence[this.frameIndex] - 1) {
                diceViews[index].setVisibility(View.VISIBLE);
            } else {
                diceViews[index].setVisibility(View.INVISIBLE);
            }
        }

        // Total time is the frame count times 100 ms; a seven-frame sequence runs for 700 ms with
        // one tick per frame.
        new PathCountDownTimer(this, (long) (stepSequence.length * 100), 100L, stepSequence, diceViews).start();
        if (this.isActivityActive()) {
            this.moveDialog.show();
        }

    }

    /**
     * Looks up the child views, gives the large total text an outlined bold paint using the 1 dp
     * strokeWidth from initData, and attaches the click and scroll listeners, each of which
     * receives this view.
     */
    private void bindViews(View board) {
        this.startPanel = (RelativeLayout) board.findViewById(R.id.rl_begin);
        this.gamePanel = (RelativeLayout) board.findViewById(R.id.rl_left_top);
        this.roadView = (RoadView) board.findViewById(R.id.roadView);
        this.userView = (UserView) board.findViewById(R.id.userView);
        this.sceneScroll = (SceneScrollView) board.findViewById(R.id.scrollView);
        this.mapButton = (ImageButton) board.findViewById(R.id.ib_go);
        this.backgroundWebView = (WebView) board.findViewById(R.id.webView);
        this.boardPanel = (RelativeLayout) board.findViewById(R.id.rl_bottom);
        this.scrollContent = (RelativeLayout) board.findViewById(R.id.rl_scene);
        this.decreaseButton = (TextView) board.findViewById(R.id.tv_minus);
        this.increaseButton = (TextView) board.findViewById(R.id.tv_add);
        // Looked up on this view rather than on board; both are the same object because the layout
        // was inflated with attachToRoot true.
        this.levelText = (TextView) findViewById(R.id.tv_bet_number);
        this.buyButton = (ImageButton) board.findViewById(R.id.ib_roll_dice);
        this.totalText = (TextView) board.findViewById(R.id.tv_my_red_package_number);
        this.totalStrokeText = (TextView) board.findViewById(R.id.tv_my_red_package_number_large);
        this.overlayView = board.findViewById(R.id.v_bottom);
        this.skyView = (ImageView) board.findViewById(R.id.iv_bg_sky);
        // Stroke style draws only the outline of the digits, while refreshTotal keeps this text
        // equal to totalText.
        TextPaint paint = this.totalStrokeText.getPaint();
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFakeBoldText(true);
        this.closeButton = (Button) board.findViewById(R.id.btn_turn_table);
        this.buyButton.setOnClickListener(new BuyClickListener(this));
        this.mapButton.setOnClickListener(new ShowViewsClickListener(this));
        this.increaseButton.setOnClickListener(new IncreaseClickListener(this));
        this.decreaseButton.setOnClickListener(new DecreaseClickListener(this));
        this.sceneScroll.setScrollListener(new EmptyRangeListener(this));
    }

    /**
     * Builds the wheel dialog for a prize value. randomPosition chooses the final angle, and both
     * the rotation and the blink timer last that many milliseconds plus one second, so they end
     * together; the spin waits for a click on the start button. Example: an angle of 1830 gives a
     * 2830 ms spin with the light ticking every 100 ms.
     */
    void showResultDialog(int multiplier) {
        if (null == this.wheelDialog) {
            this.wheelDialog = new Dialog(this.getContext(), R.style.password_red_packet_dialog);
        }

        View dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_turn_table, null);
        this.pointerImage = (ImageView) dialogView.findViewById(R.id.iv_turn_table);
        this.wheelStartButton = (ImageView) dialogView.findViewById(R.id.ib_turn);
        this.wheelText = (TextView) dialogView.findViewById(R.id.tv_no_prize);
        ImageView blinkImage = (ImageView) dialogView.findViewById(R.id.iv_light);
        this.wheelDialog.setContentView(dialogView);
        this.wheelDialog.getWindow().setGravity(Gravity.CENTER);
        // Closing the wheel dialog hands control to MoveDismissListener.
        this.wheelDialog.setOnDismissListener(new MoveDismissListener(this));
        float degrees = this.randomPosition(multiplier);
        // The pointer turns about its own centre. Fill-after keeps
        // it at the final angle.
        this.pointerAnimation = new RotateAnimation(0.0F, degrees, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Duration grows with the angle: 1 ms per degree plus 1000 ms.
        this.pointerAnimation.setDuration((long) (1.0F * degrees) + 1000L);
        this.pointerAnimation.setInterpolator(new DecelerateInterpolator());
        this.pointerAnimation.setFillAfter(true);
        BlinkTimer blinkTimer = new BlinkTimer(this, (long) (1.0F * degrees) + 1000L, 100L, blinkImage);
        this.wheelStartButton.setOnClickListener(new StartButtonClickListener(this, degrees, blinkTimer));
        this.wheelDialog.setCanceledOnTouchOutside(false);
        // The isShowing check stops a second show of the same dialog when this runs again while it
        // is open.
        if (this.isActivityActive() && !this.wheelDialog.isShowing()) {
            this.wheelDialog.show();
        }

    }

    /**
     * Derives the map geometry from the screen width and builds the path points. Example: on a
     * 1080 px wide screen, mapHeight = (int)(1080 * 6.496) = 7015, mapOffsetY = -(int)(0.16009852
     * * 7015) = -1123, boardHeight = 7015 - 1123 = 5892 and scale = 1080 / 375 = 2.88.
     */
    private void initData() {
        this.random = new Random();
        this.screenWidth = (int) DensityUtil.getScreenWidth(this.getContext());
        this.mapHeight = (int) (this.screenWidth * 6.496);
        this.mapOffsetY = -((int) (0.16009852F * (float) this.mapHeight));
        this.startOffset = (int) DensityUtil.dpToPx(90, this.getContext());
        this.boardWidth = this.screenWidth;
        this.boardHeight = this.mapHeight + this.mapOffsetY;
        this.screenHeight = (int) DensityUtil.getScreenHeight(this.getContext());
        // path coordinates are given for a 375 wide design
        this.scale = (float) this.boardWidth / 375.0F;
        // Each point is passed in design units along with scale and mapOffsetY; design y falls
        // from 2383.5 to 500.5, so later points lie higher on the map, and list order is travel
        // order because moves add steps to the index.
        this.pathPoints = new ArrayList<>();
        this.pathPoints.add(new ScreenPoint(304.5F, 2383.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(257.5F, 2361.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(210.5F, 2339.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(161.5F, 2317.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(166.5F, 2283.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(209.5F, 2254.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(247.5F, 2217.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(231.5F, 2174.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(189.5F, 2147.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(144.5F, 2120.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(107.5F, 2085.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(132.5F, 2045.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(173.5F, 2009.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(209.5F, 1973.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(216.5F, 1929.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(176.5F, 1892.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(137.5F, 1856.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(106.5F, 1815.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(114.5F, 1774.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(158.5F, 1737.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(196.5F, 1702.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(227.5F, 1666.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(256.5F, 1625.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(261.5F, 1578.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(228.5F, 1533.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(202.5F, 1489.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(185.5F, 1444.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(195.5F, 1389.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(224.5F, 1345.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(231.5F, 1288.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(196.5F, 1246.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(160.5F, 1208.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(168.5F, 1163.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(194.5F, 1115.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(221.5F, 1081.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(250.5F, 1043.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(251.5F, 991.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(196.5F, 971.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(199.0F, 925.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(229.5F, 879.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(255.5F, 835.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(270.5F, 788.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(249.5F, 742.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(204.5F, 715.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(167.5F, 681.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(177.5F, 634.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(215.5F, 588.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(245.5F, 543.5F, this.scale, 0.0F, this.mapOffsetY));
        this.pathPoints.add(new ScreenPoint(260.5F, 500.5F, this.scale, 0.0F, this.mapOffsetY));
        this.topSpacing = (int) DensityUtil.dpToPx(200, this.getContext());
        this.smallSpacing = (int) DensityUtil.dpToPx(50, this.getContext());
        // Nine images at indexes 0 to 8; buildSteps reads the final one at result - 1.
        this.diceImages = new int[]{R.drawable.img_dice_1, R.drawable.img_dice_2, R.drawable.img_dice_3, R.drawable.img_dice_4, R.drawable.img_dice_5, R.drawable.img_dice_6, R.drawable.img_dice_7, R.drawable.img_dice_8, R.drawable.img_dice_9};
        this.strokeWidth = (int) DensityUtil.dpToPx(1, this.getContext());
        this.flagIndexes = new ArrayList<>();
    }

    /**
     * Shows the prize dialog with the amount and a grid whose items drop in with a random-order
     * layout animation. It then updates the total, clears busy so another action can start, and
     * posts message 3 to the handler 1.5 s later.
     */
    final void showPrizeDialog(final int prizeAmount) {
        if (null == this.prizeDialog) {
            this.prizeDialog = new Dialog(this.getContext(), R.style.password_red_packet_dialog);
        }

        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_red_package_prize, null);
        this.prizeAmountText = (TextView) view.findViewById(R.id.tv_prize_number);
        this.prizeAmountText.setText("" + prizeAmount);
        GridView gridView = (GridView) view.findViewById(R.id.gv_red_package_fall);
        gridView.setAdapter(new PrizeGridAdapter());
        this.prizeDialog.setContentView(view);
        this.prizeDialog.getWindow().setGravity(Gravity.CENTER);
        this.prizeDialog.setCanceledOnTouchOutside(false);
        this.prizeDialog.setOnDismissListener(new DialogDismissListener(this));
        LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(this.getContext(), R.anim.drop_top_to_bottom));
        controller.setOrder(LayoutAnimationController.ORDER_RANDOM);
        gridView.setLayoutAnimation(controller);
        gridView.startLayoutAnimation();
        // With moves pending, the prize is added locally. Otherwise the balance is fetched again
        // and balanceCallback updates it.
        if (this.resumeIndex > 0 && this.specialAward > 0) {
            this.totalPrize += this.specialAward;
            this.refreshTotal();
        } else {
            MainClient.getBalance(MainApplication.getDataStore().getUserId(), this.balanceCallback);
        }

        if (this.isActivityActive()) {
            this.prizeDialog.show();
        }

        // busy is cleared as the dialog opens, not when it is dismissed.
        this.busy = false;
        // 3 is the value of msgHide; cancelMessages removes this delayed message if it runs within
        // the 1.5 s.
        this.handler.sendEmptyMessageDelayed(3, 1500L);
    }

    /**
     * Sets up the opening state: background image, the road from point 0 and the token on point 0,
     * then the stake label. Last come the map and balance requests, whose callbacks fill in server
     * data later.
     */
    private void setupBoard() {
        // The asset base URL lets the relative image src load from the app's assets folder, and
        // width 100% fits the image to the WebView.
        this.backgroundWebView.loadDataWithBaseURL("file:///android_asset/", "<body style=\"padding:0;margin:0\"><img width=\"100%\" height=\"auto\" src=\"bg_game_2_2.png\"/></body>", "text/html", "utf-8", null);
        this.roadView.setPathPointListWithIndex(this.pathPoints, 0);
        this.userView.setCurrentPathPoint(this.pathPoints.get(0));
        this.currentPointIndex = 0;
        // This runs before the balance arrives, so with totalPrize still 0 the check 2 * 5 > 0
        // leaves the increase button disabled.
        this.refreshLevel();
        MainClient.getMapInfo(MainApplication.getDataStore().getUserId(), this.boardCallback);
        MainClient.getBalance(MainApplication.getDataStore().getUserId(), this.balanceCallback);
        this.busy = false;
    }

    // the last entry is the real result, the earlier ones are random faces shown while rolling
    private int[] buildSteps(int result) {
        // nextInt(6) yields 0 to 5, so count is 5 to 10 and there is always at least one random
        // frame before the result.
        int count = this.random.nextInt(6) + 5;
        int[] images = new int[count];
        int[] steps = new int[count];
        // result must be 1 to 9 because it indexes the nine-entry diceImages table at result - 1.
        images[count - 1] = this.diceImages[result - 1];
        steps[count - 1] = result;

        for (int index = count - 2; index >= 0; --index) {
            int step;
            if (index % 2 == 0) {
                step = 7 + this.random.nextInt(2);
                images[index] = this.diceImages[step];
                steps[index] = step;
            } else {
                step = this.random.nextInt(5) + 1;
                images[index] = this.diceImages[this.random.nextInt(5) + 1];
                steps[index] = step;
            }
        }

        return steps;
    }

    // picks a final wheel angle inside a sector matching the prize, plus 10 to 12 half turns
    private float randomPosition(int prize) {
        float degrees;
        // 10000 always uses the first prize sector, with the wider 35 degree span.
        if (prize == 10000) {
            float fraction = this.random.nextFloat();
            int halfTurns = this.random.nextInt(3) + 10;
            degrees = fraction * 35.0F + this.prizeSectors[0].x + (float) (halfTurns * 180);
        } else if (prize == 1000) {
            float fraction = this.random.nextFloat();
            // nextInt(5) + 1 picks prize sectors 1 to 5, never sector 0, which only 10000 uses.
            int sector = this.random.nextInt(5) + 1;
            int halfTurns = this.random.nextInt(3) + 10;
            degrees = fraction * 5.0F + this.prizeSectors[sector].x + (float) (halfTurns * 180);
        } else {
            float fraction = this.random.nextFloat();
            // Every other value, including zero or a negative one, lands in one of the four
            // otherSectors.
            int sector = this.random.nextInt(4);
            int halfTurns = this.random.nextInt(3) + 10;
            degrees = fraction * 5.0F + this.otherSectors[sector].x + (float) (halfTurns * 180);
        }

        return degrees;
    }

    /**
     * Enables the level buttons and shows the stake. Increase is disabled at level 20 or when the
     * next stake exceeds totalPrize. Example: level 3 with totalPrize 18 tests 4 * 5 = 20 > 18 and
     * disables it; with totalPrize 20 it stays enabled. The road receives level * 5 *
     * prizeMultiplier, so level 2 with prizeMultiplier 10 shows 100.
     */
    final void refreshLevel() {
        if (this.level == 1) {
            this.decreaseButton.setEnabled(false);
        } else {
            this.decreaseButton.setEnabled(true);
        }

        if (this.level + 1 <= 20 && (this.level + 1) * 5 > this.totalPrize || this.level == 20) {
            this.increaseButton.setEnabled(false);
        } else {
            this.increaseButton.setEnabled(true);
        }

        this.levelText.setText("" + this.level * 5);
        this.roadView.setPrizeNumber(this.level * 5 * this.prizeMultiplier);
    }

    /**
     * Scrolls the scene by boardHeight + startOffset over 5000 ms, records that offset as
     * scrollStart, sets scrollEnd one screen height above it and screenCenter midway. Example:
     * target 6000 and screenHeight 1920 give scrollEnd 4080 and screenCenter (4080 - 6000) / 2 +
     * 6000 = 5040.
     */
    final void scrollToStart() {
        this.sceneScroll.setSmoothScrollingEnabled(true);
        this.sceneScroll.smoothScrollByDuration(0, this.boardHeight + this.startOffset, 5000);
        this.scrollTargetY = this.boardHeight + this.startOffset;
        this.scrollStart = this.scrollTargetY;
        this.scrollEnd = this.scrollTargetY - this.screenHeight;
        this.screenCenter = (this.scrollEnd - this.scrollStart) / 2 + this.scrollStart;
        this.scrollCenter = this.screenCenter;
        this.sceneScroll.setSmoothScrollingEnabled(false);
        // Sizes the scene content to the same height the scroll was asked to cover.
        this.layoutScroll(this.scrollTargetY);
    }

    /**
     * Measures the scene content at exactly boardWidth by height, then sets matching layout params
     * and requests a layout so the new height holds on the next pass.
     */
    final void layoutScroll(int height) {
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int widthSpec = MeasureSpec.makeMeasureSpec(this.boardWidth, MeasureSpec.EXACTLY);
        this.scrollContent.measure(widthSpec, heightSpec);
        this.scrollContent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        this.scrollContent.requestLayout();
    }

    /**
     * Both total texts get the same value, one plain and one outlined with the stroke paint from
     * bindViews.
     */
    final void refreshTotal() {
        this.totalText.setText("" + this.totalPrize);
        this.totalStrokeText.setText("" + this.totalPrize);
    }

    /**
     * Removes pending messages for every code from 1 to 5, the values held by the msg fields, so
     * no delayed step fires after this call.
     */
    final void cancelMessages() {
        this.handler.removeMessages(1);
        this.handler.removeMessages(2);
        this.handler.removeMessages(3);
        this.handler.removeMessages(4);
        this.handler.removeMessages(5);
    }

    /**
     * True only when the context is a GameTwoActivity whose resumed flag is set; any other context
     * gives false. Every dialog show in this class, and the move dialog dismiss, checks it first,
     * so nothing appears while the activity is not resumed.
     */
    final boolean isActivityActive() {
        boolean active;
        if (this.context instanceof GameTwoActivity) {
            GameTwoActivity activity = (GameTwoActivity) this.context;
            ToastUtil.debug("MonopolyView active", "activity is active ? " + activity.resumed);
            active = activity.resumed;
        } else {
            ToastUtil.debug("MonopolyView active", "activity is active ? false");
            active = false;
        }

        return active;
    }

    /**
     * Shows the quit prompt. Back presses and outside touches are turned off, so the choice goes
     * through the two buttons' listeners.
     */
    public void showQuitDialog() {
        if (null == this.quitDialog) {
            this.quitDialog = new Dialog(this.getContext(), R.style.password_red_packet_dialog);
        }

        View dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_quit, null);
        ImageButton confirmButton = (ImageButton) dialogView.findViewById(R.id.ib_quit);
        ImageButton dismissButton = (ImageButton) dialogView.findViewById(R.id.ib_play);
        this.quitDialog.setContentView(dialogView);
        this.quitDialog.getWindow().setGravity(Gravity.CENTER);
        this.quitDialog.setCancelable(false);
        this.quitDialog.setCanceledOnTouchOutside(false);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        dismissButton.setOnClickListener(new DismissClickListener(this));
        if (this.isActivityActive()) {
            this.quitDialog.show();
        }

    }

    /**
     * Saves the token's current and target indexes as userView reports them, plus screenCenter,
     * under keys that restoreState reads back.
     */
    public void saveState(Bundle bundle) {
        bundle.putInt("currentPointIndex", this.userView.getCurrentPointIndex());
        bundle.putInt("targetPointIndex", this.userView.getTargetPointIndex());
        bundle.putInt("screenCenter", this.screenCenter);
    }

    public void dismissMoveDialog() {
        if (this.isActivityActive() && this.moveDialog != null && this.moveDialog.isShowing()) {
            this.moveDialog.dismiss();
        }

    }

    /**
     * Reads back what saveState stored, using 0 for a missing key. A target above 0 means play had
     * begun, so the start panel is hidden and the game views are shown. The token and road are
     * placed at the current index, which must be a valid pathPoints index, and a target further
     * ahead is handed to userView so the move continues. Example: current 4 and target 7 places
     * the token on point 4 and gives userView the range 4 to 7.
     */
    public void restoreState(Bundle bundle) {
        int currentIndex = bundle.getInt("currentPointIndex", 0);
        int targetIndex = bundle.getInt("targetPointIndex", 0);
        // Read even when no game was in progress; a missing key yields 0.
        this.screenCenter = bundle.getInt("screenCenter");
        if (targetIndex > 0) {
            this.boardPanel.setVisibility(View.VISIBLE);
            this.gamePanel.setVisibility(View.VISIBLE);
            this.startPanel.setVisibility(View.GONE);
            this.backgroundWebView.setVisibility(View.VISIBLE);
            this.roadView.setVisibility(View.VISIBLE);
            this.skyView.setVisibility(View.VISIBLE);
            this.userView.setVisibility(View.VISIBLE);
            this.overlayView.setVisibility(View.VISIBLE);
            this.userView.setCurrentPathPoint(this.pathPoints.get(currentIndex));
            this.currentPointIndex = currentIndex;
            this.roadView.setPathPointListWithIndex(this.pathPoints, this.currentPointIndex);
            if (targetIndex > currentIndex) {
                this.userView.setPathAndIndexes(this.pathPoints, currentIndex, targetIndex);
            }
        }

    }

    /**
     * Replaces any earlier listener with the one given.
     */
    public void setQuitListener(CompletionCallback listener) {
        this.quitListener = listener;
    }
}
