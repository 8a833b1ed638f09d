/*
 * One bet's order ID, chosen option and numbers; userAward starts at -2 until assigned.
 */
package cn.com.zenvifen.ltoa.model;

public class BetRecord {
    public long OrderID;
    public String userOption;
    public int NumberDes;
    public int luckNumber;
    public int userAward = -2;
}
