/*
 * Shows a dialog with four wheels for choosing a start and end time of day: hours 00 to 23 and
 * minutes in steps of five. Each wheel writes its chosen label into one of four string fields. It
 * then passes all four fields together to the TimerInterface callback, so the caller gets the
 * whole range after every change. The second constructor preselects a range, while the first
 * leaves every wheel at 00. Both buttons send their clicks to the one listener passed in.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.myinfo.AddRailActivity;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.widget.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimePickerDialog extends AlertDialog {

    private Context mContext;
    private TextView bt_cancel, bt_suer;
    private View.OnClickListener clickListener;
    AddRailActivity.TimerInterface timerInterface;
    /**
     * Chosen start hour, start minute, end hour and end minute as text. They start as "0", not
     * "00", so a callback fired before a given wheel moves reports "0" for that wheel.
     */
    String time1 = "0", time2 = "0", time3 = "0", time4 = "0";
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;

    public TimePickerDialog(Context context, AddRailActivity.TimerInterface timerInterface, View.OnClickListener clickListener) {
        super(context);
        this.mContext = context;
        this.timerInterface = timerInterface;
        this.clickListener = clickListener;
    }

    /**
     * Hours must be 0 to 23 and minutes 0 to 59, or the list lookups in onCreate go out of range.
     * Minutes are rounded down to the five-minute step of the wheels.
     */
    public TimePickerDialog(Context context, AddRailActivity.TimerInterface timerInterface, View.OnClickListener clickListener, int startHour, int startMin, int endHour, int endMin) {
        super(context);
        this.mContext = context;
        this.timerInterface = timerInterface;
        this.clickListener = clickListener;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_picker_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Takes 70% of the screen width, e.g. a 1080 px screen gives 756.
        params.width = (int) (MazdaApplication.getScreenWidth() * 0.7);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bt_cancel = (TextView) findViewById(R.id.bt_cancel);
        bt_suer = (TextView) findViewById(R.id.bt_suer);
        final List<String> list = new ArrayList<>();
        final List<String> startMinutes = new ArrayList<>();
        final List<String> endHours = new ArrayList<>();
        final List<String> endMinutes = new ArrayList<>();
        // Gives two-digit labels, so 7 becomes "07" and 12 stays "12". The position in the list
        // equals the hour, and the preselect step below relies on that.
        for (int k = 0; k < 24; k++) {
            if (k < 10) {
                list.add("0"+k);
            } else {
                list.add(k + "");
            }
        }
        for (int k = 0; k < 24; k++) {
            if (k < 10) {
                endHours.add("0"+k);
            } else {
                endHours.add(k + "");
            }
        }
        // minute wheels step in 5-minute increments
        for (int j = 0; j < 60; j++) {
            // Keeps 12 values, 00 to 55, so a wheel position times five is the minute.
            if (j % 5 == 0) {
                if (j < 10) {
                    startMinutes.add("0"+j);
                } else {
                    startMinutes.add(j + "");
                }
            }
        }
        for (int j = 0; j < 60; j++) {
            if (j % 5 == 0) {
                if (j < 10) {
                    endMinutes.add("0"+j);
                } else {
                    endMinutes.add(j + "");
                }
            }
        }

        WheelView starthourwheel = (WheelView) findViewById(R.id.picker_hour);
        starthourwheel.setItems(list, 0);
        starthourwheel.setCycleDisable(true);
        starthourwheel.setTextSize(16);
        // Passes 0, which as an Android color int is fully transparent.
        starthourwheel.setDividerColor(0);
        starthourwheel.setTextColor(mContext.getResources().getColor(R.color.grey_dark), mContext.getResources().getColor(R.color.background));
        WheelView startminwheel = (WheelView) findViewById(R.id.picker_min);
        startminwheel.setItems(startMinutes, 0);
        startminwheel.setCycleDisable(true);
        startminwheel.setTextSize(16);
        startminwheel.setDividerColor(0);
        startminwheel.setTextColor(mContext.getResources().getColor(R.color.grey_dark), mContext.getResources().getColor(R.color.background));
        WheelView endhourwheel = (WheelView) findViewById(R.id.picker_hour2);
        endhourwheel.setItems(endHours, 0);
        endhourwheel.setCycleDisable(true);
        endhourwheel.setTextSize(16);
        endhourwheel.setDividerColor(0);
        endhourwheel.setTextColor(mContext.getResources().getColor(R.color.grey_dark), mContext.getResources().getColor(R.color.background));
        WheelView endminwheel = (WheelView) findViewById(R.id.picker_min2);
        endminwheel.setItems(endMinutes, 0);
        endminwheel.setCycleDisable(true);
        endminwheel.setTextSize(16);
        endminwheel.setDividerColor(0);
        endminwheel.setTextColor(mContext.getResources().getColor(R.color.grey_dark), mContext.getResources().getColor(R.color.background));
        TextView textView = (TextView) findViewById(R.id.title_text);
        TextTypefaceUtil.setTextViewTypefaceTitle(textView);
        // All four values at zero count as no preset. The wheels sit at 00 and no callback fires
        // until the user moves a wheel, so the fields keep "0".
        if(startHour==0&& startMin==0&&endHour==0&&endMin==0){
            starthourwheel.setSelectedIndex(0);
            startminwheel.setSelectedIndex(0);
            endhourwheel.setSelectedIndex(0);
            endminwheel.setSelectedIndex(0);
        }else {
            starthourwheel.setSelectedIndex(startHour);
            // Turns minutes into a wheel index by integer division, e.g. 37 gives index 7, whose
            // label is "35".
            startminwheel.setSelectedIndex(startMin/5);
            endhourwheel.setSelectedIndex(endHour);
            endminwheel.setSelectedIndex(endMin/5);
            // Reads the labels back from the same lists, so the strings match what the wheels
            // show, e.g. startHour 9 gives "09".
            time1 = list.get(startHour);
            time2 = startMinutes.get(startMin/5);
            time3 = endHours.get(endHour);
            time4 = endMinutes.get(endMin/5);
            // Reports the preset once, so the caller holds it even if no wheel is moved.
            timerInterface.selectTime(time1, time2, time3, time4);
        }

        // Each listener replaces only its own field and then sends all four, so the other three
        // keep their last values.
        starthourwheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int position) {
                time1 = list.get(position);
                timerInterface.selectTime(time1, time2, time3, time4);
            }
        });
        startminwheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int position) {
                time2 = startMinutes.get(position);
                timerInterface.selectTime(time1, time2, time3, time4);
            }
        });
        endhourwheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int position) {
                time3 = endHours.get(position);
                timerInterface.selectTime(time1, time2, time3, time4);
            }
        });
        endminwheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int position) {
                time4 = endMinutes.get(position);
                timerInterface.selectTime(time1, time2, time3, time4);
            }
        });


        // Cancel and confirm share one listener, which can tell them apart only by the clicked
        // view.
        bt_cancel.setOnClickListener(clickListener);
        bt_suer.setOnClickListener(clickListener);
    }
}
