package cn.com.zenvifen.ltoa.view;

import android.view.MotionEvent;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;

class CoinReleaseTouchListener implements View.OnTouchListener {
    final BannerSignView banner;

    CoinReleaseTouchListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ToastUtil.log("MotionEvent", "ACTION_OUTBOUND");
        // Stores the coin's offset at release so the fly animation starts from there. Down and
        // move events leave a running fly animation alone.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.banner.releaseX = this.banner.ivCoin.getTranslationX();
            this.banner.flyAnimator.setFloatValues(1, 0);
            this.banner.flyAnimator.start();
            ToastUtil.log("TAG", "" + this.banner.releaseX);
        }

        // Returning true consumes every event this listener gets.
        return true;
    }
}
