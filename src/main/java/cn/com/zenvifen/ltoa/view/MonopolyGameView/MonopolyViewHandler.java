/*
 * Runs timed UI steps keyed by message code: 1 closes the move dialog, 3 the prize dialog, 4 the
 * wheel dialog, 2 ends a wheel spin, and 5 swaps the start panel for the board and sizes the map
 * views. Dialogs are closed only while isActivityActive() is true, and codes 3 and 4 also need the
 * dialog to exist and be showing.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

class MonopolyViewHandler extends Handler {
    final MonopolyView monopolyView;

    MonopolyViewHandler(MonopolyView monopolyView) {
        super();
        this.monopolyView = monopolyView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                if (monopolyView.isActivityActive())
                    monopolyView.moveDialog.dismiss();
                break;
            }
            case 2: {
                if (monopolyView.specialAward > 0) {
                    // Queued rather than run inline, so the wheel dialog closes only after
                    // showPrizeDialog returns.
                    monopolyView.handler.sendEmptyMessage(4);
                    monopolyView.showPrizeDialog(monopolyView.specialAward);
                    break;
                }
                // With no special award the wheel stays up one more second, showing the wheel text
                // with the start button hidden.
                monopolyView.handler.sendEmptyMessageDelayed(4, 1000);
                monopolyView.wheelText.setVisibility(View.VISIBLE);
                monopolyView.wheelStartButton.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {
                if (monopolyView.isActivityActive() && monopolyView.prizeDialog != null && monopolyView.prizeDialog.isShowing())
                    monopolyView.prizeDialog.dismiss();
                break;
            }
            case 4: {
                if (monopolyView.isActivityActive() && monopolyView.wheelDialog != null && monopolyView.wheelDialog.isShowing())
                    monopolyView.wheelDialog.dismiss();
                break;
            }
            case 5: {
                monopolyView.scrollToStart();
                monopolyView.boardPanel.setVisibility(View.VISIBLE);
                monopolyView.gamePanel.setVisibility(View.VISIBLE);
                monopolyView.startPanel.setVisibility(View.GONE);
                ViewGroup.LayoutParams mPathParams = monopolyView.roadView.getLayoutParams();
                double h = 5.68333333;
                // The cast truncates: a boardWidth of 360 gives 2045.9999988, so the height
                // becomes 2045, not 2046. The user view below gets the same height.
                mPathParams.height = (int) (monopolyView.boardWidth * h);
                monopolyView.roadView.setLayoutParams(mPathParams);
                ViewGroup.LayoutParams mUserPathParams = monopolyView.userView.getLayoutParams();
                mUserPathParams.height = (int) (monopolyView.boardWidth * h);
                monopolyView.userView.setLayoutParams(mUserPathParams);
                DisplayMetrics displayMetrics = monopolyView.getContext().getResources().getDisplayMetrics();
                break;
            }
            default:
                break;
        }
    }

}
