/*
 * One tier pairing an integer rate with a number of days; InterestRateResponse lists these.
 */
package cn.com.zenvifen.ltoa.model;

public class RateTier {
    public int rate;
    public int days;
}
