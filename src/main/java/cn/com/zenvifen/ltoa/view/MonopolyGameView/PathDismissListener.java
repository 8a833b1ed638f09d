/*
 * When its dialog closes, scrolls the scene toward the point offset steps ahead and starts the
 * marker's move. A move crossing point 5 (only when flagIndexes has more than two entries) or
 * point 24 is cut at that point, and the full target is kept in resumeIndex so that
 * IndexChangeListener and MoveDismissListener can finish it. The roll button stays disabled during
 * the move.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.content.DialogInterface;

class PathDismissListener implements DialogInterface.OnDismissListener {
    final MonopolyView view;
    final int offset;

    PathDismissListener(MonopolyView view, int offset) {
        this.view = view;
        this.offset = offset;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Scroll the scene so that the target point comes into view
        if (this.view.pathPoints.get(this.view.currentPointIndex + this.offset).getY() < this.view.scrollCenter - this.view.topSpacing && Math.abs(this.view.pathPoints.get(this.view.currentPointIndex + this.offset).getY() - this.view.screenCenter) > this.view.topSpacing) {
            this.view.sceneScroll.setSmoothScrollingEnabled(true);
            // Target y plus half the screen height minus smallSpacing: with y 400, screenHeight
            // 1000 and smallSpacing 50 the result is 850.
            int targetY = (int)this.view.pathPoints.get(this.view.currentPointIndex + this.offset).getY() + this.view.screenHeight / 2 - this.view.smallSpacing;
            this.view.sceneScroll.smoothScrollBy(0, targetY - this.view.scrollTargetY);
            this.view.scrollTargetY = targetY;
            this.view.layoutScroll(this.view.scrollTargetY);
            // This equals scrollTargetY minus half the screen height: 850 and 1000 give (850 −
            // 1000 + 850) / 2 = 350.
            this.view.screenCenter = (this.view.scrollTargetY - this.view.screenHeight + this.view.scrollTargetY) / 2;
            this.view.sceneScroll.setSmoothScrollingEnabled(false);
        }

        // Moves passing point 5 or 24 stop there first and continue later
        if (this.view.currentPointIndex < 5 && this.view.currentPointIndex + this.offset > 5) {
            // The stop at point 5 applies only when flagIndexes has more than two entries.
            // resumeIndex keeps the final index to resume to, and −1 means no remainder.
            if (this.view.flagIndexes.size() > 2) {
                this.view.resumeIndex = this.view.currentPointIndex + this.offset;
                this.view.userView.setPathAndIndexes(this.view.pathPoints, this.view.currentPointIndex, 5);
            } else {
                this.view.resumeIndex = -1;
                this.view.userView.setPathAndIndexes(this.view.pathPoints, this.view.currentPointIndex, this.view.currentPointIndex + this.offset);
            }
        } else if (this.view.currentPointIndex < 24 && this.view.currentPointIndex + this.offset > 24) {
            this.view.resumeIndex = this.view.currentPointIndex + this.offset;
            this.view.userView.setPathAndIndexes(this.view.pathPoints, this.view.currentPointIndex, 24);
        } else {
            this.view.resumeIndex = -1;
            // Both tests are strict, so a move that lands exactly on 5 or 24, such as 3 plus 2, is
            // not split.
            this.view.userView.setPathAndIndexes(this.view.pathPoints, this.view.currentPointIndex, this.view.currentPointIndex + this.offset);
        }

        this.view.buyButton.setEnabled(false);
    }
}
