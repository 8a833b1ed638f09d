package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.view.View;

class ShowViewsClickListener implements View.OnClickListener {
    final MonopolyView view;

    ShowViewsClickListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // 0 is View.VISIBLE.
        this.view.backgroundWebView.setVisibility(0);
        this.view.roadView.setVisibility(0);
        this.view.pieceView.setVisibility(0);
        this.view.userView.setVisibility(0);
        this.view.overlayView.setVisibility(0);
        // Message 5 is posted 200 ms after all layers are made visible.
        this.view.handler.sendEmptyMessageDelayed(5, 200L);
    }
}
