/*
 * Extends BaseResponse with a single integer field, the capitalized Balance.
 */
package cn.com.zenvifen.ltoa.model;

public class BalanceResponse extends BaseResponse {

    public int Balance;

}
