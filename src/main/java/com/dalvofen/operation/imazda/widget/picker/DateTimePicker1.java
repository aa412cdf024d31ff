/*
 * Builds the whole dialog in code on each call to show: a title bar with cancel and submit, then
 * four wheels backed by the year, month, day and hour lists. The range and selection setters only
 * store fields, so they must be called before show. Changing the year or month rebuilds the month
 * and day lists within the range and the month's real length, and submit reads the chosen strings
 * back by wheel index.
 */
package com.dalvofen.operation.imazda.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的日期时间选择器：年、月、日、时四个滚轮（mode 3，分钟固定为 "00"），
 * 可选范围由 setDateRangeStart/End 与 setTimeRangeEnd 限定；点“确定”时回调监听，监听返回 true 才关闭。
 */
public class DateTimePicker1 {

    public interface OnYearMonthDayTimePickListener {
        /** 返回 false 时选择器保持打开。 */
        boolean onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final Activity activity;
    private int topBackgroundColor = Color.WHITE, backgroundColor = Color.WHITE, textColor = Color.BLACK,
            titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK,
            labelTextColor = Color.BLACK, pressedTextColor = Color.RED, topLineColor = Color.LTGRAY, dividerColor = Color.LTGRAY;
    private boolean cycleDisable;
    private int startYear = 2000, startMonth = 1, startDay = 1, endYear = 2050, endMonth = 12, endDay = 31, endHour = 23;
    /**
     * Unset selections stay 0; because the year list starts at startYear, the year wheel then
     * falls back to its first year.
     */
    private int selYear, selMonth, selDay, selHour;
    private OnYearMonthDayTimePickListener listener;
    /**
     * Each list backs the wheel of the same name, so a wheel's selected index is also the index of
     * its string here.
     */
    private final List<String> years = new ArrayList<>(), months = new ArrayList<>(), days = new ArrayList<>(), hours = new ArrayList<>();
    private WheelView yearWheel, monthWheel, dayWheel, hourWheel;

    public DateTimePicker1(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setTopBackgroundColor(int color) { topBackgroundColor = color; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setTextColor(int color) { textColor = color; }
    public void setTitleTextColor(int color) { titleTextColor = color; }
    public void setCancelTextColor(int color) { cancelTextColor = color; }
    public void setSubmitTextColor(int color) { submitTextColor = color; }
    public void setLabelTextColor(int color) { labelTextColor = color; }
    public void setPressedTextColor(int color) { pressedTextColor = color; }
    public void setTopLineColor(int color) { topLineColor = color; }
    public void setDividerColor(int color) { dividerColor = color; }
    public void setCycleDisable(boolean cycleDisable) { this.cycleDisable = cycleDisable; }
    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) { this.listener = listener; }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year; startMonth = month; startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year; endMonth = month; endDay = day;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
    }

    public void setSelectedItem(int year, int month, int day, int hour) {
        selYear = year; selMonth = month; selDay = day; selHour = hour;
    }

    /**
     * Pads to two digits, e.g. 7 gives "07" and 12 gives "12", so indexOf lookups match the
     * strings built the same way.
     */
    private static String two(int n) {
        return n < 10 ? "0" + n : "" + n;
    }

    private static int num(List<String> list, WheelView wheel) {
        return Integer.parseInt(list.get(wheel.getSelectedIndex()));
    }

