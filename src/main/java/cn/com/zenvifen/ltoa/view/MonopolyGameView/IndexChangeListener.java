/*
 * Runs when the user marker finishes a jump and works on MonopolyView state reached through
 * MapRetrofitCallback. It records the index it reached and sets rolling when that index is the
 * last path point, which MoveDismissListener then uses to move the marker back to the start and
 * reload the map. For a split move it shows the result dialog; otherwise it enables the button,
 * redraws the road up to the index and lets the square's label choose further dialogs.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

class IndexChangeListener implements OnJumpCompleteListener {
    final MapRetrofitCallback parent;

    IndexChangeListener(MapRetrofitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onJumpComplete(int index) {
        this.parent.monopolyView.currentPointIndex = index;
        if (this.parent.monopolyView.currentPointIndex == this.parent.monopolyView.pathPoints.size() - 1) {
            this.parent.monopolyView.rolling = true;
        } else {
            this.parent.monopolyView.rolling = false;
        }

        // A positive resumeIndex means the move was split and has a remainder left to run.
        if (this.parent.monopolyView.resumeIndex > 0) {
            this.parent.monopolyView.showResultDialog(this.parent.monopolyView.specialAward);
        } else {
            this.parent.monopolyView.buyButton.setEnabled(true);
            this.parent.monopolyView.roadView.setPathPointListWithIndex(this.parent.monopolyView.pathPoints, this.parent.monopolyView.currentPointIndex);
            // labels is offset by one from the path: path index 6 reads labels[5].
            if (this.parent.monopolyView.labels[this.parent.monopolyView.currentPointIndex - 1].equals("1")) {
                if (this.parent.monopolyView.award > 0) {
                    this.parent.monopolyView.showPrizeDialog(this.parent.monopolyView.award);
                }
            }

            // A "2" square starts another move using specialAward.
            if (this.parent.monopolyView.labels[this.parent.monopolyView.currentPointIndex - 1].equals("2")) {
                this.parent.monopolyView.showResultDialog(this.parent.monopolyView.specialAward);
            }

        }
    }
}
