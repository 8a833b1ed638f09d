package cn.com.zenvifen.ltoa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for ACTION_CLOSE_SYSTEM_DIALOGS (Home key, recent apps): closes the dice dialog.
 */
class CloseDialogReceiver extends BroadcastReceiver {
    final GameTwoActivity activity;

    CloseDialogReceiver(GameTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.monopolyView.dismissMoveDialog();
    }
}
