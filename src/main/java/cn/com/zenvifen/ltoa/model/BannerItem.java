/*
 * Pairs a banner's link with its image URL; HomeData keeps these in bannerList.
 */
package cn.com.zenvifen.ltoa.model;

public class BannerItem {
    public String banner_link;
    public String banner_url;
}
