/*
 * Summary of one guess; its Status constants run from -1 to 2 and do not match GuessResponse's 1
 * to 3.
 */
package cn.com.zenvifen.ltoa.model;

public class GuessStatus {
    public int Q_ID;
    public String Title;
    public String BG_URL;
    public int Status;

    public static final int LOSE = -1;
    public static final int WAITING_RESULT = 0;
    public static final int WIN = 1;
    public static final int UNDER_WAY = 2;
}
