/*
 * Extends BaseResponse with two integer results, award and retNumber.
 */
package cn.com.zenvifen.ltoa.model;

public class AwardResponse extends BaseResponse {

    public int award;
    public int retNumber;

}
