/*
 * Holds the same six fields as GuessItem in a different order; HomeData lists these in
 * questionList.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class QuestionItem {
    public int Q_ID;
    public String Title;
    public String ExpDate;
    public int Status;
    public String BG_URL;

    public List<GuessOption> optionList;
}
