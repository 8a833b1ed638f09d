/*
 * Drags the banner's coin with the finger and sends it back when the finger lifts. On down, it
 * opens LoginActivity if the data store reports no login, and then records the raw touch point
 * either way. On each move, it measures the step since the last point, moves the reference point
 * forward, and may run resetAnimator from 0 to the horizontal step. On up, it saves the coin's
 * current offset in releaseX before flyAnimator runs from 1 to 0.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.activity.LoginActivity;

class BannerDragTouchListener implements View.OnTouchListener {
    final BannerSignView banner;

    BannerDragTouchListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ToastUtil.log("MotionEvent", "ACTION_DOWN");
                if (!MainApplication.getDataStore().isLoggedIn()) {
                    Intent intent = new Intent(this.banner.context, LoginActivity.class);
                    this.banner.context.startActivity(intent);
                }
                this.banner.downX = event.getRawX();
                this.banner.downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                ToastUtil.log("MotionEvent", "ACTION_MOVE");
                // The steps are measured per event, not from the first touch, because downX and
                // downY are moved forward below. For example, a touch at x 100 that moves to 110
                // and then 125 gives steps of 10 and then 15.
                float moveX = event.getRawX() - this.banner.downX;
                float moveY = event.getRawY() - this.banner.downY;
                this.banner.downX = event.getRawX();
                this.banner.downY = event.getRawY();

                // only follow the finger while it stays within half a coin height vertically
                if (moveY < this.banner.ivCoin.getMeasuredHeight() / 2 && moveY > -this.banner.ivCoin.getMeasuredHeight() / 2) {

                    this.banner.resetAnimator.setFloatValues(0, moveX);
                    this.banner.resetAnimator.start();
                }
                break;
            case MotionEvent.ACTION_UP:
                ToastUtil.log("MotionEvent", "ACTION_UP");
                this.banner.releaseX = this.banner.ivCoin.getTranslationX();
                this.banner.flyAnimator.setFloatValues(1, 0);
                this.banner.flyAnimator.start();
                break;
        }
        // Returning true consumes the down event, so this view keeps getting the move and up
        // events of the same gesture.
        return true;
    }
}
