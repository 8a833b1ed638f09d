/*
 * Raises the stake level by one on click, up to 20, and only while the next stake 5 × (level + 1)
 * fits within totalPrize: at level 3 with 18, 20 exceeds 18, so nothing changes.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {
    final MonopolyView view;

    IncreaseClickListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (this.view.level < 20 && 5 * (this.view.level + 1) <= this.view.totalPrize) {
            ++this.view.level;
            this.view.refreshLevel();
        }

    }
}
