/*
 * Fills GuessHistoryActivity's radio group, list and two tab buttons from its layout, and sends
 * clicks on bt_back to a listener built from this binder and the activity. unbind nulls the four
 * fields again.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.ltoa.R;

public  class  GuessHistoryActivity$$ViewBinder<T extends  GuessHistoryActivity >   implements  ViewBinder<T> {

      @Override
      public  void   bind(final  Finder finder ,   final  T target ,  Object source) {
         View  view;
        view = finder.findRequiredView(source, R.id.rg_guess_history, "field 'rgGuessHistory'");
        target.rgGuessHistory = finder.castView(view, R.id.rg_guess_history, "field 'rgGuessHistory'");
        view = finder.findRequiredView(source, R.id.lv_guess_history, "field 'lvGuessHistory'");
        target.lvGuessHistory = finder.castView(view, R.id.lv_guess_history, "field 'lvGuessHistory'");
        view = finder.findRequiredView(source, R.id.rb_under_way, "field 'rbUnderWay'");
        target.rbUnderWay = finder.castView(view, R.id.rb_under_way, "field 'rbUnderWay'");
        view = finder.findRequiredView(source, R.id.rb_finished, "field 'rbFinished'");
        target.rbFinished = finder.castView(view, R.id.rb_finished, "field 'rbFinished'");


        // bind() -> GuessHistoryActivity.OnClick()
        view = finder.findRequiredView(source, R.id.bt_back, "method 'OnClick'");
        // bt_back has no field, so only its listener is set; the description names the method in
        // the error raised when the id is missing.
        view.setOnClickListener(new GuessHistoryClickListener(this, target));}

      /**
       * Must clear exactly the four fields assigned in bind.
       */
      @Override
      public  void   unbind(T target){
            target.rgGuessHistory =  null;
            target.lvGuessHistory =  null;
            target.rbUnderWay =  null;
            target.rbFinished =  null;}
}
