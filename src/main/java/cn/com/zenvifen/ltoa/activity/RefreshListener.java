/*
 * Swipe-to-refresh handler for GameThreeActivity that asks MainClient for award info for the
 * stored user id.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.network.MainClient;

class RefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    private final GameThreeActivity activity;

    RefreshListener(GameThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // isRunning is set before the request, so a refresh while the flag is still true sends
        // nothing.
        if (!this.activity.isRunning) {
            this.activity.isRunning = true;
            MainClient.getSeek8AwardInfo(MainApplication.getDataStore().getUserId(), this.activity.listCallback);
        }
    }
}
