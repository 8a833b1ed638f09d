/*
 * Passes a click on a view wired by MainFragment$$ViewBinder on to the fragment's onClick, while
 * the Butter Knife base class drops taps that follow one too quickly.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameTwoClickListener extends DebouncingOnClickListener
{
    final MainFragment fragment;
    final MainFragment$$ViewBinder binder;

    GameTwoClickListener(MainFragment$$ViewBinder binder, MainFragment fragment)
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
