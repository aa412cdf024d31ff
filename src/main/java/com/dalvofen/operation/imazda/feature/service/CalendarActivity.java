/*
 * Shows a month calendar above a swipe-to-delete list of the user's schedule entries, and marks
 * each day that has an entry. onResume resets to page 1 and asks ScheduleListImp for the list; the
 * success callback rebuilds the rows and the day marks, and onPullUpToRefresh fetches the next
 * page of 20. Tapping a row's swipe menu item asks ScheduleDeleteImp to delete that entry, and
 * page 1 is then loaded again. A day click updates calendar, currDate and dateFllag, which the add
 * button reads to refuse past days or to open AddScheduleActivity with type 0; tapping a row opens
 * the same screen with type 1 and the entry's fields.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.ScheduleListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth3Activity;
import com.dalvofen.operation.imazda.feature.service.adapter.CalendarListAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ScheduleDeleteImp;
import com.dalvofen.operation.imazda.http.presenterimp.ScheduleListImp;
import com.dalvofen.operation.imazda.http.view.ScheduleDeleteInter;
import com.dalvofen.operation.imazda.http.view.ScheduleListInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshBase;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils;
import com.dalvofen.operation.imazda.widget.calendarview.Calendar;
import com.dalvofen.operation.imazda.widget.calendarview.CalendarUtil;
import com.dalvofen.operation.imazda.widget.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 日历页面
 */
