package cn.com.zenvifen.ltoa.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date patterns and conversions. Times are shown in GMT+8, the server's zone; the media screens
 * add 8 hours to a duration so that "HH:mm:ss" shows it from 00:00:00.
 */
public class DateUtil {
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String SHORT_DATE_TIME_FORMAT = "MM-dd HH:mm";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String MINUTE_SECOND_FORMAT = "mm:ss";
    public static final DateFormat DATE_MONTH_DAY_FORMAT = format("MM-dd");

    static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /** Null when the text doesn't follow the pattern. */
    public static Date parseDate(String text, String pattern) {
        try {
            return format(pattern).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /** n dates: [0] is today, [k] is k days earlier. */
    public static Date[] getRecentDates(int n) {
        Date[] dates = new Date[n];
        Calendar calendar = Calendar.getInstance();
        for (int k = 0; k < n; k++) {
            dates[k] = calendar.getTime();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return dates;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
