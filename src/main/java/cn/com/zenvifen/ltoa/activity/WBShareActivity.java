/*
 * Subclasses the Umeng Weibo share callback activity and adds no behavior.
 */
package cn.com.zenvifen.ltoa.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
