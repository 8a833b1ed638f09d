/*
 * Extends BaseResponse with fund, rate and award totals plus a list of RateTier entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class InterestRateResponse extends BaseResponse {
    public int totalFunds;
    public int rateWan;
    public int totalAward;
    public int lastAward;
    public List<RateTier> rateList;
}
