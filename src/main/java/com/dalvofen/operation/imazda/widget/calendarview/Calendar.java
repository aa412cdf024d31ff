/*
 * A serializable day record for the calendar widget: year, month (1-12 as CalendarView sets it),
 * day, and an optional scheme color and text.
 */
package com.dalvofen.operation.imazda.widget.calendarview;

import java.io.Serializable;

/**
 * 日历上的一天，可带标记（scheme 文字与颜色）；toString 是 yyyyMMdd，用作标记表的键。
 */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        // Pads month and day to two digits, so month 3 and day 7 give the year followed by 0307;
        // CalendarView matches scheme keys and the selection by this string.
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
