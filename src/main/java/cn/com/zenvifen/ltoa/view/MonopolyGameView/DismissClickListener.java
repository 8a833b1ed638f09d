/*
 * Closes the quit dialog on click, but only while isActivityActive() returns true.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MonopolyView monopolyView;

    DismissClickListener(MonopolyView monopolyView) {
        this.monopolyView = monopolyView;
    }

    @Override
    public void onClick(View v) {
        if (monopolyView.isActivityActive())
            monopolyView.quitDialog.dismiss();
    }
}
