/*
 * Full-screen dialog that shows a title and loads a rules page into a WebView. newInstance stores
 * the title and URL in the argument bundle, onCreate reads them back and onCreateView applies them
 * to the views, so arguments must be set before the view is built. The one-argument factory uses a
 * fixed title. Only the close button is wired, and it just dismisses.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.R;

public class RuleDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Argument keys; newInstance and onCreate must keep using the same ones.
     */
    private static final String ARG_GAME_NAME = "GameName";
    private static final String ARG_RULE_URL = "RuleURL";

    private String gameName;
    private String ruleUrl;

    private ImageView closeButton;
    private TextView titleView;
    private WebView webView;

    private RuleDialogListener listener;

    public RuleDialogFragment() {
        // Required empty public constructor
    }

    public static RuleDialogFragment newInstance(String ruleUrl) {
        // Delegates with a fixed title, so callers that pass only a URL, such as
        // GameDialogFragment's rules label, all show the same heading.
        return newInstance("规则", ruleUrl);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param gameName 标题
     * @param ruleUrl URL
     * @return A new instance of fragment RuleDialogFragment.
     */
    public static RuleDialogFragment newInstance(String gameName, String ruleUrl) {
        RuleDialogFragment fragment = new RuleDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GAME_NAME, gameName);
        args.putString(ARG_RULE_URL, ruleUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the title view shows empty text.
        if (getArguments() != null) {
            gameName = getArguments().getString(ARG_GAME_NAME);
            ruleUrl = getArguments().getString(ARG_RULE_URL);
        }

        // Same full-screen, title-less theme as GameDialogFragment.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Clears the default dialog background so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.fragment_rule_dialog, container, false);

        closeButton = (ImageView) view.findViewById(R.id.btn_close);
        titleView = (TextView) view.findViewById(R.id.title);
        webView = (WebView) view.findViewById(R.id.webView);

        closeButton.setOnClickListener(this);

        titleView.setText(gameName);
        // Loading starts as soon as the view is created; the dialog appears without waiting for
        // the page.
        webView.loadUrl(ruleUrl);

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
