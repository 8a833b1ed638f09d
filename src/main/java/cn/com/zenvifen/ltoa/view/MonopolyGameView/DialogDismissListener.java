/*
 * Runs when a dialog closes: it may start the pending move of the user marker, and while rolling
 * it puts the marker, road highlight and scroll position back at the first path point.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final MonopolyView monopolyView;

    DialogDismissListener(MonopolyView monopolyView) {
        this.monopolyView = monopolyView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Moves only when both are positive. Setting resumeIndex to -1 stops later
        // dismissals from moving again.
        if (monopolyView.resumeIndex > 0 && monopolyView.specialAward > 0) {
            monopolyView.userView.setPathAndIndexes(monopolyView.pathPoints, monopolyView.currentPointIndex, monopolyView.resumeIndex);
            monopolyView.resumeIndex = -1;
        }

        // Index 0 passed to the road leaves every dot in the un-reached colour.
        if (monopolyView.rolling) {

            monopolyView.userView.setCurrentPathPoint(monopolyView.pathPoints.get(0));

            monopolyView.currentPointIndex = 0;
            monopolyView.roadView.setPathPointListWithIndex(monopolyView.pathPoints, 0);
            monopolyView.scrollToStart();
        }

    }
}
