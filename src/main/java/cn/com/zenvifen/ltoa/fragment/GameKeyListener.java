/*
 * Handles key presses for GameDialogFragment. The back key resets the GameThreeActivity host and
 * dismisses the dialog, and returning true consumes it. Other keys return false so default
 * handling continues.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.com.zenvifen.ltoa.activity.GameThreeActivity;

class GameKeyListener implements DialogInterface.OnKeyListener {
    final GameDialogFragment dialog;

    GameKeyListener(GameDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameThreeActivity activity = (GameThreeActivity) this.dialog.getActivity();
            activity.reset();
            this.dialog.dismiss();
            return true;
        }
        return false;
    }
}
