/*
 * Holds the views and the betting state of one quiz row: the chosen option index, the bet amount
 * and the row's own VoteAdapter.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.NoScrollListView;
import cn.com.zenvifen.ltoa.view.PieGraphView;

class QuizAdapter$ViewHolder{
    @Bind(R.id.rl_bg) View rlBg;
    @Bind(R.id.iv_quiz) ImageView ivQuiz;
    @Bind(R.id.tv_description) TextView tvDescription;
    @Bind(R.id.rl_quiz) RelativeLayout rlQuiz;
    @Bind(R.id.lv_seek_bar) NoScrollListView lvSeekBar;
    @Bind(R.id.pie_view)
    PieGraphView pieView;
    @Bind(R.id.tv_end_tip)
    TextView tvEndTip;
    @Bind(R.id.rl_end) RelativeLayout rlEnd;
    @Bind(R.id.tv_tip) TextView tvTip;
    @Bind(R.id.iv_decrease) ImageView ivDecrease;
    @Bind(R.id.tv_amount) TextView tvAmount;
    @Bind(R.id.iv_increase) ImageView ivIncrease;
    @Bind(R.id.bt_confirm) Button btConfirm;
    @Bind(R.id.ll_btn) LinearLayout llBtn;

    VoteAdapter optionAdapter;
    /**
     * -1 means no option is chosen; resetVote sets it back to -1.
     */
    int selectedIndex;
    /**
     * Starts at 50, the same amount resetVote restores and shows as 投50红包.
     */
    int amount;
    /**
     * owner links the holder to the QuizAdapter that created it.
     */
    final QuizAdapter owner;


    QuizAdapter$ViewHolder(QuizAdapter owner,View view){
        this.owner=owner;
        selectedIndex=-1;
        amount=50;
        ButterKnife.bind(this, view);
    }
}
