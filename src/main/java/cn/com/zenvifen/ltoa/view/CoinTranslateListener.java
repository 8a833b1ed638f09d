/*
 * Adds each animated value to the coin's current horizontal offset, so the offsets add up over
 * frames rather than being set outright.
 */
package cn.com.zenvifen.ltoa.view;

import android.animation.ValueAnimator;

class CoinTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    final BannerSignView banner;

    CoinTranslateListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float i = (Float) animation.getAnimatedValue();
        // For example, an offset of 20 with value 5 becomes 25, and a next value of 8 makes it 33.
        this.banner.ivCoin.setTranslationX(i + this.banner.ivCoin.getTranslationX());
    }
}
