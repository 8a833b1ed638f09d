/*
 * Extends BaseResponse with resultList, a list of BetRecord entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class BetResultListResponse extends BaseResponse{
    public List<BetRecord> resultList;
}
