package com.umeng.socialize.bean;

/**
 * Stand-in for the umeng social SDK's share platforms (no registry serves that SDK): the ones the
 * app names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
