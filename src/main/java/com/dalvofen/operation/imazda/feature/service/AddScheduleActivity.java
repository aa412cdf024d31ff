/*
 * Creates a schedule entry (type 0) or edits one (type 1, by id) and sends it through
 * AddScheduleImp or ScheduleUpdateImp. Both replies end in done. The place comes through the
 * static schuduleLocation, which initData points at this screen's locationInof and onDestroy
 * clears if it is still this screen's. The time is chosen with DateTimePicker1 and written to
 * tv_time, which submit later reads back. The reminder count comes from CalendarDialog through
 * count, which keeps remindSum and the shown text together.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.journey.SearchActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.AddScheduleImp;
import com.dalvofen.operation.imazda.http.presenterimp.ScheduleUpdateImp;
import com.dalvofen.operation.imazda.http.view.AddScheduleInter;
import com.dalvofen.operation.imazda.http.view.ScheduleUpdateInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.calendarview.Calendar;
import com.dalvofen.operation.imazda.widget.dialog.CalendarDialog;
import com.dalvofen.operation.imazda.widget.picker.DateTimePicker1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新建行程（type 0，日期来自日历页的 calendar 或 currDate）与编辑行程（type 1，按 id 更新）：
 * 标题、地点（在搜索页选点）、时间、提醒次数（CalendarDialog）和备注。
 */
public class AddScheduleActivity extends BaseActivity implements AddScheduleInter, ScheduleUpdateInter {

    /** 提醒次数的选择结果。 */
    public interface RemindCount {
        /**
         * remindTime is the text shown to the user. count is the number stored in remindSum and
         * sent with the schedule.
         */
        void count(String remindTime, int count);
    }

    /** 搜索页选好的地点：title、location（地址）、latitude、longitude。 */
    public interface SchuduleLocation {
        /**
         * The intent carries "title", "location", "latitude" and "longitude", which locationInof
         * reads.
         */
        void locationInof(Intent intent);
    }

    /** The open schedule screen, which the place search hands its chosen place to. */
    public static SchuduleLocation schuduleLocation;

    /**
     * These views are not assigned in this class, yet initView uses them, so they must be bound
     * before it runs.
     */
    TextView tv_title;
    EditText tv_scheduleTitle;
    TextView tv_location;
    TextView tv_time;
    TextView tv_remind;
    EditText et_remark;
    TextView tv_count;
    RelativeLayout layout_title1;
    TextView tv_hint;

    /**
     * One shared formatter for both parsing and formatting. It holds tv_time's text, which is in
     * "yyyy-MM-dd HH:mm" form.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * type 1 means edit. id is used only by the update call. remindSum stays 0 until count runs.
     */
    private int type, id, remindSum;
    /**
     * Filled from the edit extras or by locationInof. When adding with no place chosen, both stay
     * null and are sent as null.
     */
    private String name, address;
    private double latitude, longitude;
    private AddScheduleImp addScheduleImp;
    private ScheduleUpdateImp scheduleUpdateImp;
    /**
     * Built once, so that onDestroy can check by identity whether the static handler is still this
     * screen's.
     */
    private final SchuduleLocation location = this::locationInof;

