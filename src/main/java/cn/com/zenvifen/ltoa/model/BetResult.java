/*
 * Holds a bet outcome code and an award amount; GuessResponse carries one as betResult.
 */
package cn.com.zenvifen.ltoa.model;

public class BetResult {
    public int Betresult;
    public int Award;
}
