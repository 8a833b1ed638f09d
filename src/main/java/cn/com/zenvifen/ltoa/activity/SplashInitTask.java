/*
 * Splash-screen step run as a Runnable. It initialises the push SDK's PushManager with the
 * application context, launches GuideActivity, and finishes the splash so Back does not return to
 * it.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;

import com.igexin.sdk.PushManager;

class SplashInitTask implements Runnable {
    final SplashActivity activity;

    SplashInitTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        PushManager.getInstance().initialize(this.activity.getApplicationContext());
        Intent intent = new Intent(this.activity, GuideActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
