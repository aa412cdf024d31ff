/*
 * Shows one dealer's details and map position, all passed in through the launching Intent's
 * extras. Depending on the "type" extra, the user can either send that point to their vehicle or
 * add the dealer to their own list. initView(Bundle) reads the extras, fills the text views, then
 * calls initMap and myLocation. The location client reports back through onLocationChanged, which
 * on the first successful fix stops updates, stores the fix and redraws the dealer marker and the
 * user's position. Network results come back through the Add4SInter and SendPOIInter callbacks,
 * and a successful send can append the dealer to a history list cached under "SNED_HISTORY".
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.Add4SImp;
import com.dalvofen.operation.imazda.http.presenterimp.SendPOIImp;
import com.dalvofen.operation.imazda.http.view.Add4SInter;
import com.dalvofen.operation.imazda.http.view.SendPOIInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;

import java.util.ArrayList;
import java.util.List;

public class Details4SActivity extends BaseMapActivity implements LocationSource, AMapLocationListener, Add4SInter, SendPOIInter {
    /**
     * Static, so one history list is shared by every instance. initView(Bundle) loads it from the
     * cache, and searList appends to it and writes the whole list back.
     */
    public static List<SearchListBean> sendList;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.bt_send)
    TextView bt_send;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    AMap aMap;
    private OnLocationChangedListener onLocationChangedListener;
    private AMapLocationClient mLocationClient;
    /**
     * Lets onLocationChanged act only on the first fix with error code 0; every later callback is
     * ignored.
     */
    private boolean isFirst = true;
    private UiSettings mUiSettings;
    /**
     * Last successful fix, null until the first one arrives; while it is null the locate button
     * only shows a failure toast.
     */
    private AMapLocation aMapLocation;

    /**
     * Dealer coordinates from the extras; a 0 in either one suppresses the dealer marker and the
     * camera move.
     */
    double latitude, longitude;

    String dealerName;
    /**
     * A type of "0" selects send-to-vehicle mode; any other value selects add-dealer mode.
     */
    private String dealerAdd, dealerPhone, dealerCode, dealerLegalname, type;

    @Override
    public int setContentView() {
        return R.layout.activity_details4_s;
    }

    @Override
    public void initData() {
        add4SImp = new Add4SImp(this, this);
        if (!PermissionUtil.getInstance().locationPermissionIsOpen(Details4SActivity.this)) {
            return;
        }
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before initMap calls getMap;
        // onDestroy is forwarded to it in onDestroy below.
        mapView.onCreate(savedInstanceState);
        sendPOIImp = new SendPOIImp(this, this);

        // A null result means nothing was cached yet, so an empty list replaces it and searList
        // can always append.
        sendList = (List<SearchListBean>) MazdaApplication.getACache().getAsObject("SNED_HISTORY");
        if (sendList == null) {
            sendList = new ArrayList<>();
        }
        Bundle bundle = getIntent().getExtras();
        // A missing double extra reads as 0.0, which initMap and addVehicleLocationMarker treat as
        // "no dealer position".
        latitude = bundle.getDouble("latitude");
        longitude = bundle.getDouble("longitude");
        dealerName = bundle.getString("dealerName");
        dealerAdd = bundle.getString("dealerAdd");
        dealerPhone = bundle.getString("dealerPhone");
        dealerCode = bundle.getString("dealerCode");
        dealerLegalname = bundle.getString("dealerLegalname");
        type = bundle.getString("type");
        LogUtil.d("latitude==>> " + latitude + "     longitude==>> " + longitude);
        // Only "0" selects send mode, matching the branch in onClick that calls sendVehicle.
        if (type.equals("0")) {
            tv_title.setText("门店详情");
            bt_send.setText("发送到车");
        } else {
            tv_title.setText("4S店详情");
            bt_send.setText("添加到我的4S店");
        }
        tv_title.setTypeface(MazdaApplication.typeface5);
        // Concatenating with "" shows a null extra as the text "null" instead of throwing.
        tv_name.setText(dealerLegalname + "");
        tv_location.setText(dealerAdd + "");
        tv_phone.setText(dealerPhone + "");
        // initMap registers this activity as the LocationSource before myLocation starts the
        // client that produces fixes.
        initMap();
        myLocation();

    }

    /**
     * 2131296412 is a raw id literal, used both here and as a case in the switch below.
     */
    @OnClick({R.id.backImg, 2131296412, R.id.tv_phone, R.id.tv_location, R.id.locationImg, R.id.largeImg, R.id.vehiceImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.largeImg://放大
                if (!isLogin()) {
                    // Keeps the current camera target and steps the zoom by one: at zoom 14,
                    // largeImg animates to 15 and vehiceImg to 13.
                    CameraPosition cameraPosition = aMap.getCameraPosition();//缩放级别
                    float zoom = cameraPosition.zoom;
                    scaleLargeMap(cameraPosition.target, zoom + 1);
                }
                break;
            case R.id.vehiceImg://缩小
                if (!isLogin()) {
                    CameraPosition cameraPosition = aMap.getCameraPosition();//缩放级别
                    float zoom = cameraPosition.zoom;
                    scaleLargeMap(cameraPosition.target, zoom - 1);
                }
                break;
            case R.id.locationImg://定位
                // Replays the stored fix through the map's listener so the view recentres on the
                // user.
                if (PermissionUtil.getInstance().locationPermissionIsOpen(Details4SActivity.this)) {
                    if (aMapLocation != null) {
                        onLocationChangedListener.onLocationChanged(aMapLocation);//点击定位按钮 能够将地图的中心移动到定位点
                    } else {
                        ToastUtils.show("定位失败！");
                    }
                }
                break;
            case 2131296412:
                if (!isLogin()) {
                    // Sends the dealer's name, its coordinates as strings and its address to the
                    // user's vehicle VIN, with empty strings for the last two arguments. Otherwise
                    // it adds the dealer by dealerCode. Results arrive in sendSuccese/sendFailed
                    // or add4SSuccese/add4SFailed.
                    if (type.equals("0"))
                        sendPOIImp.sendVehicle(UserManager.getInstance().getVehicleVin(), dealerName, latitude + "", longitude + "", dealerAdd, UserManager.getInstance().getUser(), "", "");
                    else
                        add4SImp.add4S(UserManager.getInstance().getUser(), dealerCode);

                }
                break;
            case R.id.tv_location:
                if (!isLogin()) {
                    // Passes the dealer coordinates to the map-chooser dialog, labelled as "gcj02"
                    // coordinates.
                    new SelectMapDialog(Details4SActivity.this,latitude,longitude,false,"gcj02").show();
                }
                break;
            case R.id.tv_phone:
                if (!isLogin()) {
                    // Dials only when the phone permission check passes.
                    if (PermissionUtil.getInstance().cllPhonePermissionIsOpen(this))
                        MobileUtil.callPhone(mContext, dealerPhone);

                }
                break;
        }
    }

    /**
     * Animated, unlike the instant moveCamera calls used when placing the dealer marker.
     */
    public void scaleLargeMap(LatLng latLng, float level) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, level));
    }


    private void initMap() {
        //初始化地图控制器对象
        if (aMap == null) {
            // First call: fetch the map controller and its UI settings.
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        } else {
            // On a repeat call, existing overlays are cleared before the map is fetched again and
            // reconfigured below.
            aMap.clear();
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            //初始化地图控制器对象
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showIndoorMap(true);
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();//定位样式
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.location_marker));// 设置小蓝点的图标
        // Alpha 0 on both stroke and fill hides the accuracy circle, leaving only the custom icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mUiSettings.setZoomControlsEnabled(false);//设置是否显示缩放按钮
        mUiSettings.setLogoPosition(8);//设置Logo在地图显示的位置

        // The marker is placed only when both coordinates are non-zero; the camera first zooms to
        // level 14, then centres on the dealer.
        if (latitude != 0 && longitude != 0) {
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(dealerName + "");
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_mazda)));
            aMap.addMarker(markerOptions);

            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    /**
     * 显示4S店的位置和我自己的位置
     */
    public void addVehicleLocationMarker() {
        // Does nothing until initMap has assigned aMap.
        if (null != aMap) {
            if (null != aMapLocation) {
                // Pushes the stored fix to the location layer so the user's dot reappears after
                // aMap.clear() in vehicleAndMylocation.
                onLocationChangedListener.onLocationChanged(aMapLocation);
            }
            // After 100 ms on this thread's looper, the dealer marker and camera steps from
            // initMap run again, so the camera settles on the dealer after the user's fix was
            // applied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (latitude != 0 && longitude != 0) {
                        LatLng latLng = new LatLng(latitude, longitude);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.title(dealerName + "");
                        markerOptions.position(latLng);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_mazda)));
                        aMap.addMarker(markerOptions);

                        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    }
                }
            }, 100);
        }
    }

    public void vehicleAndMylocation() {
        if (null != aMap) {
            // clear() removes every marker, including the dealer marker from initMap, which
            // addVehicleLocationMarker re-adds.
            aMap.clear();
            addVehicleLocationMarker();
        }
    }

    //激活定位
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stores the listener the map hands over once setLocationSource and
        // setMyLocationEnabled(true) are in place; onClick and addVehicleLocationMarker push fixes
        // through it.
        onLocationChangedListener = listener;
    }

    //停止定位
    @Override
    public void deactivate() {
        onLocationChangedListener = null;

    }

    @Override
    protected void onDestroy() {
        // The location client is stopped, unregistered and destroyed before the map view, then set
        // to null.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    //定位监听
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.d("FindVehicle== 定位" + aMapLocation.getErrorCode() + "");
        // Error code 0 means success; any other code is only logged.
        if (aMapLocation.getErrorCode() == 0) {
            if (isFirst) {
                isFirst = false;
                //不进行连续定位
                mLocationClient.stopLocation();
                this.aMapLocation = aMapLocation;
                // The fix is also persisted in UserManager as strings: latitude, longitude and
                // city.
                UserManager.getInstance().saveLatitude(aMapLocation.getLatitude() + "");
                UserManager.getInstance().saveLongitude(aMapLocation.getLongitude() + "");
                UserManager.getInstance().saveCity(aMapLocation.getCity() + "");
                vehicleAndMylocation();//定位到我自己的位置和4S店的位置

            }
        } else {
            LogUtil.d("定位失败");
        }

    }

    /**
     * 获取当前位置
     */
    private void myLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address lookup is requested so that getCity() in onLocationChanged can return a value.
        mLocationOption.setNeedAddress(true);
        //是否只获取一次定位结果
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        if (!mLocationClient.isStarted()) {
            // The client is started only if it is not already running.
            mLocationClient.startLocation();
        }
        mLocationOption.setOnceLocationLatest(true);
    }

    /**
     * Builds a history entry from this activity's dealer fields and appends it to the static
     * sendList, then caches the whole list. No duplicate check happens here; sendSuccese does it
     * first.
     */
    public void searList() {
        SearchListBean searchListBean = new SearchListBean();
        searchListBean.setLatitude(latitude);
        searchListBean.setLongitude(longitude);
        searchListBean.setTitle(dealerName);
        searchListBean.setSnippet(dealerAdd);
        searchListBean.setTypeDes(dealerLegalname);
        searchListBean.setDealerPhone(dealerPhone);
        searchListBean.setDealerCode(dealerCode);
        sendList.add(searchListBean);
        MazdaApplication.getACache().put("SNED_HISTORY", sendList);
    }

    private Add4SImp add4SImp;

    @Override
    public void add4SSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        // A null bean does nothing. Codes 103 and CodeConfig.SUCCESE both close every activity
        // except Add4SActivity and then this one, and differ only in the toast. Any other code
        // leaves the screen open without a message.
        if (baseBean != null) {
            int respCode = baseBean.respCode;
            if (respCode == 103) {
                //重复添加4S店
                ToastUtils.show("重复添加4S店！");
                AcUtils.exitActivitysExcept(Add4SActivity.class);
                finish();
            } else if (respCode == CodeConfig.SUCCESE) {
                ToastUtils.show("添加4S店成功！");
                AcUtils.exitActivitysExcept(Add4SActivity.class);
                finish();
            }
        }
    }

    @Override
    public void add4SFailed(BaseResponse basebean, Exception e) {

    }

    private SendPOIImp sendPOIImp;
    @Override
    public void sendSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        if (baseBean != null) {
            if (baseBean.respCode == CodeConfig.SUCCESE) {
                //判断之前是否有这条历史记录，如果有就不重复保存了
                List<SearchListBean> localHistoryList = (List<SearchListBean>) MazdaApplication.getACache().getAsList("SNED_HISTORY");

                if (localHistoryList != null && localHistoryList.size() > 0) {
                    boolean isExitHistory = false;
                    for (int i = 0; i < localHistoryList.size(); i++) {
                        if (localHistoryList.get(i).getTitle().equals(dealerName)) {
                            isExitHistory = true;
                            break;
                        }
                    }
                    if (!isExitHistory) {
                        searList();
                    }
                } else {
                    searList();
                }

                ToastUtils.show("下发成功！");
            } else {
                ToastUtils.show("发送失败！");
            }
        } else {
            ToastUtils.show("发送失败！");
        }
    }

    @Override
    public void sendFailed(BaseResponse basebean, Exception e) {
        // Every send failure shows the same timeout toast, whatever the exception.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
