/*
 * Connects MainFragment's view fields and click handlers to a view tree. bind finds each required
 * view by the given id and, where there is a field, casts the view to that field's type. It also
 * attaches listeners that hold both the binder and the fragment. unbind nulls the six fields it
 * set.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is missing, using the quoted description in its message.
    // actionbar is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, 2131427462, "field 'actionbar'");
    target.actionbar = view;
    view = finder.findRequiredView(source, 2131427461, "field 'lvQuiz'");
    target.lvQuiz = finder.castView(view, 2131427461, "field 'lvQuiz'");
    view = finder.findRequiredView(source, 2131427452, "field 'svScroll'");
    target.svScroll = finder.castView(view, 2131427452, "field 'svScroll'");
    view = finder.findRequiredView(source, 2131427459, "field 'tvRule' and method 'onClick'");
    target.tvRule = finder.castView(view, 2131427459, "field 'tvRule'");
    view.setOnClickListener(
      new RuleClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131427460, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, 2131427460, "field 'tvBalance'");
    view = finder.findRequiredView(source, 2131427374, "field 'labelBalance'");
    target.labelBalance = finder.castView(view, 2131427374, "field 'labelBalance'");
    // The three game views only get click listeners; no field keeps them.
    view = finder.findRequiredView(source, 2131427454, "method 'onClick'");
    view.setOnClickListener(
      new GameOneClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131427455, "method 'onClick'");
    view.setOnClickListener(
      new GameTwoClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131427456, "method 'onClick'");
    view.setOnClickListener(
      new GameThreeClickListener(this, target)
    );
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.actionbar = null;
    target.lvQuiz = null;
    target.svScroll = null;
    target.tvRule = null;
    target.tvBalance = null;
    target.labelBalance = null;
  }
}
