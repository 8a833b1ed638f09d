/*
 * One guess question with title, expiry, background URL, status and its GuessOption list.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class GuessItem {
    public int Q_ID;
    public String Title;
    public String ExpDate;
    public String BG_URL;
    public int Status;

    public List<GuessOption> optionList;
}
