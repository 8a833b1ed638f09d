/*
 * Sets the alpha of the main fragment's action bar background from the top edge t reported on each
 * rect change.
 */
package cn.com.zenvifen.ltoa.fragment;

import cn.com.zenvifen.ltoa.view.RectChangeListener;

class ActionbarScrollListener implements RectChangeListener
{
    final MainFragment fragment;

    ActionbarScrollListener(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRectChanged(int l, int t, int r, int b)
    {
        // fade the action bar in over the first 300 pixels
        int bgAlpha = 255;
        if(t <= 300)
            bgAlpha = (int)((float)t / 300F * 255F);
        fragment.actionbar.getBackground().setAlpha(bgAlpha);
    }
}
