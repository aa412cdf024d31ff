/*
 * Maintenance screen that shows the car's odometer as six single-digit views, the kilometres and
 * days left until the next service, and buttons that open phone or system booking screens.
 * initData always requests the 4S store list. It then either requests live vehicle status for the
 * "vin" intent extra or, when there is none, fills the same views from the "VEHICLE_LOCATION"
 * cache entry and the user's stored create time. The callbacks keep the store list in dataBean and
 * the reading in mile, and onClick passes both on to the booking screens. A tap before the list
 * arrives therefore sends an empty list.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.service.PhoneUpkeepActivity;
import com.dalvofen.operation.imazda.feature.service.SysUpkeepActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.FindMyCarStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.My4SImp;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.http.view.My4SInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能：保养
 */

public class UpkeepActivity extends BaseActivity implements FindMyCarStatusInter, My4SInter {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_units)
    TextView tv_units;

    @BindView(R.id.tv_tens)
    TextView tv_tens;

    @BindView(R.id.tv_hundreds)
    TextView tv_hundreds;

    @BindView(R.id.tv_kbit)
    TextView tv_kbit;

    @BindView(R.id.tv_myriabit)
    TextView tv_myriabit;

    @BindView(R.id.tv_lac)
    TextView tv_lac;

    @BindView(R.id.tv_runKM)
    TextView tv_runKM;

    @BindView(R.id.tv_runDay)
    TextView tv_runDay;

    @BindView(R.id.tv_xcbyDay)
    TextView tv_xcbyDay;

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    /**
     * Created only when a vin extra is present, so it stays null on the cache path.
     */
    private FindMyCarStatusImp findVehicleLocationImp;

    /**
     * Static, so it is shared by all instances and reassigned by every call to initData.
     */
    public static My4SImp my4SImp;

    /**
     * Stays null until a non-empty store list arrives; onClick replaces null with an empty list
     * before passing it on.
     */
    private List<My4SListBean.DataBean> dataBean;
    /**
     * Last odometer reading from the server or the cache; it stays zero until one is loaded and is
     * sent to the system booking screen.
     */
    private int mile;

    /**
     * Value of the "vin" intent extra; it decides between the network path and the cache path.
     */
    private String vin;

    @Override
    public int setContentView() {
        return R.layout.activity_upkeep;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);
        tv_title.setTypeface(MazdaApplication.typeface5);
        tv_title.setText(R.string.maintenance);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {
        my4SImp = new My4SImp(UpkeepActivity.this, this);
        //获取我的4S店列表
        my4SImp.my4SList(UserManager.getInstance().getUser(), UserManager.getInstance().getVehicleVin(), 1, 20);
        vin = getIntent().getStringExtra("vin");
        // TextUtils.isEmpty is true for both null and "", so a missing or empty extra takes the
        // cache path.
        if (!TextUtils.isEmpty(vin)) {
            //查询车辆状态
            findVehicleLocationImp = new FindMyCarStatusImp(UpkeepActivity.this, this);
            findVehicleLocationImp.findMyCarData(vin, "3", true);

        } else {
            //从缓存中取
            FindVehicleLocationBean.DataBean result = (FindVehicleLocationBean.DataBean) MazdaApplication.getACache().getAsObject("VEHICLE_LOCATION");
            // If the cached object is absent or lacks realtime info, only the remaining distance
            // is set, to a full 5000.
            if (result != null && result.realtimeInfo != null) {
                mile = result.realtimeInfo.mile;
                // A zero reading leaves the digit views and the remaining distance as the layout
                // defines them. Otherwise the remaining distance assumes a 5000 km interval: mile
                // 12300 gives 12300 % 5000 = 2300, so 2700 is shown, and an exact multiple such as
                // 10000 shows 5000.
                if (mile != 0) {
                    // Each view takes one decimal digit, lowest first: for mile 123456 the views
                    // read 6, 5, 4, 3, 2, 1. Digits above the sixth are not shown.
                    tv_units.setText(mile % 10 + "");
                    tv_tens.setText((mile / 10) % 10 + "");
                    tv_hundreds.setText(((mile / 10) / 10) % 10 + "");
                    tv_kbit.setText((((mile / 10) / 10) / 10) % 10 + "");
                    tv_myriabit.setText(((((mile / 10) / 10) / 10) / 10) % 10 + "");
                    tv_lac.setText((((((mile / 10) / 10) / 10) / 10) / 10) % 10 + "");

                    //保养剩余里程
                    tv_runKM.setText((5000 - (mile % 5000)) + "");
                }
            } else {
                tv_runKM.setText("5000");
            }
            // On the cache path the day counts come from the user's stored create time and are
            // skipped when it is zero.
            long createTime = UserManager.getInstance().getCreateTime();
            if(createTime!=0){
                SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
                // countDiff3 receives the current time first and the create time second; its
                // string result is parsed as an int for both day views.
                String diff = DateUtil.countDiff3(new Date().getTime(), createTime);
                String timeStr = sdf.format(new Date());
                // The shown count adds one, so a difference of 0 reads as day 1; the date is
                // today's, in yyyy-MM-dd form.
                tv_runDay.setText("累计至"+timeStr+"，您的爱车已行驶"+(Integer.parseInt(diff)+1)+"天");

                //距下次保养剩余天数（180天一个周期）
                int nien  =Integer.parseInt(diff);
                // Counts down within a 180-day cycle: diff 0 gives 179, diff 200 gives 200 % 180 =
                // 20 and so 159, and diff 179 gives 0.
                tv_xcbyDay.setText((179-nien%180)+"");

            }

        }

    }

    @Override
    public void getMyCarDataSuccese(FindVehicleLocationBean result, BaseResponse baseResponse) {
        // Only a success respCode updates the views; a null result or any other code shows a
        // failure toast instead.
        if (result != null && result.respCode == CodeConfig.SUCCESE) {

            // Same digit split and 5000 km remainder as the cache path in initData, but using the
            // server's reading.
            if(result.data!=null&&result.data.realtimeInfo!=null){
               mile = result.data.realtimeInfo.mile;
                if (mile != 0) {
                    tv_units.setText(mile%10+"");
                    tv_tens.setText((mile/10)%10+"");
                    tv_hundreds.setText(((mile/10)/10)%10+"");
                    tv_kbit.setText((((mile/10)/10)/10)%10+"");
                    tv_myriabit.setText(((((mile/10)/10)/10)/10)%10+"");
                    tv_lac.setText((((((mile/10)/10)/10)/10)/10)%10+"");

                    //保养剩余里程
                    tv_runKM.setText((5000 - (mile % 5000)) + "");
                }
            }else{
                tv_runKM.setText("5000");
            }

            //累计天数
            long createTime = result.createTime;
            // Here the create time comes from the response rather than from UserManager; the day
            // arithmetic matches initData.
            if(createTime!=0){
                SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
                String diff = DateUtil.countDiff3(new Date().getTime(), createTime);
                String timeStr = sdf.format(new Date());
                tv_runDay.setText("累计至"+timeStr+"，您的爱车已行驶"+(Integer.parseInt(diff)+1)+"天");

                //距下次保养剩余天数（180天一个周期）
                int nien  =Integer.parseInt(diff);
                tv_xcbyDay.setText((179-nien%180)+"");

            }
        } else {
            ToastUtils.show("获取车辆数据失败！");
        }
    }

    @Override
    public void getMyCarDataFailed(BaseResponse baseResponse, Exception e) {
        // A failed request only shows a toast, and the views keep their current text.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void my4SSuccese(My4SListBean query4SBean, BaseResponse baseResponse) {
        if (query4SBean != null) {
            if (query4SBean.respCode == CodeConfig.SUCCESE) {
                // An empty or null list leaves dataBean unchanged, so any earlier value, or null,
                // remains.
                if (query4SBean.data != null && query4SBean.data.size() > 0) {
                    dataBean = query4SBean.data;
                }
            } else {
                ToastUtils.show("获取我的4S店列表失败！");
            }
        } else {
            ToastUtils.show("获取我的4S店列表失败！");
        }
    }

    @Override
    public void my4SFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /**
     * One handler for the four bound views, told apart by view id.
     */
    @OnClick({R.id.id_back, R.id.btn_other, R.id.btn_phone, R.id.btn_sys})
    public void onClick(View view) {
        switch (view.getId()) {
             case R.id.id_back:
                finish();
                break;
            case R.id.btn_phone: {
                //电话预约
                boolean login = isLogin();
                // The phone booking screen opens only when isLogin() returns false; otherwise the
                // tap does nothing here.
                if (!login) {
                    if (dataBean == null) {
                        dataBean = new ArrayList<>();
                    }
                    Intent phone = new Intent(mContext, PhoneUpkeepActivity.class);
                    // The store list travels under the "bean" key as a Serializable extra.
                    phone.putExtra("bean", (Serializable) dataBean);
                    startActivity(phone);
                }
                break;
            }
            case R.id.btn_sys: {
                //系统预约
                boolean login = isLogin();
                if (!login) {
                    if (dataBean == null) {
                        dataBean = new ArrayList<>();
                    }
                    Intent sys = new Intent(mContext, SysUpkeepActivity.class);
                    sys.putExtra("bean", (Serializable) dataBean);
                    // The system booking screen also receives the reading under "mile", which is
                    // zero if none has loaded.
                    sys.putExtra("mile",mile);
                    startActivity(sys);
                }
            }
            break;
            case R.id.btn_other:
                // The record screen is started with no extras.
                startActivity(new Intent(mContext, UpkeepRecordActivity.class));
                break;
        }
    }
}
