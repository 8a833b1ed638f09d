package com.umeng.socialize.media;

import android.app.Activity;

/**
 * Stand-in for the umeng social SDK's Weibo callback screen (no registry serves that SDK).
 */
public class WBShareCallBackActivity extends Activity {
}
