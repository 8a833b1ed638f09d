/*
 * Connects the fourteen views of one quiz row to a QuizAdapter$ViewHolder and disconnects them
 * again. bind looks up each view by its R.id inside source, the row view handed to
 * ButterKnife.bind. It casts each view to the field's declared class, including the custom
 * NoScrollListView and PieGraphView. unbind nulls the same fields, so the holder stops referring
 * to the row's views. The field types here and the view classes in the row layout must agree, or
 * binding fails with an error that names the field.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.NoScrollListView;
import cn.com.zenvifen.ltoa.view.PieGraphView;

/**
 * T is bounded by the holder class, so this binder also accepts subclasses of it.
 */
public class QuizAdapter$ViewHolder$$ViewBinder<T extends QuizAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // rlBg is typed as View, so its lookup skips castView and any view class with id rl_bg is
        // accepted.
        target.rlBg = (View) finder.findRequiredView(source, R.id.rl_bg,
                "field 'rlBg'");
        target.ivQuiz = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz,
                "field 'ivQuiz'"), R.id.iv_quiz, "field 'ivQuiz'");
        target.tvDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description,
                "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
        target.rlQuiz = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_quiz,
                "field 'rlQuiz'"), R.id.rl_quiz, "field 'rlQuiz'");
        // lvSeekBar later receives the holder's VoteAdapter in QuizAdapter.bindOptions, so this
        // lookup must succeed before any option list can be shown.
        target.lvSeekBar = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_seek_bar,
                "field 'lvSeekBar'"), R.id.lv_seek_bar, "field 'lvSeekBar'");
        target.pieView = (PieGraphView) finder.castView((View) finder.findRequiredView(source, R.id.pie_view,
                "field 'pieView'"), R.id.pie_view, "field 'pieView'");
        target.tvEndTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_tip,
                "field 'tvEndTip'"), R.id.tv_end_tip, "field 'tvEndTip'");
        target.rlEnd = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_end,
                "field 'rlEnd'"), R.id.rl_end, "field 'rlEnd'");
        target.tvTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip,
                "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
        target.ivDecrease = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_decrease,
                "field 'ivDecrease'"), R.id.iv_decrease, "field 'ivDecrease'");
        target.tvAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount,
                "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
        target.ivIncrease = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_increase,
                "field 'ivIncrease'"), R.id.iv_increase, "field 'ivIncrease'");
        target.btConfirm = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_confirm,
                "field 'btConfirm'"), R.id.bt_confirm, "field 'btConfirm'");
        // llBtn is the view QuizAdapter.bindOptions moves by translationY and animates, so it must
        // be found here before any row is bound.
        target.llBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn,
                "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'");
    }

    /**
     * Only view fields are cleared; the holder's betting state, such as amount and selectedIndex,
     * is left as it is.
     */
    @Override
    public void unbind(T target) {
        target.rlBg = null;
        target.ivQuiz = null;
        target.tvDescription = null;
        target.rlQuiz = null;
        target.lvSeekBar = null;
        target.pieView = null;
        target.tvEndTip = null;
        target.rlEnd = null;
        target.tvTip = null;
        target.ivDecrease = null;
        target.tvAmount = null;
        target.ivIncrease = null;
        target.btConfirm = null;
        target.llBtn = null;
    }
}
