/*
 * Reloads the main fragment's data when the toggle turns on; turning it off does nothing.
 */
package cn.com.zenvifen.ltoa.fragment;

import cn.com.zenvifen.ltoa.view.ToggleListener;

class RefreshRequestListener implements ToggleListener
{
    final MainFragment fragment;

    RefreshRequestListener(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean on)
    {
        if(on)
            fragment.refreshData();
    }
}
