/*
 * Plain holder of a fee, a count, the next fee and a message.
 */
package cn.com.zenvifen.ltoa.model;

public class FeeInfo {
    public int fee;
    public int count;
    public int nextfee;
    public String msg;
}
