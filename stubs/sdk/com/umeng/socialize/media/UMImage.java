package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the umeng social SDK's share image (no registry serves that SDK): a resource id or
 * an image URL.
 */
public class UMImage {
    public final int resourceId;
    public final String url;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resourceId = 0;
        this.url = url;
    }
}
