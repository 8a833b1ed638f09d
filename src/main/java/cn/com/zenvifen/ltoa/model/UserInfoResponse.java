/*
 * Extends BaseResponse with a user's profile, balance and bank integers, and several flags kept as
 * strings, such as IsVIP and isShowGame.
 */
package cn.com.zenvifen.ltoa.model;

public class UserInfoResponse extends BaseResponse{

    public String nickname;
    public String headicon;
    public int balance;
    public int bank;
    public String frozen;
    public String mobile;
    public String gLevel;
    public String hLevel;
    public String alipay;
    public String IsVIP;
    public String isShowGame;
    public String isSupportTX;

}
