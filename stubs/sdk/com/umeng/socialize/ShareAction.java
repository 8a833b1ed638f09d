package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the umeng social SDK's share board (no registry serves that SDK, and no share
 * platform is reachable here). open() keeps what the app hands over in {@link #lastOpened} and
 * reports one plain outcome, a share to the first platform offered, to the listener.
 */
public class ShareAction {
    public static ShareAction lastOpened;

    public final Activity activity;
    public SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    public ShareContent[] contents = new ShareContent[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setContentList(ShareContent... contents) {
        this.contents = contents;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        lastOpened = this;
        if (listener != null && platforms.length > 0) {
            listener.onResult(platforms[0]);
        }
    }
}
