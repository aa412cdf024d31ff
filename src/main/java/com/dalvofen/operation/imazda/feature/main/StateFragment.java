/*
 * Shows the vehicle-status screen: a pull-to-refresh list whose header holds a wheel of
 * label/value rows, a location line and an update time. In live mode (isCss false) it requests
 * status by the stored VIN through FindMyCarStatusImp. Its success callback caches the data, fills
 * the wheel, and starts an asynchronous reverse-geocode whose callback writes the address. In
 * isCss mode, refresh is disabled and fixed demo values are shown. The header views are created in
 * addHeaderView, so they must exist before either vehicleState overload or vehicleLocation runs.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.feature.main.adapter.StateAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.FindMyCarStatusImp;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshBase;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;
import com.dalvofen.operation.imazda.widget.WheelPicker;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 车况
 */

public class StateFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener, FindMyCarStatusInter, PullToRefreshBase.OnRefreshListener<ListView> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.layout_parent)
    LinearLayout layout_parent;
    @BindView(R.id.listview_refresh)
    PullToRefreshListView listview_refresh;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    /**
     * Inner list of the pull-to-refresh widget. It is set by initListView and must be set before
     * addHeaderView attaches the header to it.
     */
    private ListView mListView;
    /**
     * Header views. They stay null until addHeaderView inflates the header.
     */
    LinearLayout layout_carInfo, layout_title3;
    WheelPicker main_wheel_center;
    TextView tv_vehicleLocation, tv_time;
    /**
     * Static, so it is shared by every instance. It holds the last reverse-geocoded address and
     * keeps it after the fragment is gone.
     */
    public static String formatAddress;
    /**
     * Created only in live mode. The no-argument vehicleState reads it only in that mode too.
     */
    FindMyCarStatusImp findVehicleLocationImp;

    @Override
    public int setView() {
        return 2131427478;
    }

    @Override
    public void initData() {
        if (!MazdaApplication.isCss) {
            findVehicleLocationImp = new FindMyCarStatusImp(getActivity(), this);
            listview_refresh.setPullLoadEnabled(false);
            listview_refresh.setScrollLoadEnabled(false);
            listview_refresh.setPullRefreshEnabled(true);
            // Pull-down now calls onPullDownToRefresh, which repeats the status request.
            listview_refresh.setOnRefreshListener(this);
            vehicleState();
        } else {
            listview_refresh.setPullLoadEnabled(false);
            listview_refresh.setScrollLoadEnabled(false);
            listview_refresh.setPullRefreshEnabled(false);
            // With a null argument in isCss mode, this shows fixed demo location text.
            vehicleLocation(null);
            // Status 0 with a null bean fills the wheel with demo values stamped with the current
            // time.
            vehicleState(null, 0);
        }
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);

        tv_title.setText(2131558552);
        tv_title.setTypeface(MazdaApplication.typeface5);
        // Order matters: initListView sets mListView, which addHeaderView then adds the header to.
        initListView();
        addHeaderView();
    }


    public void addHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(2131427477, null);
        layout_carInfo = (LinearLayout) headerView.findViewById(R.id.layout_carInfo);
        RelativeLayout layout_title2 = (RelativeLayout) headerView.findViewById(R.id.layout_title2);
        main_wheel_center = (WheelPicker)headerView.findViewById(R.id.main_wheel_center);
        tv_vehicleLocation = (TextView) headerView.findViewById(R.id.tv_vehicleLocation);
        tv_time = (TextView) headerView.findViewById(R.id.tv_time);
        mListView.addHeaderView(headerView);
        layout_title3 = (LinearLayout) headerView.findViewById(R.id.layout_title3);
        // Sized in a posted runnable, so it runs after the current pass. With a screen height of
        // 1920, the height is (int)(1920/1.34) = 1432.
        layout_title3.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = layout_title3.getLayoutParams();
                layoutParams.height = (int) (MazdaApplication.getScreenHeight() / 1.34);
                layout_title3.setLayoutParams(layoutParams);
            }
        });
        ViewGroup.LayoutParams layoutParams = layout_carInfo.getLayoutParams();
        layoutParams.height = (int) (MazdaApplication.getScreenHeight() / 1.76);
        layout_carInfo.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = tv_time.getLayoutParams();
        layoutParams1.height = MazdaApplication.getScreenHeight() / 30;
        tv_time.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams3 = layout_title2.getLayoutParams();
        layoutParams3.height = MazdaApplication.getScreenHeight() / 12;
        layout_title2.setLayoutParams(layoutParams3);

    }


    public void initListView() {
        // The widget wraps a ListView; adapter and header go on that inner view.
        mListView = listview_refresh.getRefreshableView();
        mListView.setVerticalScrollBarEnabled(false);
         mListView.setSmoothScrollbarEnabled(false);
        mListView.setVerticalScrollBarEnabled(false);
        listview_refresh.setScrollLoadEnabled(false);
        listview_refresh.setVerticalScrollBarEnabled(false);
        StateAdapter adapter = new StateAdapter(mContext);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
        // Stored in the static field as well as shown, so the address outlives this view.
        formatAddress = regeocodeAddress.getFormatAddress();
        tv_vehicleLocation.setText(formatAddress + "");
    }

    /**
     * Forward geocoding is never requested here, so this callback has nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-queries each time the fragment becomes visible again, in live mode only.
        if (!hidden && !MazdaApplication.isCss) {
            vehicleState();
        }

    }

    @Override
    public void getMyCarDataSuccese(FindVehicleLocationBean bean, BaseResponse baseResponse) {
        // No data: the wheel gets placeholder dashes (status 1) and the location falls back.
        if (bean == null || bean.data == null) {
            vehicleState(null, 1);
            vehicleLocation(null);
        } else {
            // The whole data object is cached under "VEHICLE_LOCATION" before the views are
            // updated.
            MazdaApplication.getACache().put("VEHICLE_LOCATION", bean.data);
            // Without realtimeInfo, the wheel and time text keep what they showed before.
            if (bean.data.realtimeInfo != null) {
                tv_time.setText("更新于" + bean.data.realtimeInfo.createTimeString);
                vehicleState(bean.data.realtimeInfo, 0);
            }
            if (bean.data.locationInfo != null) {
                vehicleLocation(bean.data.locationInfo);
            }else {
                vehicleLocation(null);
            }
        }
        // Ends the refresh animation on every success path.
        listview_refresh.onRefreshComplete();
    }

    @Override
    public void getMyCarDataFailed(BaseResponse baseResponse, Exception e) {
        // On failure, the displayed data is left as it was and only a toast is shown.
        listview_refresh.onRefreshComplete();
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    //初始化车的位置
    public void vehicleLocation(FindVehicleLocationBean.DataBean.LocationInfo bean) {
        // Server coordinates are integers scaled by one million. For example, "121500000" becomes
        // 121.5.
        double lat =0;
        double lon = 0;
        if (bean != null) {
            lat = Double.valueOf(bean.latitude) / 1000000;
            lon = Double.valueOf(bean.longitude) / 1000000;
        }else {
            lat = Double.parseDouble(UserManager.getInstance().getLatitude());
            lon = Double.parseDouble(UserManager.getInstance().getLongitude());
        }
        // Only server-supplied coordinates are geocoded. The address arrives later in
        // onRegeocodeSearched.
        if (bean!=null) {
            LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
            try {
                GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
                geocoderSearch.setOnGeocodeSearchListener(this);
                // A radius of 0, with the point given in GPS coordinates so the service converts
                // it.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 0, GeocodeSearch.GPS);
                geocoderSearch.getFromLocationAsyn(query);
            } catch (Exception e) {
                // A failed lookup leaves the previous location text in place.
                e.printStackTrace();
            }
        } else if (MazdaApplication.isCss) {
            tv_vehicleLocation.setText("上海市黄浦区人民大道120号");
        } else {
            tv_vehicleLocation.setText("");
        }
    }

    //车况接口
    public void vehicleState() {
        if (!MazdaApplication.isCss) {
            String vin = UserManager.getInstance().getVehicleVin();
            // With no stored VIN, no request is sent.
            if (vin != null && !vin.isEmpty()) {
                findVehicleLocationImp.findMyCarData(vin, "3", true);
            }
        } else {
            vehicleState(null, 0);
        }
    }


    //车况数据加载
    public void vehicleState(FindVehicleLocationBean.DataBean.RealtimeInfo bean, int status) {
        // Entries alternate label, value, label, value, and the wheel shows them in that order.
        List<String> list = new ArrayList<String>();
        // Status 1 means no data: the time is cleared and every value shows dashes.
        if (status == 1) {
            tv_time.setText("");
            list.add("车灯状态");
            list.add("- -");
            list.add("电池电压");
            list.add("- -");
            list.add("车门开关状态");
            list.add("- -");
            list.add("引擎盖开关状态");
            list.add("- -");
            list.add("后备箱门开关状态");
            list.add("- -");
            main_wheel_center.setData(list);
        } else {
            if (bean != null) {
                list.add("车灯状态");
                // Codes 0 to 4 map to off, daytime running, position, low beam and high beam. Any
                // other code adds no value.
                if("0".equals(bean.headlightStatus)) {
                    list.add("关闭");
                } else if("1".equals(bean.headlightStatus)) {
                    list.add("日行灯开启");
                } else if("2".equals(bean.headlightStatus)) {
                    list.add("示宽灯开启");
                } else if("3".equals(bean.headlightStatus)) {
                    list.add("近光灯开启");
                } else if("4".equals(bean.headlightStatus)) {
                    list.add("远光灯开启");
                }
                if (bean.voltage != null) {
                    list.add("电池电压");
                    // The raw reading is divided by 4, and values of 11 V or less get a low
                    // suffix. For example, "50" gives "12.50  V" and "40" gives "10.00V  过低".
                    double power = Double.parseDouble(bean.voltage) / 4;
                    String pw = m2(power);
                    if (power > 11) {
                        list.add(pw + "  V");
                    } else {
                        // Zero gets a literal string because m2(0) would give ".00" with no
                        // leading digit.
                        if (power == 0) {
                            list.add("0.00V  过低");
                        } else {
                            list.add(pw + "V  过低");
                        }
                    }
                }
                // Both default to "0", so the hood and trunk read closed when doorStatus is null.
                String b2 = "0";
                String b5 = "0";
                list.add("车门开关状态");
                if (bean.doorStatus != null) {
                    // doorStatus is read as per-character flags: indexes 4 to 7 are doors, 2 is
                    // the hood, 3 is the trunk. For example, "00100000" gives doors closed and
                    // hood open.
                    String d7 = bean.doorStatus.substring(7, 8);
                    String d6 = bean.doorStatus.substring(6, 7);
                    String d5 = bean.doorStatus.substring(5, 6);
                    String d4 = bean.doorStatus.substring(4, 5);
                    b5 = bean.doorStatus.substring(3, 4);
                    b2 = bean.doorStatus.substring(2, 3);
                    if (d7.equals("1") || d6.equals("1") || d5.equals("1") || d4.equals("1")) {
                        list.add("车门未关闭");
                    } else {
                        list.add("关闭");
                    }
                }
                list.add("引擎盖开关状态");
                if (b2.equals("1")) {
                    list.add("开启");
                } else {
                    list.add("关闭");
                }
                list.add("后备箱门开关状态");
                if (b5.equals("1")) {
                    list.add("开启");
                } else {
                    list.add("关闭");
                }
            } else {
                // Demo branch: fixed closed/low values, stamped with the current time as the
                // update time.
                SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);
                tv_time.setText("更新于" + str);
                list.add("车灯状态");
                list.add("关闭");
                list.add("电池电压");
                list.add("4.5V  过低");
                list.add("车门开关状态");
                list.add("关闭");
                list.add("引擎盖开关状态");
                list.add("关闭");
                list.add("后备箱门开关状态");
                list.add("关闭");
            }
            main_wheel_center.setData(list);
        }
    }


    /**
     * Formats to two decimals with no forced integer digit. For example, 12.5 gives "12.50" and
     * 0.75 gives ".75".
     */
    public String m2(double value) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(value);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Same request as on first load. The spinner stops in getMyCarDataSuccese or
        // getMyCarDataFailed.
        vehicleState();
    }

    /**
     * Pull-up loading is disabled in initData, so this stays empty.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
