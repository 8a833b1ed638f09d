package cn.com.zenvifen.ltoa.view;

import android.animation.ValueAnimator;

class CoinSpinListener implements ValueAnimator.AnimatorUpdateListener {
    final BannerSignView banner;

    CoinSpinListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float i = (Float) animation.getAnimatedValue();
        // When the value runs from 1 to 0, the coin slides from releaseX back to 0 and turns one full
        // revolution backwards.
        this.banner.ivCoin.setTranslationX(this.banner.releaseX * i);
        this.banner.ivCoin.setRotation(360 * i);
    }
}
