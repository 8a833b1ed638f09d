/*
 * Lowers the stake level by one on each click and redraws it, never going below level 1.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {
    final MonopolyView view;

    DecreaseClickListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (this.view.level > 1) {
            --this.view.level;
            this.view.refreshLevel();
        }

    }
}
