/*
 * Shows a vehicle's last reported position and the phone's own position on an AMap map, with
 * geofence circles, and sends a remote light-and-horn command. On start it asks for the vehicle
 * location, and for the fence list when a VIN arrives in the intent. Each location result, and the
 * first phone fix after every resume, calls vehicleAndMylocation, which clears the map and redraws
 * the car marker, the fences and the camera framing. The horn button runs a chain of calls: OBD
 * status check, PIN keypad, control request, then polling of the command's status every two
 * seconds until it ends or the retry budget runs out.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.bean.FenceListBean.DataBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean.DataBean.LocationInfo;
import com.dalvofen.operation.imazda.bean.OBDBean;
import com.dalvofen.operation.imazda.bean.PerformStatusBean;
import com.dalvofen.operation.imazda.bean.RemoteVehicleBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.FenceListImp;
import com.dalvofen.operation.imazda.http.presenterimp.FindVehicleLocationImp;
import com.dalvofen.operation.imazda.http.presenterimp.OBDInfoStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.PerformStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.VehicleControlOrderImp;
import com.dalvofen.operation.imazda.http.view.FenceListInter;
import com.dalvofen.operation.imazda.http.view.FindVehicleLocationInter;
import com.dalvofen.operation.imazda.http.view.OBDInfoStatusInter;
import com.dalvofen.operation.imazda.http.view.PerformStatusInter;
import com.dalvofen.operation.imazda.http.view.VehicleControlOrderInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MapUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.NumberKeyboardView;
import com.dalvofen.operation.imazda.widget.dialog.CustomProgressDialog;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;
import com.dalvofen.operation.imazda.widget.nicedialog.BaseNiceDialog;
import com.dalvofen.operation.imazda.widget.nicedialog.NiceDialogUtils;
import com.dalvofen.operation.imazda.widget.nicedialog.SecurityEditCompileListener;
import com.dalvofen.operation.imazda.widget.nicedialog.SecurityPasswordEditText;
import com.dalvofen.operation.imazda.widget.nicedialog.ViewConvertListener;
import com.dalvofen.operation.imazda.widget.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容：车辆定位 aMapLocation==显示我的位置
 */
public class FindVehicleActivity extends BaseMapActivity implements AMapLocationListener, LocationSource, FenceListInter, FindVehicleLocationInter, OBDInfoStatusInter, PerformStatusInter,VehicleControlOrderInter {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    //模拟遥控钥匙
    @BindView(R.id.bt_horn)
    ImageView bt_horn;
    AMap aMap;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    /**
     * Last successful phone fix. It is null until the location client reports error code 0, and a
     * null value selects the fixed fallback camera in addVehicleLocationMarker.
     */
    private AMapLocation aMapLocation;
    /**
     * Set back to true in onResume, so the first successful fix after each resume redraws the map
     * once and later fixes only move the my-location dot.
     */
    private boolean isFirst = true;
    /**
     * Fences from the last successful fence-list response. They are redrawn by
     * addVehicleLocationMarker only when messageflag is non-empty.
     */
    List<DataBean> dataBeans;
    /**
     * Intent extra whose emptiness decides whether stored fences are redrawn and framed with the
     * car.
     */
    String messageflag;
    /**
     * VIN from the intent, or the user's stored VIN when the extra is empty. The fence list is
     * requested only in the intent case.
     */
    private String vin;
    FenceListImp fenceListImp;
    private FindVehicleLocationImp findVehicleLocationImp;
    VehicleControlOrderImp controlOrderImp;
    PerformStatusImp performStatusImp;
    OBDInfoStatusImp obdInfoStatusImp;
    CustomProgressDialog customProgressDialog;
    /**
     * Set from a successful control response and reused by every status poll for that command.
     */
    int srid;//查询指令结果的id
    /**
     * Retry budget for polling. Each pending status (performStatus == 1) takes one off, and every
     * terminal outcome resets it to 20 so the next command starts with a full budget.
     */
    private int flag = 20;//剩余查询次数
    /**
     * Created in initData; runs the delayed polls, whose pending callbacks are removed in
     * onDestroy.
     */
    private Handler handler;
    private boolean markerFirst = true;
    /**
     * Latest vehicle position from the server, with coordinates as strings in millionths of a
     * degree (see addVehicleLocationMarker). It stays at its previous value when a response
     * carries none.
     */
    LocationInfo locationInfo;

