package com.dalvofen.operation.imazda.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts as the screens show and store them ("yyyy-MM-dd HH:mm:ss").
 */
public class DateUtil {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        // A new format is made per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Seconds from start to end; 0 when either is empty or unreadable. */
    public static int getSecound(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        // Truncates to whole seconds and is negative when end is before start. The int cast wraps
        // beyond about 68 years.
        return (int) ((e.getTime() - s.getTime()) / 1000);
    }

    /**
     * The enabled days (1 = on) of a Monday-to-Sunday schedule, each followed by "、",
     * e.g. "周一、周三、".
     */
    public static String weekDay(int mon, int tue, int wed, int thu, int fri, int sat, int sun) {
        int[] days = {mon, tue, wed, thu, fri, sat, sun};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            if (days[i] == 1) {
                // Input runs Monday first but WEEK starts with Sunday: i=0 maps to WEEK[1] and i=6
                // to WEEK[0]. The trailing "、" stays, and no enabled days gives "".
                sb.append(WEEK[(i + 1) % 7]).append("、");
            }
        }
        return sb.toString();
    }

    /** Duration between two times as "X小时Y分钟" (hours left out under one hour). */
    public static String countDiff(String start, String end) {
        long ms = diff(start, end);
        if (ms < 0) {
            return "";
        }
        // Seconds are dropped: 5,430,000 ms is 90 minutes, giving "1小时30分钟". End before start or
        // unreadable text gives "".
        long minutes = ms / 60000;
        long hours = minutes / 60;
        minutes = minutes % 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /** Duration between two times as "HH:mm:ss". */
    public static String countDiff2(String start, String end) {
        long ms = diff(start, end);
        if (ms < 0) {
            return "";
        }
        long seconds = ms / 1000;
        // Hours don't wrap at 24: 90,061 s gives "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Whole days from time2 to time1 (milliseconds), as text. */
    public static String countDiff3(long time1, long time2) {
        // Integer division truncates toward zero: 36 hours gives "1", and minus 36 hours gives
        // "-1".
        return String.valueOf((time1 - time2) / (24L * 60 * 60 * 1000));
    }

    /** Day of the week of a "yyyy-MM-dd" date, e.g. "周一"; "" when unreadable. */
    public static String dateToWeek(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            // DAY_OF_WEEK counts Sunday as 1, hence the -1 into WEEK.
            return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    private static long diff(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return -1;
        }
        return e.getTime() - s.getTime();
    }

    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The seconds pattern must come first. parse(String) ignores trailing text, so "yyyy-MM-dd
        // HH:mm" on its own would accept full texts and drop the seconds.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
