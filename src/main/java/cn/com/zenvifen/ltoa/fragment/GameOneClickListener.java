/*
 * Butter Knife click listener that passes each click surviving DebouncingOnClickListener's
 * debounce to MainFragment.onClick, along with the clicked view.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameOneClickListener extends DebouncingOnClickListener
{
    final MainFragment fragment;
    final MainFragment$$ViewBinder binder;

    GameOneClickListener(MainFragment$$ViewBinder binder, MainFragment fragment)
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
