/*
 * On click, when a quit listener is set, cancels the view's pending messages first and then
 * reports completion through that listener; otherwise the click does nothing.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final MonopolyView monopolyView;

    ConfirmClickListener(MonopolyView monopolyView) {
        this.monopolyView = monopolyView;
    }

    @Override
    public void onClick(View v) {
        if (monopolyView.quitListener != null) {
            monopolyView.cancelMessages();
            monopolyView.quitListener.onComplete();
        }
    }
}
