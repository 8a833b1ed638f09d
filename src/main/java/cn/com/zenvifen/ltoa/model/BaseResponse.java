/*
 * Common base holding retCode and retMessage, inherited by every class here that extends it.
 */
package cn.com.zenvifen.ltoa.model;

public class BaseResponse {

    public int retCode;
    public String retMessage;

}
