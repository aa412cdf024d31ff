/*
 * Reads one date field as an int by formatting the date with a pattern: "MM" gives "03", which
 * parses to 3.
 */
package com.dalvofen.operation.imazda.widget.calendarview;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日历工具。
 */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    /** 按格式取日期的一部分，如 getDate("MM", date) 为月份。 */
    public static int getDate(String formatStr, Date date) {
        return Integer.parseInt(new SimpleDateFormat(formatStr).format(date));
    }
}
