/*
 * Copies views out of an inflated hierarchy into the fields of a BannerSignView, and clears them
 * again. bind looks up each view by its resource id and stores it, casting it first where the
 * field's type is narrower than View. unbind sets the same seventeen fields back to null. bind
 * needs the target's children to exist already, and unbind leaves the target holding none of them.
 */
package cn.com.zenvifen.ltoa.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BannerSignView$$ViewBinder<T extends BannerSignView> implements ViewBinder<T> {
  /**
   * Each pair of calls finds a required view in source and then assigns it. The quoted field name
   * is only text that describes the field if the lookup or cast fails. A failed lookup ends
   * binding at that field, so the fields after it are left unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131428019, "field 'ivCoinYesterday'");
    target.ivCoinYesterday = finder.castView(view, 2131428019, "field 'ivCoinYesterday'");
    view = finder.findRequiredView(source, 2131428006, "field 'ivSignTip'");
    target.ivSignTip = finder.castView(view, 2131428006, "field 'ivSignTip'");
    view = finder.findRequiredView(source, 2131428008, "field 'viewSign1'");
    // Fields declared as plain View need no cast, so the found view is stored as it is.
    target.viewSign1 = view;
    view = finder.findRequiredView(source, 2131428009, "field 'viewSigned1'");
    target.viewSigned1 = view;
    view = finder.findRequiredView(source, 2131428010, "field 'tvSignTip'");
    target.tvSignTip = finder.castView(view, 2131428010, "field 'tvSignTip'");
    view = finder.findRequiredView(source, 2131428011, "field 'viewSign2'");
    target.viewSign2 = view;
    view = finder.findRequiredView(source, 2131428012, "field 'viewSigned2'");
    target.viewSigned2 = view;
    view = finder.findRequiredView(source, 2131428013, "field 'rlDragUnsign'");
    target.rlDragUnsign = finder.castView(view, 2131428013, "field 'rlDragUnsign'");
    view = finder.findRequiredView(source, 2131428020, "field 'tvYesterday'");
    target.tvYesterday = finder.castView(view, 2131428020, "field 'tvYesterday'");
    view = finder.findRequiredView(source, 2131428022, "field 'tvToday'");
    target.tvToday = finder.castView(view, 2131428022, "field 'tvToday'");
    view = finder.findRequiredView(source, 2131428024, "field 'tvTomorrow'");
    target.tvTomorrow = finder.castView(view, 2131428024, "field 'tvTomorrow'");
    view = finder.findRequiredView(source, 2131428017, "field 'rlDragSigned'");
    target.rlDragSigned = finder.castView(view, 2131428017, "field 'rlDragSigned'");
    view = finder.findRequiredView(source, 2131428025, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, 2131428025, "field 'tvLabel1'");
    view = finder.findRequiredView(source, 2131428014, "field 'ivCoin'");
    target.ivCoin = finder.castView(view, 2131428014, "field 'ivCoin'");
    view = finder.findRequiredView(source, 2131428016, "field 'ivRedPacket'");
    target.ivRedPacket = finder.castView(view, 2131428016, "field 'ivRedPacket'");
    view = finder.findRequiredView(source, 2131428018, "field 'viewDotted'");
    target.viewDotted = view;
    view = finder.findRequiredView(source, 2131428005, "field 'rlSign'");
    target.rlSign = view;
  }

  /**
   * Clears exactly the fields that bind sets. It must stay in step with bind whenever a bound
   * field is added or removed.
   */
  @Override public void unbind(T target) {
    target.ivCoinYesterday = null;
    target.ivSignTip = null;
    target.viewSign1 = null;
    target.viewSigned1 = null;
    target.tvSignTip = null;
    target.viewSign2 = null;
    target.viewSigned2 = null;
    target.rlDragUnsign = null;
    target.tvYesterday = null;
    target.tvToday = null;
    target.tvTomorrow = null;
    target.rlDragSigned = null;
    target.tvLabel1 = null;
    target.ivCoin = null;
    target.ivRedPacket = null;
    target.viewDotted = null;
    target.rlSign = null;
  }
}
