/*
 * One participant's nick, icon, VIP flag, chosen option, award and creation time.
 */
package cn.com.zenvifen.ltoa.model;

public class GuessUser {
    public String userNick;
    public String userIcon;
    public String userIsVIP;
    public String userOption;
    public int userAward;
    public String CreateTime;

}
