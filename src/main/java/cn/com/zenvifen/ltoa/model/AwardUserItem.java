/*
 * Plain holder of one user's nick, icon, award amount and creation time.
 */
package cn.com.zenvifen.ltoa.model;

public class AwardUserItem {

    public String userNick;
    public String userIcon;
    public int userAward;
    public String createTime;

}
