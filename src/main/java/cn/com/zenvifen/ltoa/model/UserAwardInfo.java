/*
 * One user's award entry; the boxed isMaxAward starts as false rather than null.
 */
package cn.com.zenvifen.ltoa.model;

public class UserAwardInfo {
    public String userNick;
    public String userIcon;
    public int userAward;
    public String userGetTime;
    public Boolean isMaxAward = false;
}
