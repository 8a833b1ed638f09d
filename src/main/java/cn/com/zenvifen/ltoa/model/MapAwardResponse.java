/*
 * Extends BaseResponse with a point string, an award count and a map ID.
 */
package cn.com.zenvifen.ltoa.model;

public class MapAwardResponse extends BaseResponse{
    public String pointStr;
    public int awardTimes;
    public int mapID;
}
