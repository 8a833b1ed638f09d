/*
 * Shows a full-screen red packet dialog over GameThreeActivity with the player's avatar and the
 * prize passed to newInstance. Both close controls and the back key call the activity's reset and
 * then dismiss, and the rule text opens a RuleDialogFragment on top. The host must be a
 * GameThreeActivity, since onClick and RedPacketKeyListener both cast to it.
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

public class RedPacketDialog extends DialogFragment implements View.OnClickListener{

    private ImageView closeImage;
    private TextView ruleText;
    /**
     * Set from the eight_num argument; stays 0 if the dialog was created without arguments.
     */
    private int prizeAmount;
    private RoundImageView avatarImage;
    private TextView prizeText;
    private ImageButton closeButton;

    private RedPacketDialogListener listener;

    protected ImageLoader imageLoader = ImageLoader.getInstance();



    /**
     * Stores num under the eight_num key of the arguments bundle, which is kept across fragment
     * re-creation, and onCreate reads it back.
     */
    public static RedPacketDialog newInstance(int num) {
        RedPacketDialog fragment = new RedPacketDialog();
        Bundle args = new Bundle();
        args.putInt("eight_num", num);
        fragment.setArguments(args);
        return fragment;
    }

    public RedPacketDialog() {
    }

    @Override
    public void onClick(View view) {
        // The cast comes before the switch, so every click, the rule text included, needs the host
        // to be a GameThreeActivity.
        GameThreeActivity activity = ((GameThreeActivity)this.getActivity());
        switch (view.getId()){
            case R.id.image_close:
                // Both close controls do the same thing: reset the game activity, then dismiss the
                // dialog.
                activity.reset();
                dismiss();
                break;
            case R.id.text_rule:
                RuleDialogFragment.newInstance("http://203.0.113.10/api/web/static/rule4.html").show(getFragmentManager(), "");
                break;
            case R.id.image_close1:
                activity.reset();
                dismiss();
                break;
            default:
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prizeAmount = getArguments().getInt("eight_num");
        }
        // STYLE_NORMAL with a black no-title theme; onCreateView then removes the title and gives
        // the window a transparent background.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the dialog's content is set, so it goes
        // here, before the view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_red_packet_dialog, container,
                false);
        closeImage = (ImageView)view.findViewById(R.id.image_close);
        ruleText = (TextView)view.findViewById(R.id.text_rule);
        closeButton = (ImageButton)view.findViewById(R.id.image_close1);
        avatarImage = (RoundImageView)view.findViewById(R.id.image_avatar);

        prizeText = (TextView)view.findViewById(R.id.prize_num);
        closeImage.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        imageLoader.displayImage(MainApplication.getDataStore().getAvatarUrl(), avatarImage);

        // With a prizeAmount of 8, the text becomes 你赢得了8红包!
        prizeText.setText("你赢得了" + String.valueOf(prizeAmount) + "红包!");

        // The back key goes through RedPacketKeyListener so that it also resets the game instead
        // of only dismissing.
        getDialog().setOnKeyListener(new RedPacketKeyListener(this));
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