    /** Refills the month and day wheels for the chosen year and month, keeping the chosen values where they still fit. */
    private void fillMonthsAndDays(int wantMonth, int wantDay) {
        int year = num(years, yearWheel);
        months.clear();
        // The first year starts at startMonth and the last year ends at endMonth; e.g. with a
        // start of 2000-03-15, year 2000 lists "03" to "12".
        for (int m = year == startYear ? startMonth : 1; m <= (year == endYear ? endMonth : 12); m++) months.add(two(m));
        // A month that is no longer offered gives indexOf -1, so the wheel falls back to the first
        // month.
        monthWheel.setItems(months, Math.max(0, months.indexOf(two(wantMonth))));
        int month = num(months, monthWheel);
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Day 1 is set so that a shorter month cannot roll the calendar over. getActualMaximum
        // then gives the month's length, e.g. 29 for February 2024.
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        days.clear();
        // Days start at startDay only in the start month, and end at the smaller of endDay and the
        // month's length only in the end month.
        for (int d = year == startYear && month == startMonth ? startDay : 1;
             d <= (year == endYear && month == endMonth ? Math.min(endDay, last) : last); d++) days.add(two(d));
        int dayIndex = days.indexOf(two(wantDay));
        // A wanted day missing from the list goes to the last day when it is past the first one,
        // e.g. 31 moving to February 2023 picks "28" at index 27; otherwise the first day is
        // chosen.
        dayWheel.setItems(days, dayIndex >= 0 ? dayIndex : wantDay > 0 && !days.isEmpty() && wantDay > Integer.parseInt(days.get(0)) ? days.size() - 1 : 0);
    }

    private WheelView wheel(LinearLayout row, String label) {
        WheelView wheel = new WheelView(activity);
        wheel.setCycleDisable(cycleDisable);
        // The first colour keeps textColor's RGB, with its alpha masked down to at most 0x99.
        wheel.setTextColor(textColor & 0x99FFFFFF, textColor);
        wheel.setDividerColor(dividerColor);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tv = new TextView(activity);
        tv.setText(label);
        tv.setTextColor(labelTextColor);
        row.addView(tv);
        return wheel;
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(40, 30, 40, 30);
        return tv;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", cancelTextColor);
        TextView title = button("请选择时间", titleTextColor);
        title.setGravity(Gravity.CENTER);
        final TextView submit = button("确定", submitTextColor);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(row);
        yearWheel = wheel(row, "年");
        monthWheel = wheel(row, "月");
        dayWheel = wheel(row, "日");
        hourWheel = wheel(row, "时");
        // The lists are cleared first because show can run again on the same picker, and appending
        // would duplicate their items.
        years.clear();
        for (int y = startYear; y <= endYear; y++) years.add("" + y);
        hours.clear();
        // Hours start at 0, so an hour's index equals its value, which lets
        // setSelectedIndex(selHour) below select it directly.
        for (int h = 0; h <= endHour; h++) hours.add(two(h));
        yearWheel.setItems(years, Math.max(0, years.indexOf("" + selYear)));
        // The year wheel must be filled first, because fillMonthsAndDays reads the chosen year
        // from it.
        fillMonthsAndDays(selMonth, selDay);
        hourWheel.setItems(hours, 0);
        hourWheel.setSelectedIndex(selHour);
        // Either change refills the months and days while trying to keep the current month and
        // day; e.g. 29 February 2024 moved to 2023 becomes 28 February.
        yearWheel.setOnItemSelectListener(i -> fillMonthsAndDays(num(months, monthWheel), num(days, dayWheel)));
        monthWheel.setOnItemSelectListener(i -> fillMonthsAndDays(num(months, monthWheel), num(days, dayWheel)));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // Without a listener, submit just closes the dialog; with one, it closes only when the
            // listener returns true. The minute is always "00".
            if (listener == null || listener.onDateTimePicked(years.get(yearWheel.getSelectedIndex()),
                    months.get(monthWheel.getSelectedIndex()), days.get(dayWheel.getSelectedIndex()),
                    hours.get(hourWheel.getSelectedIndex()), "00")) {
                dialog.dismiss();
            }
        });
        // Returning false leaves the touch unconsumed, so the click listener above still runs
        // after the colour swap.
        submit.setOnTouchListener((v, e) -> {
            submit.setTextColor(e.getAction() == android.view.MotionEvent.ACTION_DOWN ? pressedTextColor : submitTextColor);
            return false;
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
