/*
 * A widget with two parts: a banner that pages through images loaded from URLs, with a dot
 * indicator and timed auto-scroll, and a sign area that shows a signed or unsigned state from a
 * SignInfo. setAdDataSource builds the pages and indicators, replaces the single-thread scheduler
 * and starts the timed ticks. setSignInfo stores the sign data, redraws the state, and wires up
 * the coin animators and touch listeners. Helper classes such as the pager adapter, tick runnable,
 * handler and listeners are each given this view and share its fields (viewPager, currentPage,
 * pageViews, signInfo, the animators).
 */
package cn.com.zenvifen.ltoa.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.DataResponse;
import cn.com.zenvifen.ltoa.model.FeeInfo;
import cn.com.zenvifen.ltoa.model.SignInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;

public class BannerSignView extends RelativeLayout {

    /**
     * The fixed delay, in seconds, between the end of one auto-scroll tick and the start of the
     * next.
     */
    private static long scrollIntervalSeconds = 3;
    private static String cacheDir = "imageloader/Cache";

    float downX, downY;
    float packetDistance, releaseX;
    ValueAnimator resetAnimator;
    ValueAnimator flyAnimator;

    boolean signingIn;
    private ImageLoader imageLoader;
    SignInfo signInfo;
    @Bind(R.id.iv_coin_yesterday) ImageView ivCoinYesterday;
    @Bind(R.id.iv_sign_tip) ImageView ivSignTip;
    @Bind(R.id.view_sign_1) View viewSign1;
    @Bind(R.id.view_signed_1) View viewSigned1;
    @Bind(R.id.tv_sign_tip) TextView tvSignTip;
    @Bind(R.id.view_sign_2) View viewSign2;
    @Bind(R.id.view_signed_2) View viewSigned2;
    @Bind(R.id.rl_drag_unsign) RelativeLayout rlDragUnsign;
    @Bind(R.id.tv_yesterday) TextView tvYesterday;
    @Bind(R.id.tv_today) TextView tvToday;
    @Bind(R.id.tv_tomorrow) TextView tvTomorrow;
    @Bind(R.id.rl_drag_signed) RelativeLayout rlDragSigned;
    @Bind(R.id.tv_label_1) TextView tvLabel1;
    @Bind(R.id.iv_coin) ImageView ivCoin;
    @Bind(R.id.iv_red_packet) ImageView ivRedPacket;
    @Bind(R.id.view_dotted) View viewDotted;
    @Bind(R.id.rl_sign) View rlSign;

    ViewPager viewPager;
    Context context;
    List<String> imageUrls;
    List<ImageView> pageViews; // banner画面List
    int currentPage = 0;
    private ScheduledExecutorService scheduler;
    /**
     * The running tick chain on scheduler, kept so that restartAutoScroll can cancel it before
     * scheduling another, which keeps one chain at a time.
     */
    ScheduledFuture<?> scheduledTask = null;
    Handler handler = new BannerHandler(this);
    Callback<DataResponse<FeeInfo>> signCallback = new SignInCallback(this);
    RadioGroup indicatorGroup;
    ItemClickListener bannerClickListener;

