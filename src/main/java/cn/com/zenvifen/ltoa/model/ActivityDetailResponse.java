/*
 * Extends BaseResponse, adding one activity's author, banner, fee and time-limit values, plus its
 * list of UserAwardInfo entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class ActivityDetailResponse extends BaseResponse {
    public String authorNick;
    public String authorIcon;
    public String authorIsVIP;
    public String bannerURL;
    public String passWords;
    public int totalFee;
    public int limitTime;

    public String bannerLink;
    public List<UserAwardInfo> awardList;
}
