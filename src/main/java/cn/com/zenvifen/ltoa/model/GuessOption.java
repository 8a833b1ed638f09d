/*
 * One answer option: code, description, title and rate, all kept as strings.
 */
package cn.com.zenvifen.ltoa.model;

public class GuessOption {
    public String Option_Code;
    public String Option_Des;
    public String Option_Title;
    public String Option_Rate;
}
