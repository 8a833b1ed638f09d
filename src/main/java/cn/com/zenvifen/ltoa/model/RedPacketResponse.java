/*
 * Extends BaseResponse with a long retHB_ID and an integer retNum.
 */
package cn.com.zenvifen.ltoa.model;

public class RedPacketResponse extends BaseResponse {
    public long retHB_ID;
    public int retNum;
}
