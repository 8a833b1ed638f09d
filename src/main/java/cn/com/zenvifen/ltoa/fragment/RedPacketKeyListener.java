/*
 * Handles keys on the red packet dialog: back resets the GameThreeActivity and dismisses the
 * dialog, returning true so default back handling is skipped; other keys return false and pass
 * through.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.com.zenvifen.ltoa.activity.GameThreeActivity;

class RedPacketKeyListener implements DialogInterface.OnKeyListener
{
    final RedPacketDialog fragment;

    RedPacketKeyListener(RedPacketDialog fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        boolean isHandled = false;
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            ((GameThreeActivity)fragment.getActivity()).reset();
            fragment.dismiss();
            isHandled = true;
        }
        return isHandled;
    }
}
