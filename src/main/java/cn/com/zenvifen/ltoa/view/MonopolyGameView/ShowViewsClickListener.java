/*
 * On click, makes the background web view, road, sky, user and overlay views visible, then posts
 * message 5 to the view's handler 200 ms later.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

class ShowViewsClickListener implements View.OnClickListener {
    final MonopolyView view;

    ShowViewsClickListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        this.view.backgroundWebView.setVisibility(View.VISIBLE);
        this.view.roadView.setVisibility(View.VISIBLE);
        this.view.skyView.setVisibility(View.VISIBLE);
        this.view.userView.setVisibility(View.VISIBLE);
        this.view.overlayView.setVisibility(View.VISIBLE);
        this.view.handler.sendEmptyMessageDelayed(5, 200L);
    }
}
