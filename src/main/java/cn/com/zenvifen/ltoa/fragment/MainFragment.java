/*
 * Runs the home screen. onCreateView inflates the layout, binds the annotated fields with
 * ButterKnife and then wires the remaining views. Every onResume reloads data through refreshData.
 * Network results and scroll events go to helper objects that are handed this fragment. Clicks
 * from the account and scan buttons, the three game entries and the rule text all land in onClick,
 * where targets that need a login pass through checkLoggedIn first.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.BarScanActivity;
import cn.com.zenvifen.ltoa.activity.GameOneActivity;
import cn.com.zenvifen.ltoa.activity.GameThreeActivity;
import cn.com.zenvifen.ltoa.activity.GameTwoActivity;
import cn.com.zenvifen.ltoa.activity.GuessDetailActivity;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import cn.com.zenvifen.ltoa.activity.MyAccountActivity;
import cn.com.zenvifen.ltoa.adapter.QuizAdapter;
import cn.com.zenvifen.ltoa.model.BannerItem;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.BannerSignView;
import cn.com.zenvifen.ltoa.view.ListenedScrollView;
import cn.com.zenvifen.ltoa.view.NewsTextView;
import cn.com.zenvifen.ltoa.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The bound fields are package-private because MainFragment$$ViewBinder assigns them directly.
     */
    @Bind(R.id.lv_quiz)
    NoScrollListView lvQuiz;
    @Bind(R.id.sv_scroll)
    ListenedScrollView svScroll;
    @Bind(R.id.ll_main_actionbar)
    View actionbar;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.label_balance)
    TextView labelBalance;

    BannerSignView bannerView;
    NewsTextView newsView;
    private ImageButton accountButton;
    private ImageButton scanButton;
    String currentLink;
    private List<BannerItem> quizList;
    QuizAdapter quizAdapter;

    private List<Object> bannerItems;
    private List<Object> rewardItems;
    List<String> bannerUrls;
    private final int delay = 300;

    /**
     * The lists are created here so they exist before any view or callback runs; Android also
     * needs this public no-argument constructor to recreate the fragment.
     */
    public MainFragment(){
        quizList = new ArrayList<>();
        bannerItems = new ArrayList<>();
        rewardItems = new ArrayList<>();
    }

    private void initViews(View view) {
        accountButton = (ImageButton)view.findViewById(R.id.ib_account);
        accountButton.setOnClickListener(this);
        scanButton = (ImageButton)view.findViewById(R.id.ib_scan);
        scanButton.setOnClickListener(this);
        newsView = (NewsTextView)view.findViewById(R.id.ntv_news);

        bannerView = (BannerSignView) view.findViewById(R.id.bsv_banner);
        bannerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Keeps a 750:700 width-to-height ratio: a width of 1080 gives 1080 / 750 * 700 = 1008,
        // truncated to an int.
        int height = (int) (DensityUtil.getScreenWidth(getActivity()) / 750.0F * 700.0F);
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        bannerView.setFocusable(true);
        bannerView.setFocusableInTouchMode(true);
        bannerView.requestFocus();
        bannerView.requestFocusFromTouch();

        // mutate() gives this view its own drawable state, so setting alpha to 0 does not change
        // other views that share the same background.
        actionbar.getBackground().mutate().setAlpha(0);
        svScroll.setScrollChangedListener(new ActionbarScrollListener(this));

        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on.
        tvRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRule.getPaint().setAntiAlias(true);
        
        svScroll.setOnScrollToBottomListener(new RefreshRequestListener(this));
    }

    void openLink(String link) {
        // split on single quotes: part 1 names the target, part 3 carries its id
        String[] parts = link.split("\'");
        // Example: "x'guess'y'12'" splits into [x, guess, y, 12] and opens quiz 12. Fewer than two
        // parts throw ArrayIndexOutOfBoundsException. For "guess", fewer than four parts also
        // throw, and a non-numeric parts[3] throws NumberFormatException. Any other target does
        // nothing.
        if (parts[1].equals("guess")) {
            Intent intent = new Intent(getActivity(), GuessDetailActivity.class);
            // These are the same extras QuizOpenListener sends, so both paths open the detail
            // screen the same way.
            intent.putExtra("Q_Id", Integer.parseInt(parts[3]));
            intent.putExtra("isFromHome", true);
            startActivity(intent);
        }
    }

    /**
     * Runs on every onResume. It loads the balance first, then requests the main frame data for
     * the current user id with a MainDataCallback holding this fragment, then calls
     * refreshActivity.
     */
    final void refreshData(){

        refreshBalance();
        MainClient.getMainFrame(MainApplication.getDataStore().getUserId(), new MainDataCallback(this));
        refreshActivity();
    }

    /**
     * Logged-in users see the balance label and value, and a balance request is sent with a
     * BalanceCallback. Otherwise both are set to GONE, so they take no space, and nothing is
     * fetched.
     */
    private void refreshBalance() {
        if (MainApplication.getDataStore().isLoggedIn()) {
            labelBalance.setVisibility(View.VISIBLE);
            tvBalance.setVisibility(View.VISIBLE);
            MainClient.getBalance(MainApplication.getDataStore().getUserId(), new BalanceCallback(this));
        } else {
            labelBalance.setVisibility(View.GONE);
            tvBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the user is logged in. Otherwise it opens LoginActivity and returns false,
     * so callers skip their own navigation.
     */
    final boolean checkLoggedIn() {
        if (MainApplication.getDataStore().isLoggedIn()) {
            return true;
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return false;
        }
    }

    /**
     * ib_account and ib_scan reach here through setOnClickListener(this) in initViews, and the
     * other ids through the bindings. Only the scan button skips the login check. The rule text
     * opens a RuleDialogFragment with a title and a page address.
     */
    @Override
    @OnClick({R.id.ll_game1, R.id.ll_game2, R.id.ll_game3, R.id.tv_rule})
    public void onClick(View v) {
        final RuleDialogFragment dialog;

        switch (v.getId()) {
            case R.id.ib_account:
                if (checkLoggedIn())
                    startActivity(new Intent(getActivity(), MyAccountActivity.class));
                break;
            case R.id.ib_scan:
                Intent intent = new Intent(getActivity(), BarScanActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_game1:
                if (checkLoggedIn())
                    startActivity(new Intent(getActivity(), GameOneActivity.class));
                break;
            case R.id.ll_game2:
                if (checkLoggedIn())
                    startActivity(new Intent(getActivity(), GameTwoActivity.class));
                break;
            case R.id.ll_game3:
                if (checkLoggedIn())
                    startActivity(new Intent(getActivity(), GameThreeActivity.class));
                break;
            case R.id.tv_rule:
                dialog = RuleDialogFragment.newInstance("人人红包", "http://203.0.113.10/RRHB_API_V2/web/static/rule1.html");
                dialog.show(getFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);

        // initViews must run after bind, because it uses actionbar, svScroll and tvRule, which are
        // null until they are bound.
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind the six bound fields are null until onCreateView runs again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

}
