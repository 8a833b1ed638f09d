/*
 * Copies the views of GuessDetailActivity's layout into the activity's fields and hooks up clicks
 * on the history icon, the history text and the back button. bind gets a ButterKnife Finder, the
 * activity to fill and the source to search. For each id it finds the view, casts it to the
 * field's declared type and stores it. unbind later sets the same 25 fields back to null, so any
 * field added to bind needs a matching line there.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.ltoa.R;

/**
 * The bound T extends GuessDetailActivity lets this class write the activity's package-private
 * view fields directly, which works only because both classes share a package.
 */
public  class  GuessDetailActivity$$ViewBinder<T extends  GuessDetailActivity >   implements  ViewBinder<T> {

      /**
       * A missing id ends binding at its lookup, so no field after that point is set.
       */
      @Override
      public  void   bind(final  Finder finder ,   final  T target ,  Object source) {
         // The single local view is reused for every lookup. Each castView and setOnClickListener
         // acts on whatever the preceding findRequiredView stored, so a lookup and its uses must
         // stay next to each other.
         View  view;
        // The quoted description names the field in the error raised when tv_red_packet is missing
        // or is not a TextView, which is the type castView infers from the tvRedPacket field.
        view = finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'");
        target.tvRedPacket = finder.castView(view, R.id.tv_red_packet, "field 'tvRedPacket'");
        view = finder.findRequiredView(source, R.id.tv_red_packet_number, "field 'tvRedPacketNumber'");
        target.tvRedPacketNumber = finder.castView(view, R.id.tv_red_packet_number, "field 'tvRedPacketNumber'");
        view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
        target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.lv_guess_detail_history, "field 'lvGuessDetailHistory'");
        target.lvGuessDetailHistory = finder.castView(view, R.id.lv_guess_detail_history, "field 'lvGuessDetailHistory'");
        view = finder.findRequiredView(source, R.id.rl_no_bet, "field 'rlNoBet'");
        target.rlNoBet = finder.castView(view, R.id.rl_no_bet, "field 'rlNoBet'");
        view = finder.findRequiredView(source, R.id.iv_quiz, "field 'ivQuiz'");
        target.ivQuiz = finder.castView(view, R.id.iv_quiz, "field 'ivQuiz'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
        view = finder.findRequiredView(source, R.id.rl_quiz, "field 'rlQuiz'");
        target.rlQuiz = finder.castView(view, R.id.rl_quiz, "field 'rlQuiz'");
        // lv_seek_bar must be a NoScrollListView and pie_view a PieGraphView, since those are the
        // field types the casts check against.
        view = finder.findRequiredView(source, R.id.lv_seek_bar, "field 'lvSeekBar'");
        target.lvSeekBar = finder.castView(view, R.id.lv_seek_bar, "field 'lvSeekBar'");
        view = finder.findRequiredView(source, R.id.pie_view, "field 'pieView'");
        target.pieView = finder.castView(view, R.id.pie_view, "field 'pieView'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = finder.findRequiredView(source, R.id.label_2, "field 'label2'");
        target.label2 = finder.castView(view, R.id.label_2, "field 'label2'");
        view = finder.findRequiredView(source, R.id.tv_end_tip, "field 'tvEndTip'");
        target.tvEndTip = finder.castView(view, R.id.tv_end_tip, "field 'tvEndTip'");
        view = finder.findRequiredView(source, R.id.rl_end, "field 'rlEnd'");
        target.rlEnd = finder.castView(view, R.id.rl_end, "field 'rlEnd'");
        view = finder.findRequiredView(source, R.id.iv_decrease, "field 'ivDecrease'");
        target.ivDecrease = finder.castView(view, R.id.iv_decrease, "field 'ivDecrease'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.iv_increase, "field 'ivIncrease'");
        target.ivIncrease = finder.castView(view, R.id.iv_increase, "field 'ivIncrease'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
        target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
        view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
        target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
        target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
        view = finder.findRequiredView(source, R.id.iv_no_bet, "field 'ivNoBet'");
        target.ivNoBet = finder.castView(view, R.id.iv_no_bet, "field 'ivNoBet'");


        // This one view serves both a field and a method, so the description names both, and the
        // same view object then receives the listener below.
        view = finder.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'OnClick'");
        target.ivHistory = finder.castView(view, R.id.iv_history, "field 'ivHistory'");
        // bind() -> GuessDetailActivity.OnClick()
        view.setOnClickListener(new GuessDetailClickListener(this, target));

        // tv_history is required even though the activity may later hide it with GONE; bind runs
        // in onCreate before that, and a hidden view stays in the layout.
        view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
        target.tvHistory = finder.castView(view, R.id.tv_history, "field 'tvHistory'");
        // bind() -> GuessDetailActivity.onClick()
        view.setOnClickListener(new GuessDetailNoArgClickListener(this, target));
        // bind() -> GuessDetailActivity.OnClick()
        view = finder.findRequiredView(source, R.id.bt_back, "method 'OnClick'");
        // bt_back gets only a listener and no field, which is why unbind has nothing to clear for
        // it.
        view.setOnClickListener(new GuessDetailViewClickListener(this, target));}

      /**
       * Clears the 25 fields in the order bind set them; the click listeners on the three views
       * are left as they are.
       */
      @Override
      public  void   unbind(T target){
            target.tvRedPacket =  null;
            target.tvRedPacketNumber =  null;
            target.tvDeadline =  null;
            target.rlTop =  null;
            target.lvGuessDetailHistory =  null;
            target.rlNoBet =  null;
            target.ivQuiz =  null;
            target.tvDescription =  null;
            target.rlQuiz =  null;
            target.lvSeekBar =  null;
            target.pieView =  null;
            target.tvTip =  null;
            target.label2 =  null;
            target.tvEndTip =  null;
            target.rlEnd =  null;
            target.ivDecrease =  null;
            target.tvAmount =  null;
            target.ivIncrease =  null;
            target.btConfirm =  null;
            target.llBtn =  null;
            target.rlBottom =  null;
            target.rlBg =  null;
            target.ivNoBet =  null;
            target.ivHistory =  null;
            target.tvHistory =  null;}
}