    public BannerSignView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated straight into this view before ButterKnife.bind, because binding
     * looks up every bound id among the inflated children. The radio group has no bound field, so
     * it is looked up by hand.
     */
    public BannerSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.banner_sign, this, true);
        ButterKnife.bind(this);
        imageUrls = new ArrayList<>();
        indicatorGroup = (RadioGroup) findViewById(R.id.radiogroup);
        bannerClickListener = null;
    }

    private void setupBanners() {
        pageViews = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();

        // Creates one ImageView per URL and one indicator button per URL, so page indexes and
        // button ids line up.
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageLoader.displayImage(imageUrls.get(i), imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(imageView);
        }

        // Sizes in dp are converted to pixels by density. At density 2.0 each dot is 16 by 16 px
        // with 4 px margins. The int cast truncates, so at density 1.5 a dot is 12 px and a margin
        // is 3 px.
        final float scale = getResources().getDisplayMetrics().density;
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams((int) (8 * scale), (int) (8 * scale));
        layoutParams.setMargins((int) (2 * scale), (int) (2 * scale), (int) (2 * scale), (int) (2 * scale));
        indicatorGroup.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(R.layout.banner_indicator, null);
            // Each button's id is its page index, starting at 0.
            button.setId(i);
            indicatorGroup.addView(button, layoutParams);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new BannerPagerAdapter(this));
        viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
        viewPager.setOnTouchListener(new BannerTouchListener(this));

    }

    /**
     * Does nothing until setupBanners has created viewPager. cancel(true) interrupts a tick that
     * is in progress. The new chain runs its first tick at once, with an initial delay of 0, and
     * each later tick scrollIntervalSeconds after the previous one ends. It needs scheduler to be
     * non-null, which setAdDataSource ensures before calling it.
     */
    final void restartAutoScroll() {
        if (viewPager != null) {
            if (scheduledTask != null) scheduledTask.cancel(true);
            scheduledTask = scheduler.scheduleWithFixedDelay(new BannerTickRunnable(this), 0, scrollIntervalSeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * Resets the coin's horizontal offset, then uses sign_status to swap the paired signed and
     * unsigned views and the tip image. It reads signInfo, so it must not run before setSignInfo.
     */
    public void refreshSignState() {
        ivCoin.setTranslationX(0);
        if (signInfo.sign_status == 0) { // show signed state
            viewSign1.setVisibility(View.GONE);
            viewSign2.setVisibility(View.GONE);
            tvLabel1.setVisibility(View.GONE);
            rlDragUnsign.setVisibility(View.GONE);

            rlDragSigned.setVisibility(View.VISIBLE);
            viewSigned1.setVisibility(View.VISIBLE);
            viewSigned2.setVisibility(View.VISIBLE);

            ivSignTip.setImageDrawable(getResources().getDrawable(R.drawable.image_sign_tip_success));
            tvYesterday.setText(String.valueOf(signInfo.sign_fee_yesterday) + "\u7ea2\u5305");
            tvToday.setText(String.valueOf(signInfo.sign_fee_today) + "\u7ea2\u5305");
            tvTomorrow.setText(String.valueOf(signInfo.sign_fee_tomorrow) + "\u7ea2\u5305");

            tvSignTip.setText(String.valueOf(signInfo.sign_days));
        } else { // show unsigned state
            ivCoin.setVisibility(View.VISIBLE);
            ivRedPacket.setVisibility(View.VISIBLE);

            viewSign1.setVisibility(View.VISIBLE);
            viewSign2.setVisibility(View.VISIBLE);
            tvLabel1.setVisibility(View.VISIBLE);
            rlDragUnsign.setVisibility(View.VISIBLE);

            rlDragSigned.setVisibility(View.GONE);
            viewSigned1.setVisibility(View.GONE);
            viewSigned2.setVisibility(View.GONE);

            ivSignTip.setImageDrawable(getResources().getDrawable(R.drawable.image_sign_tip));
            // In the unsigned state the tip text shows today's fee rather than the day count.
            tvSignTip.setText(String.valueOf(signInfo.sign_fee_today));
        }

        // Runs in both states. With sign_days of 0 or 1 the yesterday coin gets a different
        // background; for other values nothing is set, so any earlier background stays.
        if (signInfo.sign_days <= 1) {
            ivCoinYesterday.setBackgroundResource(R.drawable.sign_coin_0);
        }
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
        refreshSignState();
        // resetAnimator takes zero time. flyAnimator is cloned before any listener is added, so it
        // starts with none of resetAnimator's listeners; it then gets a one-second duration and
        // only the spin update listener.
        resetAnimator = new ValueAnimator();
        resetAnimator.setTarget(ivCoin);
        resetAnimator.setDuration(0);
        flyAnimator = resetAnimator.clone();
        flyAnimator.setDuration(1000);
        ivCoin.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
        resetAnimator.addUpdateListener(new CoinTranslateListener(this));
        resetAnimator.addListener(new CoinAnimationEndListener(this));
        flyAnimator.addUpdateListener(new CoinSpinListener(this));
        rlSign.setOnTouchListener(new CoinReleaseTouchListener(this));
        ivCoin.setOnTouchListener(new BannerDragTouchListener(this));
    }

    /**
     * Copies the URLs into imageUrls instead of keeping the caller's list. With an empty list
     * setupBanners is skipped, so pages and indicators from an earlier call are left as they were,
     * and a new scheduler is still created.
     */
    public void setAdDataSource(List<String> ads) {
        imageUrls.clear();
        imageUrls.addAll(ads);
        if (imageUrls.size() > 0) {
            setupBanners();
        }
        currentPage = 0;
        // The previous scheduler's thread ends, so only one runs per view.
        if (scheduler != null) scheduler.shutdownNow();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        restartAutoScroll();
    }

    /** A discarded view's scheduler thread ends with it; setAdDataSource starts a new one. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null) scheduler.shutdownNow();
    }

    public void setBannerClickListener(ItemClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }
}
