package cn.com.zenvifen.ltoa.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the popup by always returning true.
 */
class TipTouchListener implements View.OnTouchListener {

    final TipPopup popup;

    TipTouchListener(TipPopup p){
        this.popup = p;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
