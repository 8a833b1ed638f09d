package cn.com.zenvifen.ltoa.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.network.MainClient;

class CoinAnimationEndListener extends AnimatorListenerAdapter {
    final BannerSignView banner;

    CoinAnimationEndListener(BannerSignView banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Signs in only when the coin has reached the red packet and no request is pending.
        // Setting signingIn blocks repeats until SignInCallback clears it.
        if (this.banner.ivCoin.getTranslationX() >= this.banner.packetDistance && !this.banner.signingIn) {
            this.banner.ivCoin.setVisibility(View.GONE);
            this.banner.ivRedPacket.setVisibility(View.GONE);
            this.banner.signingIn = true;
            MainClient.getSignIn(MainApplication.getDataStore().getUserId(), this.banner.signCallback);
        }
    }
}
