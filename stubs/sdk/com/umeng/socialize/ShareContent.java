package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the umeng social SDK's share content (no registry serves that SDK): what one
 * platform is given.
 */
public class ShareContent {
    public String mText;
    public String mTitle;
    public UMImage mMedia;
    public String mTargetUrl;
}