    @BindView(R.id.img_traffic)
    ImageView img_traffic;
    SecurityPasswordEditText mSecuriEt;
    /**
     * Whether the traffic layer is on; flipped by the traffic button together with its icon.
     */
    private boolean traffic;
    /**
     * Handed over by the map in activate() and cleared in deactivate(). Fixes are passed to it so
     * the map draws the my-location layer from this activity's own location client.
     */
    private OnLocationChangedListener onLocationChangedListener;
    /**
     * Replaced by a new client on every onResume; listener removed and stopped in onPause.
     */
    private AMapLocationClient mLocationClient;
    private List<String> useFindCarDate;
    /**
     * Vehicle position in decimal degrees before conversion, e.g. a latitude string of "31230416"
     * becomes 31.230416.
     */
    double latitude;
    double longitude;
    /**
     * Last info-window view inflated for the car marker.
     */
    View view;

    @Override
    public int setContentView() {
        return R.layout.activity_findvehicle;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created before the intent is read, because the horn button's OBD check needs it even
        // when no VIN extra was passed.
        obdInfoStatusImp=new OBDInfoStatusImp(this,this);

        notchAdaptive(mContext, layout_title1);
        mapView.onCreate(savedInstanceState);
        tv_title.setText(R.string.mine_find_vehicle);
        tv_title.setTypeface(MazdaApplication.typeface5);

        messageflag = getIntent().getStringExtra("messageflag");
        vin = getIntent().getStringExtra("vin");
        // An empty or missing extra falls back to the logged-in user's stored VIN and skips the
        // fence request.
        if (TextUtils.isEmpty(vin)) {
            vin = UserManager.getInstance().getVehicleVin();
        } else {
            //请求围栏的接口
            fenceListImp = new FenceListImp(this, this);
            fenceListImp.getFenceList(vin, false);
        }
        findVehicleLocationImp = new FindVehicleLocationImp(this, this);//请求车辆最近一次的位置信息
        // The vehicle position is always requested, with whichever VIN was chosen above. Its
        // success callback redraws the map.
        findVehicleLocationImp.findVehicleLocation(vin, "", "0", false);

        if (!PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
        }
    }

    @Override
    public void initData() {
        // Records one entry per opening of this screen: today's date is appended to the stored
        // list, so the same date can appear several times.
        useFindCarDate = AppGatherInfoManager.getInstance().getUseFindCarDate();//找车
        if (useFindCarDate == null) {
            useFindCarDate = new ArrayList<>();
        }
        useFindCarDate.add(DateUtil.getCurrentDate());//添加一个日期
        AppGatherInfoManager.getInstance().saveUseFindCarDate(useFindCarDate);//存储
        controlOrderImp = new VehicleControlOrderImp(this, this);
        performStatusImp = new PerformStatusImp(this, this);
        handler = new Handler();
        initMap();
    }

