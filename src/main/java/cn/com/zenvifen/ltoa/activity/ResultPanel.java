/*
 * Runs the result overlay of GameOneActivity. showResult picks the wheel angle for a luck number,
 * sets the number with its level name and the title, subtitle and button text, then starts the
 * spin. When the spin ends, ResultEndListener starts the slide and fade, and the end of the fade
 * hands over to ResetDelayListener. reset hides the overlay and puts rotation, offset and alpha
 * back to their start values, so the next spin starts from zero. levelName and colorFor map a
 * number to a level name and a name to a color.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.ltoa.R;

class ResultPanel {
    final GameOneActivity activity;
    /**
     * Animates 0 to 1, which is used for amountText's scale and alpha and for fadeLayout's alpha;
     * it is null after reset.
     */
    ValueAnimator fadeAnimator;
    public TextView actionButton;
    ImageView wheelImage;
    TextView amountText;
    RelativeLayout fadeLayout;
    RelativeLayout slideLayout;
    /**
     * Moves slideLayout up after the spin; it is null after reset.
     */
    ValueAnimator slideAnimator;
    private TextView subtitleText;
    private TextView titleText;
    private RelativeLayout panelLayout;
    private ValueAnimator spinAnimator;
    /**
     * Set by showResult and cleared by ResetDelayListener when the fade ends.
     */
    boolean resultShown;

    ResultPanel(GameOneActivity activity, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.resultShown = false;
        this.wheelImage = (ImageView) activity.findViewById(R.id.wheelImage);
        this.amountText = (TextView) activity.findViewById(R.id.amountText);
        this.actionButton = (TextView) activity.findViewById(R.id.actionButton);
        this.titleText = (TextView) activity.findViewById(R.id.titleText);
        this.subtitleText = (TextView) activity.findViewById(R.id.subtitleText);
        this.slideLayout = (RelativeLayout) activity.findViewById(R.id.slideLayout);
        this.fadeLayout = (RelativeLayout) activity.findViewById(R.id.fadeLayout);
        this.panelLayout = (RelativeLayout) activity.findViewById(R.id.panelLayout);
        this.actionButton.setOnClickListener(onClickListener);
    }

    void reset() {
        // Only acts while the overlay is visible, so a second reset, or a reset before any result,
        // does nothing.
        if (this.panelLayout.getVisibility() == View.VISIBLE) {
            this.panelLayout.setVisibility(View.INVISIBLE);
            this.fadeLayout.setVisibility(View.INVISIBLE);
            // Puts back the values the animators start from, so the next spin and fade do not
            // begin where the last ones stopped.
            this.wheelImage.setRotation(0.0f);
            this.slideLayout.setTranslationY(0.0f);
            this.amountText.setAlpha(0.0f);
            this.fadeLayout.setAlpha(0.0f);
            // Dropping the animators makes the next startAnimations build new ones.
            this.fadeAnimator = null;
            this.slideAnimator = null;
            this.spinAnimator = null;
        }
    }

    /**
     * The spin runs 5 s and decelerates to angle. When it ends, slide and fade start after 1 s, and
     * the end of the fade schedules the share task.
     */
    private void startAnimations(float angle) {
        this.spinAnimator = new ValueAnimator();
        this.spinAnimator.setTarget(this.wheelImage);
        // The spin always starts at 0 degrees, matching the rotation that reset restores.
        this.spinAnimator.setFloatValues(new float[]{0.0f, angle});
        this.spinAnimator.setDuration(5000);
        this.spinAnimator.setInterpolator(new DecelerateInterpolator());
        this.spinAnimator.addUpdateListener(new RotationUpdater(this));
        this.slideAnimator = new ValueAnimator();
        this.slideAnimator.setTarget(this.slideLayout);
        this.slideAnimator.setDuration(1000);
        // The target is three quarters of DensityUtil.dpToPx(200), negated so the layout moves up;
        // for example, a result of 600 gives -450.
        this.slideAnimator.setFloatValues(new float[]{0.0f, (-((float) DensityUtil.dpToPx(200, activity))) * 0.75f});
        this.slideAnimator.addUpdateListener(new SlideUpdater(this));
        this.fadeAnimator = new ValueAnimator();
        this.fadeAnimator.setTarget(this.amountText);
        this.fadeAnimator.setDuration(1000);
        this.fadeAnimator.setFloatValues(new float[]{0.0f, 1.0f});
        // The same 0-to-1 value drives both scale and alpha, so the number widens as it fades in.
        this.fadeAnimator.addUpdateListener(new ScaleAlphaUpdater(this));
        // The end of the spin starts the slide and fade through ResultEndListener, and the end of
        // the fade triggers ResetDelayListener.
        this.spinAnimator.addListener(new ResultEndListener(this));
        this.fadeAnimator.addListener(new ResetDelayListener(this));
        // The overlay is shown here, but nothing moves until showResult starts spinAnimator.
        this.panelLayout.setVisibility(View.VISIBLE);
    }

    // Six full turns plus the offset of the slot holding the luck number
    private float angleFor(int luckNumber) {
        // Integer division: with 12 slots pieceAngle is 30, so index 3 ends at 90 + 2160 = 2250
        // degrees. A count that does not divide 360 drops the fraction.
        float pieceAngle = 360 / GameOneActivity.SLOT_ORDER.length;
        for (int index = 0; index < GameOneActivity.SLOT_ORDER.length; index++) {
            if (GameOneActivity.SLOT_ORDER[index] == luckNumber) {
                return index * pieceAngle + 2160.0f;
            }
        }
        // A number not in SLOT_ORDER lands where index 0 does.
        return 2160;
    }

    public int colorFor(String result) {
        // Switching on a String throws NullPointerException for null. Any name other than the
        // three levels, including the fallback text from levelName, gets green1.
        switch (result) {
            case "小":
                return this.activity.getResources().getColor(R.color.orange);
            case "大":
                return this.activity.getResources().getColor(R.color.red);
            case "发":
                return this.activity.getResources().getColor(R.color.blue);
            default:
                return this.activity.getResources().getColor(R.color.green1);
        }
    }

    /**
     * 1–5 map to 小, 6 to 发, 7–11 to 大, and any other number to the fallback text. For example, 6
     * gives 发, which colorFor shows in blue.
     */
    public String levelName(int luckNumber) {
        String result;
        switch (luckNumber) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                result = "小";
                break;
            case 6:
                result = "发";
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                result = "大";
                break;
            default:
                result = " (什么鬼！)";
                break;
        }
        return result;
    }

    public void showResult(int result, int... awards) {
        // If the side panel is open, its toggle is clicked so the panel closes before the result
        // shows.
        if (this.activity.panelOpen) {
            this.activity.panelToggle.performClick();
        }
        this.resultShown = true;
        // startAnimations must run before spinAnimator.start below, because it creates
        // spinAnimator.
        startAnimations(angleFor(result));
        this.amountText.setText(result + " (" + levelName(result) + ")");
        // awards is optional. With none, the invitation text and 来一局 are shown. With awards[0] ==
        // 0, the near-miss text is shown. Otherwise the win text shows the count; for example,
        // showResult(8, 3) shows 8 (大) and 赢3个红包. Values after the first are ignored.
        if (awards.length > 0) {
            if (awards[0] == 0) {
                this.titleText.setText("就差一点");
                this.subtitleText.setText("再玩一次试试");
                this.actionButton.setText("继续");
            } else {
                this.titleText.setText("恭喜中奖");
                this.subtitleText.setText("赢" + awards[0] + "个红包");
                this.actionButton.setText("继续");
            }
        } else {
            this.titleText.setText("快来玩吧");
            this.subtitleText.setText("试试你的手气");
            this.actionButton.setText("来一局");
        }
        // The spin starts after all the text is set; the number only becomes visible through the
        // fade that follows.
        this.spinAnimator.start();
    }
}
