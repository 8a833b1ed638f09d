/*
 * Carries a numeric captcha code together with the account ID it belongs to.
 */
package cn.com.zenvifen.ltoa.model;

public class CaptchaRequest {

    public int captchaCode;
    public long accountID;

}
