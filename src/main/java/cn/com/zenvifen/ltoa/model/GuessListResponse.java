/*
 * Extends BaseResponse with Item, a list of GuessStatus summaries rather than GuessItem.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class GuessListResponse extends BaseResponse {
    public List<GuessStatus> Item;
}
