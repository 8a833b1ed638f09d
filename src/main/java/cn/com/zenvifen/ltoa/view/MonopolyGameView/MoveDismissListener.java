/*
 * After the move dialog closes, it runs the rest of a split move when one is pending. If rolling
 * is set, it also puts the marker back on point 0 and requests fresh map info through
 * boardCallback.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.content.DialogInterface;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.network.MainClient;

class MoveDismissListener implements DialogInterface.OnDismissListener {
    final MonopolyView view;

    MoveDismissListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The rest of a split move runs only when specialAward is 0. Resetting resumeIndex to −1
        // makes it run once.
        if (this.view.resumeIndex > 0 && this.view.specialAward == 0) {
            // The remaining move runs from currentPointIndex to resumeIndex: after a stop at 5
            // with resumeIndex 8, the marker goes from 5 to 8.
            this.view.userView.setPathAndIndexes(this.view.pathPoints, this.view.currentPointIndex, this.view.resumeIndex);
            this.view.resumeIndex = -1;
        }

        if (this.view.rolling) {
            this.view.userView.setCurrentPathPoint(this.view.pathPoints.get(0));
            MainClient.getMapInfo(MainApplication.getDataStore().getUserId(), this.view.boardCallback);
        }

    }
}
