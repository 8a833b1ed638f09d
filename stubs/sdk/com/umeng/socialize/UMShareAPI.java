package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the umeng social SDK's entry point (no registry serves that SDK): no platform
 * client runs here, so no activity result comes back for it to handle.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
