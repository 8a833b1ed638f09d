/*
 * Full-screen dialog shown over GameThreeActivity that displays the user's avatar and offers a
 * rules link. The close button, a tap on the background and the back key (through GameKeyListener)
 * each call the activity's reset and then dismiss, so the host must be a GameThreeActivity. The
 * rules label opens a RuleDialogFragment on top instead of closing. Name and description travel in
 * the argument bundle so they survive the fragment being recreated.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.GameThreeActivity;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class GameDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle keys for the newInstance arguments; onCreate reads them back with the same keys.
     */
    private static final String ARG_GAME_NAME = "param1";
    private static final String ARG_GAME_DESC = "param2";

    private String gameName;
    private String gameDesc;

    private ImageView backgroundView;
    private RoundImageView avatarView;
    private ImageButton closeButton;
    private TextView ruleLabel;


    private GameDialogListener listener;

    private boolean initialized = false;
    /**
     * 图片加载工具
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The framework recreates dialog fragments through this no-argument constructor, so setup data
     * goes through newInstance's arguments instead.
     */
    public GameDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param gameName Game name.
     * @param gameDesc Game description.
     * @return A new instance of fragment GameDialogFragment.
     */
    public static GameDialogFragment newInstance(String gameName, String gameDesc) {
        GameDialogFragment fragment = new GameDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GAME_NAME, gameName);
        args.putString(ARG_GAME_DESC, gameDesc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the host activity is GameThreeActivity; any other host throws
        // ClassCastException here.
        GameThreeActivity activity = (GameThreeActivity) getActivity();
        switch (v.getId()) {
            case R.id.btn_game_close:
                activity.reset();
                this.dismiss();
                break;
            case R.id.ruleLabel:
                RuleDialogFragment.newInstance("http://203.0.113.10/api/web/static/rule4.html").show(getFragmentManager(), "");
                break;
            // A tap on the background area closes the dialog just as the close button does.
            case R.id.background:
                activity.reset();
                dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameName = getArguments().getString(ARG_GAME_NAME);
            gameDesc = getArguments().getString(ARG_GAME_DESC);
        }
        // Uses a full-screen theme without a title bar so the layout covers the screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog frame around it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.fragment_game_dialog, container, false);

        backgroundView = (ImageView) view.findViewById(R.id.background);
        ruleLabel = (TextView) view.findViewById(R.id.ruleLabel);
        closeButton = (ImageButton) view.findViewById(R.id.btn_game_close);
        avatarView = (RoundImageView) view.findViewById(R.id.ConfirmuserImage);

        backgroundView.setOnClickListener(this);
        ruleLabel.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The avatar URL comes from the shared data store, and the image loads asynchronously into
        // the view.
        imageLoader.displayImage(MainApplication.getDataStore().getAvatarUrl(), avatarView);

        // Back key handling goes through GameKeyListener so the activity is reset before
        // dismissal, as with the close button.
        getDialog().setOnKeyListener(new GameKeyListener(this));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
