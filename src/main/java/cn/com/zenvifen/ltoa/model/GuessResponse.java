/*
 * Extends BaseResponse with one GuessItem, its GuessUser list, the user's total bet count and a
 * BetResult.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class GuessResponse extends BaseResponse {

    public int UserTotalBetNum;
    public GuessItem Item;
    public List<GuessUser> userList;

    public BetResult betResult;

    /**
     * Status values 1 to 3 for a guess; GuessStatus numbers its states differently, so the two
     * sets cannot be swapped.
     */
    public static final int GUESS_UNDER_WAY = 1;
    public static final int GUESS_WAIT_RESULT = 2;//等待结果
    public static final int GUESS_GET_RESULT = 3;//已有结果
}
