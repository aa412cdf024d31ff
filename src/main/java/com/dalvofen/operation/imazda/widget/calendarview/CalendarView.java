/*
 * Lays out a weekday header and a 6x7 grid of TextViews once; refresh then repaints the grid for
 * the shown year and month from the scheme map and the selected day. Cell taps, month paging and
 * setting the date listener all report to OnDateSelectedListener, and paging across a year
 * boundary also fires OnYearChangeListener. Month is 1-based throughout and is turned 0-based only
 * for java.util.Calendar.
 */
package com.dalvofen.operation.imazda.widget.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 月视图日历：一行星期和六行日期格，可翻月，标记过的日期以标记颜色为底。
 * 点击本月的一天时回调 OnDateSelectedListener（isClick 为 true）；设置监听和翻月时回调所显示的月份（isClick 为 false）。
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, int year, int month, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView[] cells = new TextView[42];
    /**
     * Read once in the constructor; refresh bolds the cell that matches them.
     */
    private final int todayYear, todayMonth, todayDay;
    private int year, month;
    private Calendar selected;
    /**
     * Keyed by Calendar.toString, the year plus a two-digit month and day; refresh paints an
     * entry's color on the matching cell.
     */
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnDateSelectedListener dateSelectedListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Date now = new Date();
        year = todayYear = CalendarUtil.getDate("yyyy", now);
        month = todayMonth = CalendarUtil.getDate("MM", now);
        todayDay = CalendarUtil.getDate("dd", now);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final TextView cell = cell("");
                cells[r * 7 + c] = cell;
                cell.setOnClickListener(v -> {
                    if (v.getTag() != null) {
                        // The tag is the day's scheme entry when there is one, so the listener
                        // receives that object with its color and text.
                        selected = (Calendar) v.getTag();
                        refresh();
                        if (dateSelectedListener != null)
                            dateSelectedListener.onDateSelected(selected, selected.getYear(), selected.getMonth(), true);
                    }
                });
                // Cell height is 40dp in pixels; the seven cells share the row width by weight.
                row.addView(cell, new LayoutParams(0, (int) (40 * getResources().getDisplayMetrics().density), 1));
            }
            addView(row);
        }
        refresh();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // java.util.Calendar months are 0-based, hence month - 1; clear() first drops the current
        // time fields so only this date is set.
        c.set(year, month - 1, 1);
        // Sunday gives 0. If the 1st falls on a Wednesday, DAY_OF_WEEK is 4 and first is 3, so
        // cells 0-2 stay blank and cell 3 shows 1. The 42 cells cover the widest case, 6 leading
        // blanks plus 31 days.
        int first = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - first + 1;
            if (d < 1 || d > days) {
                cell.setText("");
                // Blank cells lose their tag, which the click handler checks, so taps on them do
                // nothing.
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar cal = day(year, month, d);
            Calendar scheme = schemes.get(cal.toString());
            // Selection is compared by date string, because refresh makes a new Calendar for each
            // day; it survives paging away and back.
            boolean isSelected = selected != null && selected.toString().equals(cal.toString());
            cell.setTag(scheme != null ? scheme : cal);
            cell.setText(String.valueOf(d));
            cell.setTypeface(null, year == todayYear && month == todayMonth && d == todayDay ? Typeface.BOLD : Typeface.NORMAL);
            cell.setSelected(isSelected);
            cell.setTextColor(scheme != null ? Color.WHITE : 0xFF333333);
            // A scheme color takes priority over the grey selection highlight.
            cell.setBackgroundColor(scheme != null ? scheme.getSchemeColor() : isSelected ? 0xFFDDDDDD : Color.TRANSPARENT);
        }
    }

    private void monthChanged(int newYear, int newMonth) {
        boolean yearChanged = newYear != year;
        year = newYear;
        month = newMonth;
        refresh();
        // This fires only when paging crosses between December and January.
        if (yearChanged && yearChangeListener != null)
            yearChangeListener.onYearChange(year);
        if (dateSelectedListener != null)
            dateSelectedListener.onDateSelected(day(year, month, 1), year, month, false);
    }

    public void scrollToPre() {
        // January steps back to December of the previous year.
        monthChanged(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        monthChanged(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        // null clears all marks; otherwise the given map itself is kept, so later changes to it
        // show on the next refresh.
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
        if (listener != null)
            listener.onDateSelected(day(year, month, todayDay), year, month, false);
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }
}