    /**
     * Gets the map controller and sets its look. Registering this activity as the location source,
     * then enabling the my-location layer, makes the map call activate(), which hands over the
     * listener the location callbacks feed.
     */
    private void initMap() {
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            // An existing controller has its overlays cleared before the controller is fetched
            // again.
            aMap.clear();
            aMap = mapView.getMap();
        }
        if (aMap != null) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);//设置普通模式
            aMap.showIndoorMap(true);//地图室内模式
            aMap.setLocationSource(this);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setScaleControlsEnabled(false);

            uiSettings.setRotateGesturesEnabled(false);//false  禁止旋转
            aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层  有定位到自己位置的点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // Type and icon for the phone's position; the ring colours below are ARGB strings with
            // partial alpha.
            myLocationStyle.myLocationType(5);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_current_location));
            myLocationStyle.strokeColor(Color.parseColor("#664287FF"));
            myLocationStyle.radiusFillColor(Color.parseColor("#1a4287FF"));
            myLocationStyle.strokeWidth((float) 1.5);// 设置圆形的边框粗细
            aMap.setMyLocationStyle(myLocationStyle);// 自定义图标
            // The built-in locate button is hidden; the layout_MyLocation button in onClick does
            // this job instead.
            uiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
            uiSettings.setZoomControlsEnabled(true);
        }
    }

    //把视图绘制成位图
    public static Bitmap convertViewToBitmap(View view) {
        // An UNSPECIFIED spec with size 0 lets the view measure to its own wanted size. It is then
        // laid out at the origin with that size, and the bitmap returned is the view's drawing
        // cache.
        int spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;

    }

    /***
     *添加车辆位置坐标
     */
    public void addVehicleLocationMarker() {
        // Draws the car marker, its info window, fence circles and the camera framing. Without a
        // map nothing happens. Without a vehicle position, only the fixed fallback zoom and centre
        // are applied.
        if (aMap != null) {
            if (locationInfo != null) {
                // Server coordinates are integers in millionths of a degree: "104075348" / 1000000
                // = 104.075348. The result is converted by MapUtil.gpsToGaode before it is placed
                // on the map.
                latitude = Double.valueOf(locationInfo.latitude) / 1000000;
                longitude = Double.valueOf(locationInfo.longitude) / 1000000;
                final LatLng lng = MapUtil.gpsToGaode(mContext, latitude, longitude);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(lng);
                markerOption.displayLevel(6);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_car)));
                final Marker markerCar = aMap.addMarker(markerOption);
                // Only the car marker gets the custom window. For any other marker this adapter
                // returns null.
                aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(final Marker marker) {
                        View view = null;
                        if (!markerCar.equals(marker)) {
                            Log.e("tag", "==进入了这个方法===");
                        } else {
                            view = getLayoutInflater().inflate(R.layout.item_map_windows, null);
                            FindVehicleActivity.this.view = view;
                            LinearLayout ly_car = (LinearLayout) view.findViewById(R.id.ly_car);
                            final LinearLayout ly_address = (LinearLayout) view.findViewById(R.id.ly_address);
                            TextView tv_allTime = (TextView) view.findViewById(R.id.tv_allTime);
                            TextView tv_movingSttus = (TextView) view.findViewById(R.id.tv_movingSttus);//行驶状态
                            // Speed string "0" shows as stationary, and any other value as moving
                            // with that speed.
                            String drivingTime = locationInfo.speed;
                            if (drivingTime.equals("0")) {
                                tv_movingSttus.setText("0km/h  静止");
                            } else {
                                tv_movingSttus.setText(drivingTime + "km/h  移动");
                            }
                          tv_allTime.setText(locationInfo.createTimeString);
                            ly_car.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the map-choice dialog at the converted car
                                    // coordinates, tagged with the "gcj02" string.
                                    SelectMapDialog selectMapDialog = new SelectMapDialog(FindVehicleActivity.this, lng.latitude, lng.longitude, false, "gcj02");
                                    selectMapDialog.show();
                                }
                            });
                            ly_address.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                        return view;
                    }
                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });

                // Collects every point the camera must show: open fences (when they are drawn),
                // the car, and the phone fix if there is one.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                if (dataBeans != null && dataBeans.size() > 0 && !TextUtils.isEmpty(messageflag)) {
                    for (DataBean fenceDatas : dataBeans) {
                        // Only fences with isOpen == 1 are drawn. Radius is multiplied by 1000
                        // because the circle radius is in metres, e.g. radii 1.5 gives a 1500 m
                        // circle.
                        if (fenceDatas.isOpen == 1) {
                            LatLng latLng = new LatLng(fenceDatas.centerLat, fenceDatas.centerLng);
                            builder.include(latLng);
                            aMap.addCircle(new CircleOptions().center(latLng)
                                    .radius(fenceDatas.radii * 1000)
                                    .strokeColor(Color.parseColor("#FFD0323E"))
                                    .fillColor(Color.parseColor("#40D0323E"))
                                    .strokeWidth(2));
                        }
                    }
                }
                builder.include(lng);
                if (aMapLocation != null) {
                    // Re-sends the stored fix so the my-location dot is back after the
                    // aMap.clear() done by vehicleAndMylocation.
                    onLocationChangedListener.onLocationChanged(aMapLocation);
                    builder.include(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    // Frames the car, the phone and any drawn fences with 420 px padding. Without
                    // a phone fix, the fixed zoom and centre below are used and the car may be off
                    // screen.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 420));
                } else {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(3.5f));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.662415, 104.075348)));
                }
                // Any touch on the map hides the info window of the marker clicked last.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        if (aMap != null && curShowWindowMarker != null) {
                            if (curShowWindowMarker.isInfoWindowShown()) {
                                curShowWindowMarker.hideInfoWindow();
                            }
                        }
                    }
                });
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Remembers the clicked marker for the touch handler. Returning false
                        // leaves the map's default marker-click handling in place.
                        curShowWindowMarker = marker;
                        Log.e("tag", "==onMarkerClick=marker====="+marker.getId());
                        return false;
                    }
                });
            } else {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(3.5f));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.662415, 104.075348)));
            }
        }
    }
    /**
     * Last marker the user clicked, or null before any click.
     */
    Marker curShowWindowMarker;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.d("FindVehicle== 定位" + aMapLocation.getErrorCode());
        if (aMapLocation.getErrorCode() == 0) {
            this.aMapLocation = aMapLocation;//专门用来显示自己手机地图
            onLocationChangedListener.onLocationChanged(aMapLocation);
            UserManager.getInstance().saveLatitude(aMapLocation.getLatitude()+"");
            UserManager.getInstance().saveLongitude(aMapLocation.getLongitude()+"");
            UserManager.getInstance().saveCity(aMapLocation.getCity()+"");
            if (isFirst) {
                isFirst = false;
                // On the first fix the map is redrawn so the camera framing can include the phone
                // position.
                vehicleAndMylocation();
            }
        } else {
            LogUtil.d("定位失败");
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {
        onLocationChangedListener = null;
    }

    /**
     * Each action except back runs only when isLogin(), from the base activity, returns false.
     */
    @OnClick({
            R.id.iv_back,
            R.id.layout_MyLocation,//回到自己的位置
            R.id.layout_refreshLocation,//获取车辆位置，远程车辆位置
            R.id.img_traffic,
            R.id.bt_horn
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.bt_horn:
                if (!isLogin()) {
                    // The horn flow starts with an OBD status check; the keypad is shown only from
                    // its success callback.
                    obdInfoStatusImp.getObdStatus(vin);
                }

                break;
            case R.id.layout_MyLocation:
                if (!isLogin()) {
                    if (PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
                        // Centres on the stored phone fix at zoom 16, or shows a toast when no fix
                        // or map is available yet.
                        if (aMap != null && aMapLocation != null) {
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                        } else {
                            ToastUtils.show("定位失败！");
                        }
                    }
                }
                break;
            case R.id.layout_refreshLocation:
                if (!isLogin()) {
                    // With a VIN, a fresh server request is made and its callback redraws. Without
                    // one, the map is redrawn from the position already stored.
                    if (vin != null && !vin.isEmpty()) {
                        findVehicleLocationImp = new FindVehicleLocationImp(this, this);
                        findVehicleLocationImp.findVehicleLocation(vin, "", "0", true);
                    } else {
                        vehicleAndMylocation();
                    }
                }
                break;
            case R.id.img_traffic:
                if (!isLogin()) {
                    if (aMap != null) {
                        // Toggles the live traffic layer and swaps the button icon to match.
                        if (!traffic) {
                            img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.lukuang));
                            aMap.setTrafficEnabled(true);// 显示实时交通状况
                            traffic = true;
                        } else {
                            aMap.setTrafficEnabled(false);
                            img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.trafficwu));
                            traffic = false;
                        }
                    } else {
                        ToastUtils.show("初始化地图失败！");
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while paused. onResume then builds a new client, so the one stopped here
        // is not reused.
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient.stopAssistantLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so the next first fix redraws the map and camera framing.
        isFirst = true;
        myLocation();
    }

    /*
     * 开启持续定位
     */
    private void myLocation() {
        // Continuous high-accuracy updates every 1000 ms, with address data (the city saved in
        // onLocationChanged comes from it) and with mock locations disabled.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(1000);
        mLocationClient.setLocationOption(mLocationOption);
        if (!mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
        mLocationOption.setOnceLocationLatest(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending status polls are dropped first so none runs after the map and clients are torn
        // down.
        handler.removeCallbacksAndMessages(null);
        mLocationClient.stopLocation();
        mapView.removeAllViews();
        mapView.onDestroy();
        aMap.clear();// 清理掉所有的覆盖物
        aMap.removecache();// 清理离线地图缓存文件夹及其里面的内容
        mLocationClient.onDestroy();
        mLocationClient = null;
        aMap = null;
    }

    /*-------------------------------------------------------------------
     * 车联网双闪喇叭
     */

    /**
     * 显示数字键盘
     */
    public void showNumKey() {
        // Bottom dialog with a PIN field fed by a custom number keyboard. Cancel only closes it.
        NiceDialogUtils.getInstance().showDialogAtBottom(R.layout.vehicle_control_dialog,
                getSupportFragmentManager(), new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        mSecuriEt = holder.getView(R.id.mSecuriEt);
                        mSecuriEt.setSecurityEditCompileListener(new SecurityEditCompileListener() {
                            @Override
                            public void onNumCompleted(String input_num) {
                                // The dialog closes on any completed entry, but a command is sent
                                // only for a 4-digit PIN. The PIN goes as the SecurityUtils.md5
                                // hash, with the VIN stored in UserManager rather than the vin
                                // field.
                                dialog.dismiss();
                                if (input_num.length() == 4) {
                                    if (!TextUtils.isEmpty(messageflag)) {
                                        controlOrderImp.remoteVehicleControl(
                                               UserManager.getInstance().getVehicleVin(),
                                                "lightAndwhistle-control",
                                                2,
                                                1,
                                               UserManager.getInstance().getUser(),
                                                SecurityUtils.md5(input_num), 0);
                                    } else {
                                        controlOrderImp.remoteVehicleControl(
                                                UserManager.getInstance().getVehicleVin(),
                                                "lightAndwhistle-control",
                                                2,
                                                1,
                                                UserManager.getInstance().getUser(),
                                                SecurityUtils.md5(input_num), 0);
                                    }
                                }

                            }
                        });

                        NumberKeyboardView numberKeyboardView = holder.getView(R.id.keyboardView);
                        numberKeyboardView.setOnNumberClickListener(new NumberKeyboardView.OnNumberClickListener() {
                            @Override
                            public void onNumberReturn(String number) {
                                // Each key press appends one digit to the PIN field, and delete
                                // removes the last one.
                                mSecuriEt.setAddPassWord("" + number);
                            }

                            @Override
                            public void onNumberDelete() {
                                mSecuriEt.deleteLastPassword();
                            }
                        });
                    }
                });
    }

    /***
     * 车联網请求执行
     */
    @Override
    public void remoteVehicleControlSuccese(RemoteVehicleBean bean, BaseResponse responseBean) {

        // respCode 11016 is reported as a wrong PIN. Otherwise, a success code with data stores
        // srid, shows a progress dialog and starts status polling; anything else shows a timeout
        // toast.
        if (bean != null && bean.respCode == 11016) {
            ToastUtils.show("PIN码错误！");
        } else {
            if (bean != null && bean.respCode == CodeConfig.SUCCESE && bean.data != null) {
                srid = bean.data.srid;
                customProgressDialog = new CustomProgressDialog(this);
                customProgressDialog.show();
                performStatusImp.performStatus(srid, true);//执行状态
            } else {
                ToastUtils.show("服务器连接超时，请稍候再试…");
            }
        }

    }

    /***
     * 车联网请求失败
     */
    @Override
    public void remoteVehicleControlFailed(BaseResponse bean, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    /***
     * 围栏列表获取成功
     */
    @Override
    public void getFenceListSuccese(FenceListBean bean, BaseResponse responseBean) {
        // Circles for open fences are drawn straight away. They last until the next
        // vehicleAndMylocation clears the map, which draws them again only when messageflag is
        // non-empty.
        if (bean != null) {
            if (bean.respCode == CodeConfig.SUCCESE) {
                if (bean.data != null && bean.data.size() > 0) {
                    dataBeans = bean.data;
                    for (DataBean fenceDatas : dataBeans) {
                        if (fenceDatas.isOpen == 1) {
                            LatLng latLng = new LatLng(fenceDatas.centerLat, fenceDatas.centerLng);
                            // Uses aMap without a null check, so the map must already be set up by
                            // initMap when this response arrives.
                            aMap.addCircle(new CircleOptions().center(latLng)
                                    .radius(fenceDatas.radii * 1000)
                                    .strokeColor(Color.parseColor("#FFD0323E"))
                                    .fillColor(Color.parseColor("#40D0323E"))
                                    .strokeWidth(2));
                        }
                    }

                }
            }
        }
    }

    @Override
    public void getFenceListFailed(BaseResponse bean, Exception e) {

    }

    /***
     * 车辆位置获取成功
     */
    @Override
    public void findVehicleLocationSuccese(FindVehicleLocationBean bean, BaseResponse responseBean) {
        // A missing locationInfo keeps the previous position. The map is redrawn in every case,
        // including after an error toast.
        if (bean != null) {
            if (bean.respCode == CodeConfig.SUCCESE) {
                if (bean.data != null) {
                    if (bean.data.locationInfo != null) {
                        locationInfo = bean.data.locationInfo;//手动或者自动更新位置
                    }
                }
            } else {
                ToastUtils.show("获取车辆位置失败");
            }
        } else {
            ToastUtils.show("获取车辆位置失败");
        }
        vehicleAndMylocation();
    }

    @Override
    public void findVehicleLocationFailed(BaseResponse bean, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /***
     * 车辆和手机位置集合
     */
    public void vehicleAndMylocation() {
        // Clearing removes every marker, circle and the my-location layer before the car marker
        // and fences are added again. That is why addVehicleLocationMarker re-sends the phone fix.
        if (aMap != null) {
            aMap.clear();
            addVehicleLocationMarker();
        }
    }

    /**
     * 获取obd信息
     */
    @Override
    public void getObdStatusSuccese(OBDBean bean, BaseResponse responseBean) {
        // isObd == 1 opens the PIN keypad; other values show a "no OBD" toast. Code 500 and other
        // failures get their own toasts, and a null bean shows nothing.
        if (bean != null) {
            if (bean.respCode == CodeConfig.SUCCESE) {
                if (bean.data != null && bean.data.isObd == 1) {//如果安装了obd
                    showNumKey();
                } else {//未安装OBD提示
                    ToastUtils.show("未安装OBD,请联系4S店！");
                }
            } else if (bean.respCode == 500) {
                ToastUtils.show("服务器异常！");
            } else {
                ToastUtils.show("获取OBD信息失败！");
            }

        }
    }

    /***
     * 获取obd信息错误异常
     */
    @Override
    public void getObdStatusFailed(BaseResponse bean, Exception e) {

        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /***
     * 执行执行状态成功
     */
    @Override
    public void performStatusSuccese(PerformStatusBean bean, BaseResponse responseBean) {
        // performStatus 0 means done, and 1 means still pending: another poll is scheduled 2000 ms
        // later while flag is non-zero. Starting at 20, the first response plus 20 re-polls can be
        // pending, about 40 s, before the 21st pending answer ends as failure. Any other status is
        // a failure shown with the server note.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE && bean.data != null) {
            if (bean.data != null) {
                if (bean.data.performStatus == 1) {
                    if (flag != 0) {
                        flag--;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                performStatusImp.performStatus(srid, false);
                            }
                        }, 2000);
                    } else {
                        flag = 20;
                        if (customProgressDialog != null) {
                            customProgressDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(bean.data.note)) {
                            // This server note is replaced by the generic failure message, and
                            // other notes are shown as they are.
                            if (bean.data.note.equals("指令已废弃")) {
                                ToastUtils.show("双闪鸣笛开启失败！");
                            } else {
                                ToastUtils.show(bean.data.note + "");
                            }
                        } else {
                            ToastUtils.show("双闪鸣笛开启失败！");
                        }
                    }
                } else if (bean.data.performStatus == 0) {
                    flag = 20;
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                    ToastUtils.show("双闪鸣笛开启成功！");
                } else {
                    flag = 20;
                    if (!TextUtils.isEmpty(bean.data.note)) {
                        if (bean.data.note.equals("指令已废弃")) {
                            ToastUtils.show("双闪鸣笛开启失败！");
                        } else {
                            ToastUtils.show(bean.data.note + "");
                        }
                    } else {
                        ToastUtils.show("双闪鸣笛开启失败！");
                    }
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                }

            }
        } else {
            flag = 20;
            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }
            ToastUtils.show("双闪鸣笛开启失败！");
        }

    }

    @Override
    public void performStatusFailed(BaseResponse bean, Exception e) {
        // A failed poll ends the command: the budget is reset and the progress dialog closed, as
        // in the other terminal paths.
        flag = 20;
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

}
