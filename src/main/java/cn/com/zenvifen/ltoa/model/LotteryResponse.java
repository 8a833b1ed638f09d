/*
 * Lottery result fields; award stays -1 when never assigned, alongside accountID and
 * return_Number.
 */
package cn.com.zenvifen.ltoa.model;

public class LotteryResponse extends BaseResponse{

    public int award = -1;
    public long accountID;
    public int return_Number;

}
