/*
 * Routes clicks on its bound view to MainFragment.onClick; DebouncingOnClickListener calls doClick
 * only for clicks its debounce lets through.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameThreeClickListener extends DebouncingOnClickListener
{
    final MainFragment fragment;
    final MainFragment$$ViewBinder binder;

    GameThreeClickListener(MainFragment$$ViewBinder binder, MainFragment fragment)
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
