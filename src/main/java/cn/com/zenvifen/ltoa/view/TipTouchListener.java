package cn.com.zenvifen.ltoa.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes no touch, so the popup's own handling runs and a tap outside it closes it.
 */
class TipTouchListener implements View.OnTouchListener {

    final TipPopup popup;

    TipTouchListener(TipPopup p){
        this.popup = p;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
