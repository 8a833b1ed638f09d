/*
 * Extends BaseResponse with integers for award, special award and step count.
 */
package cn.com.zenvifen.ltoa.model;

public class StepAwardResponse extends BaseResponse{

    public int award;
    public int specialaward;
    public int stepNum;

}
