/*
 * Groups banner, news, game, party and question lists plus a SignInfo; gameList and partyList hold
 * untyped Object entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class HomeData {

    public List<BannerItem> bannerList;
    public List<NewsItem> newsList;
    public List<Object> gameList;
    public List<Object> partyList;
    public List<QuestionItem> questionList;
    public SignInfo signbuttonInfo;

}
