/*
 * Same forwarding as the other debounced listeners in this package: doClick hands the clicked view
 * to MainFragment.onClick, so one handler serves several bound views.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleClickListener extends DebouncingOnClickListener
{
    final MainFragment fragment;
    final MainFragment$$ViewBinder binder;

    RuleClickListener(MainFragment$$ViewBinder binder, MainFragment fragment)
    {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onClick(view);
    }
}
