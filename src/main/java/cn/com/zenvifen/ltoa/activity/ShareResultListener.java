/*
 * Receives the share SDK result and shows a short toast for success, error or cancel.
 */
package cn.com.zenvifen.ltoa.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    ShareResultListener(WebViewActivity activity) {
        this.activity = activity;
    }

    final WebViewActivity activity;

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // The platform is matched by its enum name. WEIXIN_FAVORITE gets its own success text, and
        // every other platform gets the generic share-success text.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(activity, "收藏成功啦", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "分享成功啦", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(activity, "分享失败啦", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(activity, "分享取消了", Toast.LENGTH_SHORT).show();
    }
}
