/*
 * Extends BaseResponse with a background string and integer X and Y coordinates.
 */
package cn.com.zenvifen.ltoa.model;

public class ShareInfoResponse extends BaseResponse{
    public String shareBG;
    public int pointX;
    public int pointY;
}
