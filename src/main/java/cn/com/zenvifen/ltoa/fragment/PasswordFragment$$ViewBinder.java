/*
 * Binds PasswordFragment's tvCreatePassword to the required view with the given id, throwing if
 * that view is absent, and gives it a PasswordClickListener. unbind clears that one field.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PasswordFragment$$ViewBinder<T extends PasswordFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427669, "field 'tvCreatePassword' and method 'onClick'");
    target.tvCreatePassword = finder.castView(view, 2131427669, "field 'tvCreatePassword'");
    view.setOnClickListener(
      new PasswordClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.tvCreatePassword = null;
  }
}
