/*
 * Pairs a news link with its title; HomeData keeps these in newsList.
 */
package cn.com.zenvifen.ltoa.model;

public class NewsItem {
    public String newsLink;
    public String newsTitle;
}