    @Override
    public int setContentView() {
        return R.layout.activity_add_schedule;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        // Read here rather than in initData because the title depends on it. initData then relies
        // on type already being set.
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText(type == 1 ? "编辑行程" : "新建行程");
        tv_title.setTypeface(MazdaApplication.typeface5);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_count.setText(s.length() + "/100");
            }
        });
    }

    @Override
    public void initData() {
        // Points the static handler at this screen, replacing any handler set earlier.
        schuduleLocation = location;
        addScheduleImp = new AddScheduleImp(this, this);
        scheduleUpdateImp = new ScheduleUpdateImp(this, this);
        Intent intent = getIntent();
        if (type == 1) {
            id = intent.getIntExtra("id", 0);
            tv_scheduleTitle.setText(intent.getStringExtra("title"));
            name = intent.getStringExtra("name");
            address = intent.getStringExtra("address");
            latitude = intent.getDoubleExtra("latitude", 0);
            longitude = intent.getDoubleExtra("longitude", 0);
            tv_location.setText(name);
            tv_time.setText(intent.getStringExtra("beginTime"));
            // Uses the same remindSum extra for both the text and the number. For example 2 gives
            // "二次" and remindSum 2.
            count(remindText(intent.getIntExtra("remindSum", 0)), intent.getIntExtra("remindSum", 0));
            et_remark.setText(intent.getStringExtra("notes"));
        } else {
            Calendar calendar = (Calendar) intent.getSerializableExtra("calendar");
            String currDate = intent.getStringExtra("currDate");
            if (calendar != null) {
                // Takes the date from the calendar and the time of day from now: FORMAT's output
                // split at the space gives "HH:mm". Month 3, day 7 becomes "-03-07" followed by
                // the current hours and minutes.
                tv_time.setText(String.format("%d-%02d-%02d %s", calendar.getYear(), calendar.getMonth(),
                        calendar.getDay(), FORMAT.format(new Date()).split(" ")[1]));
            } else if (!TextUtils.isEmpty(currDate)) {
                tv_time.setText(currDate);
            }
        }
    }

    /**
     * Only counts 0 to 5 have a label. For example 2 gives "二次". Negative or larger counts give an
     * empty text.
     */
    private static String remindText(int count) {
        String[] items = {"不提醒", "一次", "二次", "三次", "四次", "五次"};
        return count >= 0 && count < items.length ? items[count] : "";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_location:
                Intent search = new Intent(this, SearchActivity.class);
                search.putExtra("flag", "schedule");
                startActivity(search);
                break;
            case R.id.layout_time:
                pickTime();
                break;
            case R.id.layout_hint:
                new CalendarDialog(this, this::count).show();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void pickTime() {
        final Date now = new Date();
        // The picker opens on the shown time if it parses with FORMAT. An empty or unparsable text
        // leaves it on now.
        String shown = tv_time.getText().toString();
        Date preset = now;
        try {
            if (!TextUtils.isEmpty(shown))
                preset = FORMAT.parse(shown);
        } catch (ParseException ignored) {
        }
        // p holds year, month, day and hour of the preset, and n holds today's year, month and
        // day, all as strings to be parsed.
        String[] p = new SimpleDateFormat("yyyy-MM-dd-HH").format(preset).split("-");
        String[] n = new SimpleDateFormat("yyyy-MM-dd").format(now).split("-");
        DateTimePicker1 picker = new DateTimePicker1(this, 3);
        picker.setTopBackgroundColor(Color.parseColor("#FF1E1E1E"));
        picker.setBackgroundColor(Color.parseColor("#FF1E1E1E"));
        picker.setTextColor(0xFFFFFFFF);
        picker.setTitleTextColor(0xFFFFFFFF);
        picker.setCancelTextColor(0xFFFFFFFF);
        picker.setSubmitTextColor(0xFFFFFFFF);
        picker.setLabelTextColor(0xFFFFFFFF);
        picker.setDividerColor(0x00000000);
        // Selectable dates run from today to December 31 of the following year.
        picker.setDateRangeStart(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]));
        picker.setDateRangeEnd(Integer.parseInt(n[0]) + 1, 12, 31);
        picker.setCycleDisable(true);
        picker.setOnDateTimePickListener((year, month, day, hour, minute) -> {
            // The picker's values are joined exactly as given, and this text is both parsed for
            // the check and shown.
            String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
            try {
                // Rejects a time more than one hour (3,600,000 ms) before the moment the picker
                // was opened, returning false without touching tv_time. If the text fails to
                // parse, the check is skipped and the time is accepted.
                if (FORMAT.parse(time).getTime() < now.getTime() - 60 * 60 * 1000L) {
                    ToastUtils.show("选择时间不能小于当前时间！");
                    return false;
                }
            } catch (ParseException ignored) {
            }
            tv_time.setText(time);
            return true;
        });
        // Preselects the preset's year, month, day and hour. Minutes are not preset.
        picker.setSelectedItem(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
        picker.show();
    }

    /**
     * Only the title and the time are required. Place, reminders and notes are sent as they are.
     */
    private void submit() {
        String title = tv_scheduleTitle.getText().toString().trim();
        String beginTime = tv_time.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入行程标题！");
            return;
        }
        if (TextUtils.isEmpty(beginTime)) {
            ToastUtils.show("请选择行程时间！");
            return;
        }
        String notes = et_remark.getText().toString().trim();
        String identifier = UserManager.getInstance().getUser();
        String vin = UserManager.getInstance().getVehicleVin();
        // 提醒从行程开始时间起，共 remindSum 次
        if (type == 1) {
            // The update uses the id from the edit extras. beginTime fills two argument positions
            // in both calls.
            scheduleUpdateImp.updateSchedule(id, identifier, vin, title, name, address, latitude, longitude,
                    beginTime, beginTime, remindSum, notes);
        } else {
            addScheduleImp.addSchedule(identifier, vin, title, name, address, latitude, longitude,
                    beginTime, beginTime, remindSum, notes);
        }
    }

    /**
     * Passed to CalendarDialog as a callback and also called by initData in edit mode, so
     * remindSum and the shown text always change together.
     */
    private void count(String remindTime, int count) {
        remindSum = count;
        tv_remind.setText(remindTime);
    }

    /**
     * Reads the keys that the place search puts in its intent. A missing coordinate becomes 0.0.
     */
    private void locationInof(Intent intent) {
        name = intent.getStringExtra("title");
        address = intent.getStringExtra("location");
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        tv_location.setText(name);
    }

    /**
     * On success it toasts and closes the screen. Otherwise it shows the server's respMsg if it
     * has one, else a generic failure text.
     */
    private void done(BaseBean bean, String what) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show(what + "成功！");
            finish();
        } else {
            // For example, what "添加" with an empty respMsg gives "添加失败！".
            ToastUtils.show(bean != null && !TextUtils.isEmpty(bean.respMsg) ? bean.respMsg : what + "失败！");
        }
    }

    @Override
    public void addScheduleSuccese(BaseBean bean, BaseResponse response) {
        done(bean, "添加");
    }

    @Override
    public void addScheduleFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void updateScheduleSuccese(BaseBean bean, BaseResponse response) {
        done(bean, "修改");
    }

    @Override
    public void updateScheduleFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if the handler is still this screen's, so a handler set by a newer schedule
        // screen is left in place.
        if (schuduleLocation == location)
            schuduleLocation = null;
    }
}
