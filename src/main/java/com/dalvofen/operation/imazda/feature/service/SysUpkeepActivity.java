/*
 * Collects a service booking (name, phone, dealer, arrival time, service type and requirement) and
 * submits it through UpkeepImp, which reports back through the UpkeepInter callbacks upkeepSuccese
 * and upkeepFailed. initData reads the dealer list and mileage from the launching Intent and
 * preselects the first dealer. The dealer can then be changed through a dropdown of at most five
 * dealers or through PhoneUpkeepActivity opened for a result. The fields bean and dealerCode are
 * shared by these paths and the submit handler. On a successful response a Maintain record is
 * appended to the stored list and saved before the screen closes.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.bean.request.Maintain;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.service.adapter.PopupWindowListAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.UpkeepImp;
import com.dalvofen.operation.imazda.http.view.UpkeepInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.EtTextChangeUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.picker.DateTimePicker1;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SysUpkeepActivity extends BaseActivity implements UpkeepInter {

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.layout_selectType)
    LinearLayout layout_selectType;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.spinner_4sName)
    RelativeLayout spinner_4sName;
    @BindView(R.id.et_phoneNum)
    EditText et_phoneNum;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_demand)
    EditText et_demand;
    @BindView(R.id.tv_dealerName)
    TextView tv_dealerName;
    @BindView(R.id.img_select4S)
    ImageView img_select4S;

    /**
     * Kept as a field so the item click listener created in onClick can dismiss the popup it
     * belongs to.
     */
    PopupWindow popupWindow;

    List<My4SListBean.DataBean> my4SBean;
    /**
     * The currently selected dealer; stays null when the Intent carried no list or an empty one.
     */
    My4SListBean.DataBean bean;

    /**
     * Set by onActivityResult or by a dropdown pick; when still empty at submit time it is taken
     * from bean.
     */
    String dealerCode;

    /**
     * Defaults to 0 when the Intent has no "mile" extra, and is forwarded unchanged in the submit
     * call.
     */
    private int mile;

    private UpkeepImp upkeepImp;
    private List<Maintain> maintainInfo;
    @Override
    public int setContentView() {
        return R.layout.activity_sysupkeep;
    }

    @Override
    public void initData() {

        EtTextChangeUtil.forbidEmoji(et_demand, 100);
        EtTextChangeUtil.forbidEmoji(et_name, 20);
        upkeepImp = new UpkeepImp(this, this);
        maintainInfo = AppGatherInfoManager.getInstance().getMaintainInfo();
        // An empty list replaces null so upkeepSuccese can append without its own null check.
        if (maintainInfo == null) {
            maintainInfo = new ArrayList<>();
        }
        // The same list is later passed on to PhoneUpkeepActivity and used to fill the dropdown.
        my4SBean = (List<My4SListBean.DataBean>) getIntent().getSerializableExtra("bean");
        mile = getIntent().getIntExtra("mile", 0);
        // Only the first dealer is preselected, and its code is not copied here; the submit
        // handler reads it from bean when needed.
        if (my4SBean != null && my4SBean.size() > 0) {
            bean = my4SBean.get(0);
            tv_dealerName.setText("" + bean.dealerLegalname);
        }
    }

    @Override
    public void initView() {
        //适配异形屏
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("填写预约单");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, matching the 401 used as request code below. The branch
        // reads extras from data, so the returning screen is expected to send 401 with an Intent
        // that carries dealerName and dealerCode.
        if (resultCode == 401) {
            String dealerName = data.getStringExtra("dealerName");
            dealerCode = data.getStringExtra("dealerCode");
            // The "" + prefix turns a missing extra into the visible text null rather than
            // failing.
            tv_dealerName.setText("" + dealerName);
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_selectType, R.id.layout_selectTime, R.id.img_select4S,
            R.id.tv_commit, R.id.spinner_4sName})
    public void onClick(View view) {
        // Every action except back runs only when isLogin() returns false.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_selectTime:
                if (!isLogin())
                    timePikerSelect(tv_time, "");
                break;
            case R.id.layout_selectType://选择服务类型
                if (!isLogin())
                    selectType();
                break;
            case R.id.img_select4S:
                if (!isLogin()) {
                    Intent intent = new Intent(mContext, PhoneUpkeepActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("bean", (Serializable) my4SBean);
                    startActivityForResult(intent, 401);
                }
                break;
            case R.id.tv_commit:
                if (!isLogin()) {
                    String name = et_name.getText().toString().trim();
                    String phone = et_phoneNum.getText().toString().trim();
                    String dealerTime = tv_time.getText().toString().trim();
                    String serverType = tv_type.getText().toString().trim();
                    String requirment = et_demand.getText().toString().trim();
                    // The dealer name is read from the label, so whichever path last set the label
                    // decides what is sent.
                    String dealerName = tv_dealerName.getText().toString().trim();

                    // Checks run in order, and the first failure shows a toast and returns without
                    // submitting; for example a one-letter name stops at the length check.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("请输入姓名！");
                        return;
                    } else if (name.length() < 2) {
                        ToastUtils.show("姓名不能少于2位！");
                        return;
                    }
                    // Strings shorter than 11 characters are rejected before the format check, and
                    // longer ones still go through MobileUtil.isMobile.
                    if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                        ToastUtils.show("请输入11位手机号码！");
                        return;
                    }
                    if (!MobileUtil.isMobile(phone)) {
                        ToastUtils.show("请输入正确的手机号码！");
                        return;
                    }
                    if (TextUtils.isEmpty(dealerName)) {
                        ToastUtils.show("请选择4S店！");
                        return;
                    }
                    if (TextUtils.isEmpty(dealerTime)) {
                        ToastUtils.show("请选择到店时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(serverType)) {
                        ToastUtils.show("请选择您的爱车本次需要！");
                        return;
                    }

                    // The label text picks the code: "保养" gives 1, "一般维修" gives 2, and anything
                    // else, including "事故维修" from selectType, gives 3. The strings must match the
                    // ones selectType writes.
                    int serviceType = 1;
                    if (serverType.equals("保养")) {
                        serviceType = 1;
                    } else if (serverType.equals("一般维修")) {
                        serviceType = 2;
                    } else {
                        serviceType = 3;
                    }
                    if (TextUtils.isEmpty(requirment)) {
                        requirment = "";
                    }
                    // If the cached login object or its accountInfo is null, nothing is submitted
                    // and no message is shown.
                    LoginBean.DataBean loginBean = (LoginBean.DataBean) MazdaApplication.getACache().getAsObject("LOGINBEAN");
                    // A code already chosen by the user is kept; otherwise the preselected
                    // dealer's code is used, and it can still be null when bean carries none.
                    if (TextUtils.isEmpty(dealerCode) && bean != null && bean.dealerCode != null)
                        dealerCode = bean.dealerCode;

                    // The outcome arrives later in upkeepSuccese or upkeepFailed.
                    if (loginBean != null && loginBean.accountInfo != null)
                        upkeepImp.upkeep(loginBean.accountInfo.aid, UserManager.getInstance().getVehicleVin(), serviceType,
                                dealerCode, name, phone, UserManager.getInstance().getUser(), requirment,
                                dealerName, mile, dealerTime);
                }
                break;
            case R.id.spinner_4sName://选择4S点
                // The dropdown opens only when at least one dealer is available.
                if (isLogin() || my4SBean == null || my4SBean.size() <= 0)
                    return;
                View view1 = LayoutInflater.from(this).inflate(R.layout.pop_selectserver, null);
                // The popup is given the spinner's measured width so it lines up with the field it
                // drops from.
                int width = spinner_4sName.getMeasuredWidth();
                LogUtil.d("width=====>> " + width);
                PopupWindowListAdapter adapter = new PopupWindowListAdapter(mContext);
                List<My4SListBean.DataBean> list = new ArrayList<>();
                // Only the first five dealers are shown; with eight dealers the adapter gets
                // indexes 0 to 4. Because the shown list is a prefix, a click position still
                // indexes my4SBean correctly.
                if (my4SBean.size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        list.add(my4SBean.get(i));
                    }
                    adapter.setData(list);
                } else {
                    adapter.setData(my4SBean);
                }
                ListView listView = (ListView) view1.findViewById(R.id.server_listview);
                listView.setAdapter(adapter);
                // A new popup is created on each open and replaces the field, so the listener
                // always dismisses the one on screen.
                popupWindow = new PopupWindow(view1, width,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                popupWindow.update();
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(spinner_4sName, 0, 0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Label, bean and dealerCode are updated together so the submitted name
                        // and code belong to the same dealer.
                        if (my4SBean != null) {
                            bean = my4SBean.get(position);
                            tv_dealerName.setText("" + bean.dealerLegalname);
                            popupWindow.dismiss();
                            dealerCode = bean.dealerCode;
                        }
                    }
                });
                break;

        }
    }

    //选择保养类型
    public void selectType() {


        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_choosetype, null);
        // Passing 0 for both specs measures with no size limit, giving the layout's natural size,
        // which becomes the popup size.
        inflate.measure(0, 0);

        final PopupWindow popWindow = new PopupWindow(inflate, inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), false);

        inflate.findViewById(R.id.tv_baoyang).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // These label texts are the ones onClick compares to derive serviceType.
                tv_type.setText("保养");
                popWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_commonUpkeep).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                tv_type.setText("一般维修");
                popWindow.dismiss();

            }
        });
        inflate.findViewById(R.id.tv_accidentRepair).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                tv_type.setText("事故维修");
                popWindow.dismiss();
            }
        });

        popWindow.setBackgroundDrawable(new ColorDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);

        popWindow.showAsDropDown(tv_type);

    }

    /**
     * 选择维修时间
     */
    @SuppressLint("WrongConstant")
    public void timePikerSelect(final TextView view, String dateTime) {
        DateTimePicker1 picker = new DateTimePicker1(this, 3);
        picker.setTopBackgroundColor(Color.parseColor("#FF1E1E1E"));
        picker.setBackgroundColor(Color.parseColor("#FF1E1E1E"));
        picker.setTextColor(0xFFFFFFFF);
        picker.setTitleTextColor(0xFFFFFFFF);
        picker.setCancelTextColor(0xFFFFFFFF);
        picker.setSubmitTextColor(0xFFFFFFFF);
        picker.setLabelTextColor(0xFFFFFFFF);
        picker.setPressedTextColor(0xFFFF0000);
        picker.setTopLineColor(Color.parseColor("#333333"));
        picker.setDividerColor(0x00000000);
        // The current moment is captured once when the picker opens, and later picks are compared
        // with it rather than with the time of confirming.
        final Date date = new Date();
        // The format carries the hour only, so both the default value and the picked value are
        // compared at hour precision.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
        String defaultValue = "";
        // When dateTime is empty the current time is the default; onClick always passes an empty
        // string.
        if (TextUtils.isEmpty(dateTime)) {
            defaultValue = dateFormat.format(date);
        } else {
            defaultValue = dateTime;
        }
        String[] split = defaultValue.split(" ");

        String[] split1 = split[0].split("-");
        // With the "yyyy-MM-dd HH" default there is no colon, so split2[0] is the whole hour.
        String[] split2 = split[1].split(":");


        // Dates run from day 1 of the default month through December 30 of the following year.
        picker.setDateRangeStart(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), 1);
        picker.setDateRangeEnd(Integer.parseInt(split1[0]) + 1, 12, 30);
        picker.setTimeRangeEnd(23, 59);
        picker.setCycleDisable(true);
        picker.setOnDateTimePickListener(new DateTimePicker1.OnYearMonthDayTimePickListener() {

            @Override
            public boolean onDateTimePicked(String year, String month, String day, String hour, String minute) {

                try {
                    // A pick earlier than the captured moment is refused with a toast. If parsing
                    // throws, the stack trace is printed and the pick is accepted.
                    Date parse = dateFormat.parse(year + "-" + month + "-" + day + " " + hour);
                    long time = date.getTime();
                    if (parse.getTime() < time) {
                        ToastUtils.show("选择时间不能小于当前时间！");
                        return false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The minute argument is not used; the text always ends in ":00".
                view.setText(year + "-" + month + "-" + day + " " + hour + ":00");
                return true;
            }
        });
        // The initial hour is one past the current hour. At 14:20, hour 14 parses to 14:00, which
        // is earlier and would be refused, so 15 is preselected.
        int hour = Integer.parseInt(split2[0]);
        picker.setSelectedItem(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]), hour + 1);
        picker.show();
    }

    @Override
    public void upkeepFailed(BaseResponse baseResponse, Exception e) {
        // The same message is shown whatever the exception or response.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void upkeepSuccese(BaseBean bean, BaseResponse baseResponse) {
        // Only a non-null bean whose respCode equals CodeConfig.SUCCESE counts as success; every
        // other case falls through to the failure toast. The parameter hides the field of the same
        // name.
        if (bean != null) {
            if (bean.respCode == CodeConfig.SUCCESE) {
                ToastUtils.show("提交成功！");
                Maintain info = new Maintain();
                // The record stores the current date from DateUtil and the dealer label, not the
                // chosen appointment time, and the whole list is saved back.
                info.setMaintainAppointmentDate(DateUtil.getCurrentDate());
                info.setMaintainAppointmentInfo("" + tv_dealerName.getText().toString());
                maintainInfo.add(info);
                AppGatherInfoManager.getInstance().saveMaintainInfo(maintainInfo);
                // The screen closes only on success; after a failure it stays open with the
                // entered data so the user can resubmit.
                finish();
                return;
            }
        }
        ToastUtils.show("提交失败！");
    }
}