public class CalendarActivity extends BaseActivity implements ScheduleDeleteInter, ScheduleListInter, PullToRefreshBase.OnRefreshListener<SwipeMenuListView>, CalendarView.OnDateSelectedListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_refresh)
    PullToRefreshMenuView lv_refresh;
    /**
     * Inner list taken from lv_refresh in initData; it is not bound by ButterKnife, so it stays
     * null until initData runs.
     */
    private SwipeMenuListView lv_calendar;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_yearAndMonth)
    TextView tv_yearAndMonth;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    CalendarListAdapter mAdapter;
    /**
     * Rows gathered across all loaded pages in server order; a list position indexes this list
     * directly in both the item and menu click handlers.
     */
    List<ScheduleListBean.DataLists> scheduleBeans;
    ScheduleListImp scheduleListImp;
    ScheduleDeleteImp scheduleDeleteImp;
    /**
     * pageNum starts at 1; every full reload resets it to 1 and onPullUpToRefresh adds one.
     * pageSize is sent unchanged with every request.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Day strings read from AppGatherInfoManager and saved back with today's date appended each
     * time initView runs.
     */
    private List<String> useCalendarDate;
    /**
     * Set only when today is clicked, holding the current time as yyyy-MM-dd HH:mm, and null after
     * a click on another day; the add button sends it only when not empty.
     */
    public String currDate;
    /**
     * Last clicked day, except that a click on today clears it; the add button reads it only while
     * dateFllag is 0.
     */
    public Calendar calendar;
    /**
     * 1 when the last clicked day is before today and 0 otherwise; while it is 1 the add button
     * shows a toast instead of opening the editor.
     */
    private int dateFllag = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initData() {
        scheduleBeans = new ArrayList<>();
        scheduleListImp = new ScheduleListImp(this, this);
        scheduleDeleteImp = new ScheduleDeleteImp(this, this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnDateSelectedListener(this);
        calendarView.setSelected(false);
        mAdapter = new CalendarListAdapter(this.mContext);
        // Both pull gestures are off and scroll loading is on, so more pages come from scrolling
        // the list.
        lv_refresh.setPullLoadEnabled(false);
        lv_refresh.setPullRefreshEnabled(false);
        lv_refresh.setScrollLoadEnabled(true);
        lv_refresh.setOnRefreshListener(this);
        // note：注意此处是获取lv_refresh中的ListView
        lv_calendar = lv_refresh.getRefreshableView();
        lv_calendar.setAdapter(mAdapter);
        lv_calendar.setDividerHeight(30);
        lv_calendar.setVerticalScrollBarEnabled(false);
        lv_calendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored while no rows are loaded; otherwise the position indexes
                // scheduleBeans directly.
                if (scheduleBeans == null || scheduleBeans.size() <= 0)
                    return;
                ScheduleListBean.DataLists bean = scheduleBeans.get(position);
                Intent intent = new Intent(mContext, AddScheduleActivity.class);
                intent.putExtra("title", bean.title);
                intent.putExtra("name", bean.name);
                intent.putExtra("address", bean.address);
                intent.putExtra("latitude", bean.latitude);
                intent.putExtra("longitude", bean.longitude);
                intent.putExtra("beginTime", bean.beginTimeString);
                intent.putExtra("remindTime", bean.remindTimeString);
                intent.putExtra("remindSum", bean.remindSum);
                intent.putExtra("notes", bean.notes);
                intent.putExtra("id", bean.id);
                // type 1 together with the entry id marks this as an existing entry; the add
                // button sends type 0 and no id.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });// 点击Item监听
        // 创建菜单项
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Each row's swipe menu gets this single delete item.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.RED));
                // set item width
                deleteItem.setWidth(Utils.dip2px(CalendarActivity.this, 68));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(12);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        lv_calendar.setMenuCreator(creator);
        // 菜单项点击：删除对应行程
        lv_calendar.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                if (scheduleBeans == null || scheduleBeans.size() <= 0)
                    return false;
                ScheduleListBean.DataLists bean = scheduleBeans.get(position);
                // Only the request is sent here; the row stays until deleteScheduleSuccese reloads
                // page 1.
                scheduleDeleteImp.deleteSchedule(bean.id);
                return false;
            }
        });
        // 滑动监听
        lv_calendar.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
                lv_refresh.setPullRefreshEnabled(false);
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
                lv_refresh.setPullRefreshEnabled(false);
            }
        });
    }

    @Override
    public void initView() {
        useCalendarDate = AppGatherInfoManager.getInstance().getUseCalendarDate();
        if (useCalendarDate == null)
            useCalendarDate = new ArrayList<>();
        useCalendarDate.add(DateUtil.getCurrentDate());
        AppGatherInfoManager.getInstance().saveUseCalendarDate(useCalendarDate);
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("日历");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @OnClick({R.id.close, R.id.previous, R.id.next, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                MazdaApplication.isClick = false;

                finish();
                break;
            case R.id.previous:
                calendarView.scrollToPre();
                break;
            case R.id.next:
                calendarView.scrollToNext();
                break;
            case R.id.add:
                // The whole add branch runs only when isLogin() returns false; otherwise the click
                // does nothing.
                if (!isLogin()) {
                    if (dateFllag == 1) {
                        ToastUtils.show("请勿选择已过日期！");
                        break;
                    }
                    // isAuth "2" opens RealNameAuth2Activity, "0" opens RealNameAuth3Activity and
                    // shows a toast, and any other value opens the editor.
                    String isAuth = UserManager.getInstance().getIsAuth();
                    if (isAuth.equals("2")) {
                        Intent intent = new Intent(mContext, RealNameAuth2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else if (isAuth.equals("0")) {
                        Intent intent = new Intent(mContext, RealNameAuth3Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        Intent intent = new Intent(mContext, AddScheduleActivity.class);
                        intent.putExtra("type", 0);
                        // After a click on today only currDate is set, after a later day only
                        // calendar, and with no click neither extra is sent.
                        if (calendar != null)
                            intent.putExtra("calendar", calendar);
                        if (!TextUtils.isEmpty(currDate))
                            intent.putExtra("currDate", currDate);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void getScheduleListSuccese(ScheduleListBean bean, BaseResponse response) {
        // A null bean or a non-success respCode only shows a toast; onRefreshComplete runs on
        // every path so the list's loading state always ends.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            // Page 1 replaces the rows; later pages are appended.
            if (pageNum == 1)
                scheduleBeans.clear();
            if (bean.data != null && bean.data.lists != null) {
                scheduleBeans.addAll(bean.data.lists);
                mAdapter.setDate(scheduleBeans);
                Map<String, Calendar> map = new HashMap<>();
                // Marks are rebuilt from all accumulated rows, not just this page, so
                // setSchemeDate receives the full set each time.
                for (ScheduleListBean.DataLists data : scheduleBeans) {//设置日期标注
                    // beginTimeString must begin with yyyy-MM-dd followed by a space; the date
                    // part is split at the dashes and each piece parsed, so "07" becomes 7, and a
                    // non-numeric piece throws NumberFormatException.
                    String str = data.beginTimeString.split(" ")[0];
                    String[] arr = str.split("-");
                    int year = Integer.parseInt(arr[0]);
                    int month = Integer.parseInt(arr[1]);
                    int day = Integer.parseInt(arr[2]);
                    // isExpiration 0 gets the first colour and any other value the second; the key
                    // is the toString of an identical Calendar, so a later row with the same key
                    // string replaces the earlier mark.
                    if (data.isExpiration == 0) {
                        map.put(getSchemeCalendar(year, month, day, Color.parseColor("#FFC40304"), "").toString(),
                                getSchemeCalendar(year, month, day, Color.parseColor("#FFC40304"), ""));
                    } else {
                        map.put(getSchemeCalendar(year, month, day, Color.parseColor("#FF666666"), "").toString(),
                                getSchemeCalendar(year, month, day, Color.parseColor("#FF666666"), ""));
                    }
                }
                calendarView.setSchemeDate(map);
            } else {
                // When no list comes back, a non-zero total is reported as everything loaded, and
                // the rows and marks already shown stay unchanged.
                if (bean.data != null && bean.data.total != 0)
                    ToastUtils.show("已加载全部数据！");
            }
        } else {
            ToastUtils.show("获取行程列表失败！");
        }
        lv_refresh.onRefreshComplete();
    }

    @Override
    public void getScheduleListFailed(BaseResponse response, Exception e) {
        // On a network failure the current rows stay and only the loading state ends.
        ToastUtils.show("服务器连接超时，请稍候再试…");
        lv_refresh.onRefreshComplete();
    }

    public void getScheduleList() {
        // Sends whatever pageNum currently holds, so callers set it before calling.
        scheduleListImp.getScheduleList(UserManager.getInstance().getUser(), UserManager.getInstance().getVehicleVin(), pageNum, pageSize);
    }

    @Override
    public void deleteScheduleSuccese(BaseBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show("删除成功！");
            // Reloading from page 1 clears the rows in the success callback, dropping any later
            // pages already loaded.
            pageNum = 1;
            getScheduleList();
        } else {
            ToastUtils.show("删除失败！");
        }
    }

    @Override
    public void deleteScheduleFailed(BaseResponse response, Exception e) {
        // The list is left unchanged when the delete request fails.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /**
     * Builds a marker Calendar for one day with the given colour and scheme text; every caller
     * here passes empty text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 日期选择回调
     *
     * @param calendar date
     * @param isClick  是否点击
     */
    @Override
    public void onDateSelected(Calendar calendar, int year, int month, boolean isClick) {
        // Maps months 1 to 12 to Chinese numerals, and any other value gives an empty month name;
        // the header updates on every call, clicked or not.
        String monthStr = month == 1 ? "一" : month == 2 ? "二" : month == 3 ? "三" : month == 4 ? "四" : month == 5 ? "五" : month == 6 ? "六" : month == 7 ? "七" : month == 8 ? "八" : month == 9 ? "九" : month == 10 ? "十" : month == 11 ? "十一" : month == 12 ? "十二" : "";
        tv_yearAndMonth.setText(year + "    " + monthStr + "月");
        // The state the add button reads changes only on a user click.
        if (isClick) {
            this.calendar = calendar;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new java.util.Date();
            int currDay = CalendarUtil.getDate("dd", date);
            int currmonth = CalendarUtil.getDate("MM", date);
            int curryear = CalendarUtil.getDate("yyyy", date);
            // Compares year, then month, then day against today: if today is the 10th of month 5,
            // a click on the 9th of month 5 of the same year reaches the third test and sets
            // dateFllag to 1, while a click on the 3rd of month 6 reaches the else branch.
            if (curryear > calendar.getYear()) {
                dateFllag = 1;
            } else if (curryear >= calendar.getYear() && currmonth > calendar.getMonth()) {
                dateFllag = 1;
            } else if (curryear >= calendar.getYear() && currmonth >= calendar.getMonth() && currDay > calendar.getDay()) {
                dateFllag = 1;
            } else {
                // For today, currDate gets the current time and calendar is cleared; for a later
                // day, calendar is kept and currDate is cleared. Both paths set dateFllag to 0.
                if (calendar.getYear() == curryear && calendar.getMonth() == currmonth && calendar.getDay() == currDay) {
                    currDate = sdf.format(new java.util.Date());
                    this.calendar = null;
                } else {
                    this.calendar = calendar;
                    currDate = null;
                }
                dateFllag = 0;
            }
        }
    }

    /**
     * 年份改变事件
     *
     * @param year 年份
     */
    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // Resets to page 1 and clears the rows before sending the request.
        pageNum = 1;
        scheduleBeans.clear();
        getScheduleList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // Moves to the next page; the success callback appends its rows to those already loaded.
        pageNum++;
        getScheduleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, so the rows and marks are fetched again after
        // AddScheduleActivity closes.
        pageNum = 1;
        getScheduleList();
    }
}
