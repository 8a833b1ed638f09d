/*
 * Sign-in status, day count, and the fees for yesterday, today and tomorrow.
 */
package cn.com.zenvifen.ltoa.model;

public class SignInfo {
    public int sign_status;
    public int sign_days;
    public int sign_fee_yesterday;
    public int sign_fee_today;
    public int sign_fee_tomorrow;
}
