/*
 * Turns the share-metadata fetch outcome into a share panel on the UI side. Message 1 builds the
 * share contents from fields the fetch thread wrote onto the activity. Message 2 shows a failure
 * toast. A Handler built without a Looper argument binds to the Looper of the thread that creates
 * it.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Handler;
import android.os.Message;

import cn.com.zenvifen.util.ToastUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class ShareHandler extends Handler {
    ShareHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    final WebViewActivity activity;

    @Override
    public void handleMessage(Message msg) {
        // Only what values 1 (fetch succeeded) and 2 (fetch failed) are handled, and any other
        // value is ignored.
        switch (msg.what) {
            case 1:
                UMImage image;
                // jsoup's attr returns an empty string when no meta tag has share_title. In that
                // case the page title fills both title and content, and the logo replaces the
                // page's share image.
                if (!activity.shareTitle.isEmpty()) {
                    image = new UMImage(activity, activity.shareImageUrl);
                } else {
                    activity.shareTitle = activity.pageTitle;
                    activity.shareContent = activity.pageTitle;
                    activity.shareUrl = activity.url;
                    image = new UMImage(activity, activity.shareLogoUrl);
                }

                ShareContent weixinContent = new ShareContent();
                weixinContent.mText = activity.shareContent;
                weixinContent.mTitle = activity.shareTitle;
                weixinContent.mMedia = image; //分享内容的图标或者缩略图
                weixinContent.mTargetUrl = activity.url;

                // Both contents link to activity.url rather than shareUrl. The circle entry uses
                // shareContent as its title, while the WEIXIN entry uses shareTitle.
                ShareContent circleContent = new ShareContent();
                circleContent.mText = activity.shareContent;
                circleContent.mTitle = activity.shareContent;
                circleContent.mMedia = image; //分享内容的图标或者缩略图
                circleContent.mTargetUrl = activity.url;

                // Each platform in the display list is paired, in order, with the content list:
                // WEIXIN with weixinContent and WEIXIN_CIRCLE with circleContent. Results go to
                // the activity's share listener.
                new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setContentList(weixinContent, circleContent).setCallback(activity.shareListener).open();
                break;
            case 2:
                ToastUtil.show(activity, "分享失败啦");
                break;
        }
    }
}
