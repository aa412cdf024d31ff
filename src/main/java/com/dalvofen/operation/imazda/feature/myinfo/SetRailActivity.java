/*
 * Lets the user place or review a circular geofence on an AMap map and submit it to the server as
 * a new or updated fence. initData reads the fence settings from the launching Intent. When the
 * extras carry a centre, the circle is drawn there; otherwise the vehicle's position is fetched
 * and becomes the centre. railLocation is the single drawing routine: it runs again whenever
 * vehicle data or a device location fix arrives, and it starts a reverse-geocode whose address
 * fills the label. The finish button sends the shared fence fields through the add or update
 * presenter, and both success callbacks lead back to the fence list, sometimes through a
 * notification prompt first.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.AddFenceImp;
import com.dalvofen.operation.imazda.http.presenterimp.FindMyCarStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.UpdateFenceImp;
import com.dalvofen.operation.imazda.http.view.AddFenceInter;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.http.view.UpdateFenceInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.BigDecimalUtils;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.NotificationUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;

/**
 * Acts as the map's own location source, a location listener, a geocode listener and the view for
 * three presenters, so most of its behaviour runs inside callbacks.
 */
public class SetRailActivity extends BaseMapActivity implements AMapLocationListener,
        LocationSource, GeocodeSearch.OnGeocodeSearchListener, AddFenceInter, FindMyCarStatusInter
        , UpdateFenceInter {
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_traffic)
    ImageView img_traffic;
    @BindView(R.id.tv_rail)
    TextView tv_rail;
    @BindView(R.id.tv_location)
    TextView tv_location;
    /**
     * Obtained from mapView in initMap, which must run after mapView.onCreate in initView; set to
     * null in onDestroy.
     */
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * Most recent successful device fix. It stays null until onLocationChanged gets error code 0,
     * and the restore button will not move the camera while it is null.
     */
    private AMapLocation location;
    /**
     * Fence centre in degrees, and both values zero means no centre is known. railLocation
     * overwrites it with the vehicle position when vehicle data exists, and that value is what the
     * finish button submits.
     */
    private double latitude;
    private double longitude;
    //交通状况
    private boolean traffic;
    /**
     * Handed over by the map through activate and cleared in deactivate; railLocation pushes the
     * stored fix into it so the map shows the device position.
     */
    private LocationSource.OnLocationChangedListener onLocationChangedListener;
    //添加围栏的时候 传的参赛参数
    private String fenceName;
    /**
     * Fence radius in kilometres: the circle uses radii*1000 metres and the label appends "km".
     */
    private int radii;
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;
    /**
     * Weekday switches taken from the extras and forwarded unchanged to the add or update request.
     */
    private int monEnabled;
    private int tueEnabled;
    private int wedEnabled;
    private int thuEnabled;
    private int friEnabled;
    private int staEnabled;
    private int sunEnabled;
    AddFenceImp addFenceImp;
    ChangeVehicleDialog dialog;
    /**
     * The fence being edited; its id, vin and isOpen are reused when type is "1".
     */
    private FenceListBean.DataBean bean;
    FindMyCarStatusImp findVehicleLocationImp;
    /**
     * Vehicle position returned by the server; it stays null until getMyCarDataSuccese receives a
     * success code together with data.
     */
    private FindVehicleLocationBean.DataBean dataBean;
    public static UpdateFenceImp updateFenceImp;
    /**
     * Mode flag from the extras: "1" makes the finish button and the dialog messages use the
     * update path, and any other value uses the add path.
     */
    String type;
    @Override
    public int setContentView() {
        return R.layout.activity_set_rail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //划分状态栏
        notchAdaptive(this,layout_title1);
        // The TextureMapView must receive onCreate with the saved state before getMap is called in
        // initMap.
        mapView.onCreate(savedInstanceState);
        if (!PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
        }
    }

    @Override
    public void initData() {
        // initMap runs before the extras are read, so the map already exists when railLocation
        // draws on it below.
        initMap();
        Bundle bundle = getIntent().getExtras();
        fenceName = bundle.getString("fenceName");
        radii = bundle.getInt("radii");
        startHour = bundle.getInt("startHour");
        startMin = bundle.getInt("startMin");
        endHour = bundle.getInt("endHour");
        endMin = bundle.getInt("endMin");
        monEnabled = bundle.getInt("monEnabled");
        tueEnabled = bundle.getInt("tueEnabled");
        wedEnabled = bundle.getInt("wedEnabled");
        thuEnabled = bundle.getInt("thuEnabled");
        friEnabled = bundle.getInt("friEnabled");
        staEnabled = bundle.getInt("staEnabled");
        sunEnabled = bundle.getInt("sunEnabled");

        // Missing extras make getDouble return 0.0, which the checks below treat as no fence
        // centre.
        latitude=bundle.getDouble("latitude");
        longitude=bundle.getDouble("longitude");
        type=bundle.getString("type");
        bean= (FenceListBean.DataBean) bundle.getSerializable("FenceListBean");

        Log.e("tag","==最终接收=latitude=="+latitude);
        Log.e("tag","==最终接收=longitude=="+longitude);
        addFenceImp = new AddFenceImp(this,this);
        updateFenceImp=new UpdateFenceImp(this,this);

        // A known centre means an existing fence is drawn at once. Otherwise the vehicle position
        // is requested, and railLocation then runs from getMyCarDataSuccese.
        if(latitude!=0.0&&longitude!=0.0){
            tv_title.setText("查看围栏");
            railLocation();
        }else {
            tv_title.setText("围栏设置");
            findVehicleLocationImp = new FindMyCarStatusImp(this, this);
            findVehicleLocationImp.findMyCarData(UserManager.getInstance().getVehicleVin(), "", true);
        }

        // Device location starts in both cases; its first successful fix calls railLocation again
        // and redraws everything.
        myLocation();
    }

    @Override
    public void initView() {
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // On a repeated call the overlays are cleared before the map is fetched again.
        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showIndoorMap(true);
        // Registering this activity as the location source before enabling the location layer lets
        // the map call activate with the listener that railLocation later feeds.
        aMap.setLocationSource(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        //设置地图旋转属性
        uiSettings.setRotateGesturesEnabled(false);
        //隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_pic));
        myLocationStyle.strokeColor(Color.parseColor("#664287FF"));
        myLocationStyle.radiusFillColor(Color.parseColor("#1a4287FF"));
        myLocationStyle.strokeWidth(1.5f);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 定位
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
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(4000);
        //持续定位，不只获取一次定位结果
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // Fixes arrive in onLocationChanged about every 4000 ms until the first success stops the
        // client, or until onPause unregisters and stops it.
        mLocationClient.startLocation();
    }

    @OnClick({R.id.img_back, R.id.img_setrail_add, R.id.img_restore, R.id.tv_finish,
            R.id.img_setrail_reduce, R.id.img_traffic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_setrail_reduce:
                // The zoom buttons act only when isLogin() returns false. Each keeps the current
                // centre and shifts zoom by one, e.g. zoom 12 becomes 11 here and 13 for the add
                // button.
                if(!isLogin()){
                    CameraPosition cp = aMap.getCameraPosition();
                    float mValue = cp.zoom;
                    scaleLargeMap(cp.target, mValue - 1);
                }
                break;
            case R.id.img_setrail_add:
                if(!isLogin()) {
                    CameraPosition cpp = aMap.getCameraPosition();
                    float zoom = cpp.zoom;
                    scaleLargeMap(cpp.target, zoom + 1);
                }
                break;
            case R.id.img_restore://复位
                // Without location permission the tap does nothing; with permission, a missing map
                // or fix shows a toast instead. Zoom is set to 16 first, then the camera recentres
                // on the last fix.
                if (PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
                    if (aMap == null || location == null) {
                        ToastUtils.show("定位失败！");
                        return;
                    }
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
                return;
            case R.id.img_traffic://交通
                if (aMap != null) {
                    // traffic mirrors the layer state, so each tap flips both the traffic layer
                    // and the icon together.
                    if (!traffic) {
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.cx_icon_cl_p));
                        aMap.setTrafficEnabled(true);
                        traffic = true;
                    } else {
                        aMap.setTrafficEnabled(false);
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.cx_icon_cl_n));
                        traffic = false;
                    }

                } else {
                    ToastUtils.show("初始化地图失败！");
                }
                return;
            case R.id.tv_finish://完成设置，添加围栏
                if (!isLogin()) {
                    // Submission is blocked only when both coordinates are zero, the same
                    // no-centre marker used in initData and railLocation.
                    if(latitude==0.0&&longitude==0.0){
                        ToastUtils.show("未获取到车辆位置！");
                        return;
                    }
                    // Update keeps the existing fence's id, vin and open flag, while adding uses
                    // the vehicle VIN from UserManager. Both pass the current latitude and
                    // longitude, which may be the vehicle position written by railLocation.
                    if(type.equals("1")){
                        updateFenceImp.updateFence(bean.id,bean.vin,fenceName,latitude,longitude,radii,startHour,
                                startMin,endHour,endMin,monEnabled,tueEnabled,wedEnabled,
                                thuEnabled,friEnabled,staEnabled,sunEnabled,bean.isOpen);
                    }else {
                        addFenceImp.addFence(UserManager.getInstance().getVehicleVin(), fenceName, latitude, longitude,
                                radii, startHour, startMin, endHour, endMin, monEnabled, tueEnabled, wedEnabled,
                                thuEnabled, friEnabled, staEnabled, sunEnabled);
                    }
                }
                return;
        }
    }

    /**
     * 放大缩小地图
     */
    public void scaleLargeMap(LatLng mapCenter, float mapValue) {
        // Moves centre and zoom together in one animated camera step.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, mapValue));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs in order: the map view first, then the map's overlays and cache, then the
        // location client; both references are set to null afterwards.
        mapView.removeAllViews();
        mapView.onDestroy();
        aMap.clear();
        aMap.removecache();
        mLocationClient.onDestroy();
        mLocationClient = null;
        aMap = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guarded because the client is created in initData and cleared in onDestroy; stopping
        // here ends both regular and assistant location while paused.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient.stopAssistantLocation();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.d("定位");
        // Error code 0 marks a usable fix. Updates stop right after it, so railLocation, which
        // clears the map, runs for this fix rather than every 4000 ms.
        if (aMapLocation.getErrorCode() == 0) {
            this.location = aMapLocation;
            mLocationClient.stopLocation();
            railLocation();
        } else {
            // On a failed fix with no fence centre the map falls back to the same wide default
            // view as the no-coordinates case.
            if (latitude == 0.0 && longitude == 0.0) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(3.5f));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.662415, 104.075348)));
            }
            LogUtil.d("定位失败");
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map supplies this listener through the LocationSource contract; railLocation
        // forwards the stored fix to it.
        this.onLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        onLocationChangedListener = null;
    }

    //设置围栏半径
    public void railLocation() {
        // Every call starts from an empty map, so markers and the circle are all redrawn from the
        // current fields.
        aMap.clear();
        if (location != null) {
            // Feeds the stored device fix to the map's location layer after the clear above.
            onLocationChangedListener.onLocationChanged(location);
        }
        // Vehicle data from the server takes priority over a centre passed in the extras.
        if (dataBean!= null) {
            FindVehicleLocationBean.DataBean.LocationInfo locationInfo=dataBean.locationInfo;
            MarkerOptions markerOptions = new MarkerOptions();
            //车辆坐标以百万分之一度的整数给出
            LatLng latLng = new LatLng(BigDecimalUtils.divide(Integer.parseInt(locationInfo.latitude), 1E06).doubleValue(),
                    BigDecimalUtils.divide(Integer.parseInt(locationInfo.longitude), 1E06).doubleValue());
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.set_rail_pic2)));
            aMap.addMarker(markerOptions);
            // The fence centre moves to the vehicle, so the finish button submits this point.
            latitude=latLng.latitude;
            longitude=latLng.longitude;
            Log.e("tag","==最终显示得=latitude=="+latitude);
            Log.e("tag","==最终显示得=longitude=="+longitude);
            //添加圆
            aMap.addCircle(new CircleOptions()
                    .center(latLng)//设置圆心位置
                    .radius(radii*1000)//设置半径 单位为m
                    .strokeColor(Color.parseColor("#FFD0323E"))//设置线颜色
                    .fillColor(Color.parseColor("#40D0323E"))//填充颜色
                    .strokeWidth(2));//设置线宽


            // Zoom is chosen from the radius first, then the camera recentres on the vehicle.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(setZoom()));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        } else
        if(latitude!=0.0&&longitude!=0.0){
            LatLng latLng = new LatLng(latitude, longitude);
            //添加圆
            aMap.addCircle(new CircleOptions()
                    .center(latLng)//设置圆心位置
                    .radius(radii*1000)//设置半径 单位为m
                    .strokeColor(Color.parseColor("#FFD0323E"))//设置线颜色
                    .fillColor(Color.parseColor("#40D0323E"))//填充颜色
                    .strokeWidth(2));//设置线宽
            aMap.moveCamera(CameraUpdateFactory.zoomTo(setZoom()));

            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.displayLevel(1);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.set_rail)));
            markerOptions.position(latLng);
            aMap.addMarker(markerOptions);
        }else {
            tv_location.setText("未获取到车辆位置");
            tv_rail.setText(" 半径"+radii+"km");
            aMap.moveCamera(CameraUpdateFactory.zoomTo(3.5f));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.662415, 104.075348)));
        }

        // The reverse geocode uses whatever the fields now hold, so after vehicle data arrives it
        // looks up the vehicle position.
        LatLonPoint latLonPoint = new LatLonPoint(latitude,longitude);
        Log.e("tag", "===longitude=="+latitude);
        Log.e("tag", "===longitude=="+longitude);
        // GeocodeSearch answers asynchronously through onRegeocodeSearched. An exception thrown
        // while building it is only printed, and the labels stay as they were.
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(this);
            //第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示 GeocodeSearch.AMAP or GeocodeSearch.GPS
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 0, "gps");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the radius in km to a zoom level. Below 128 km, each doubling of the radius lowers zoom
     * by one step, and above that the steps widen. Example: radii 5 falls in 4..7 and gives 12f; 0
     * or a negative value gives 14f; 1900 and above give 3.5f.
     */
    public float setZoom(){
        int flag=radii;
       return flag<2 ?14f:
               flag>=2&&flag<4 ?13f:
                       flag>=4&&flag<8 ?12f:
                               flag>=8&&flag<16 ?11f:
                                       flag>=16&&flag<32 ?10f:
                                               flag>=32&&flag<64 ?9f:
                                                       flag>=64&&flag<128 ?8f:
                                                               flag>=128&&flag<300 ?7f:
                                                                       flag>=300&&flag<600 ?6f:
                                                                               flag>=600&&flag<1000 ?5f:
                                                                                       flag>=1000&&flag<1500 ?4.5f:
                                                                                               flag>=1500&&flag<1900 ?4f:3.5f;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A null result or a null address leaves both labels unchanged; the result code i is not
        // consulted.
        RegeocodeAddress regeocodeAddress = regeocodeResult == null ? null : regeocodeResult.getRegeocodeAddress();
        if (regeocodeAddress == null) {
            return;
        }
        String fomartHome = regeocodeAddress.getFormatAddress();
        tv_rail.setText(" 半径"+radii+"km");
        tv_location.setText(fomartHome);
    }

    /**
     * Required by the listener interface; only reverse geocoding is requested here.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void addFenceFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void addFenceSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        // A success code returns the user to the fence list. If notifications are off, a dialog
        // appears instead and its buttons do that navigation.
        if(baseBean!=null){
            if(baseBean.respCode==CodeConfig.SUCCESE){
            //判断手机是否开启了通知功能  没开启则需要弹出dialog提示
            if(!NotificationUtil.notificationIsOpen(this)){
                dialog = new ChangeVehicleDialog(this, listener, "温馨提示", "确认", "消息通知未开启，是否开启？");
                dialog.show();
            }else {
                ToastUtils.show("围栏添加成功！");
                // Two exitActivitysExcept calls, first naming AddRailActivity and then
                // RailActivity, come before starting a new RailActivity and finishing this screen.
                AcUtils.exitActivitysExcept(AddRailActivity.class);
                AcUtils.exitActivitysExcept(RailActivity.class);
                Intent intent = new Intent(mContext, RailActivity.class);
                startActivity(intent);
                finish();
            }
            }
        }else {
            ToastUtils.show("围栏添加失败！");
        }
    }

    //dialog监听方法
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Cancel dismisses the dialog before leaving, while affirm leaves first and
                // dismisses afterwards.
                case R.id.tv_cancel:
                    //点击取消按钮
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if(type.equals("1")){
                        ToastUtils.show("围栏修改成功！");
                    }else {
                        ToastUtils.show("围栏添加成功！");
                    }
                    AcUtils.exitActivitysExcept(AddRailActivity.class);
                    AcUtils.exitActivitysExcept(RailActivity.class);
                    Intent intent1 = new Intent(mContext, RailActivity.class);
                    startActivity(intent1);
                    finish();
                    break;
                case R.id.tv_affirm:
                    //点击确认按钮，跳转后打开通知设置
                    if(type.equals("1")){
                        ToastUtils.show("围栏修改成功！");
                    }else {
                        ToastUtils.show("围栏添加成功！");
                    }
                    AcUtils.exitActivitysExcept(AddRailActivity.class);
                    AcUtils.exitActivitysExcept(RailActivity.class);
                    Intent intent = new Intent(mContext, RailActivity.class);
                    startActivity(intent);
                    finish();
                    MobileUtil.mobileInfo(mContext);
                    if (dialog != null) {
                        dialog.dismiss();
                        }
                    break;
            }
        }
    };

    @Override
    public void getMyCarDataSuccese(FindVehicleLocationBean findMyCarStatusBean, BaseResponse baseResponse) {
        // Only a non-null bean with a success code and data sets dataBean; any other response
        // leaves it as it was.
        if (findMyCarStatusBean!= null&&findMyCarStatusBean.respCode == CodeConfig.SUCCESE&&findMyCarStatusBean.data != null) {
                dataBean = findMyCarStatusBean.data;
                Log.e("tag","dataBean.locationInfo.latitude="+dataBean.locationInfo.latitude);
                Log.e("tag","dataBean.locationInfo.latitude="+dataBean.locationInfo.longitude);
        }else {
            ToastUtils.show("获取车辆信息失败！");
        }
        // Runs in both branches, so a failed lookup still draws a circle at the extras centre or
        // shows the default view.
        railLocation();
    }

    @Override
    public void getMyCarDataFailed(BaseResponse baseResponse, Exception e) {
        // A network failure only shows a toast; the map is redrawn once the first device fix
        // reaches railLocation.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void updateFenceSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        // Mirrors addFenceSuccese with the same dialog and listener; type "1" there gives the
        // change message.
        if(baseBean!=null){
            if(baseBean.respCode==CodeConfig.SUCCESE){
                //判断手机是否开启了通知功能  没开启则需要弹出dialog提示
                if(!NotificationUtil.notificationIsOpen(this)){
                    dialog = new ChangeVehicleDialog(this, listener, "温馨提示", "确认", "消息通知未开启，是否开启？");
                    dialog.show();
                }else {
                    ToastUtils.show("围栏修改成功！");
                    AcUtils.exitActivitysExcept(AddRailActivity.class);
                    AcUtils.exitActivitysExcept(RailActivity.class);
                    Intent intent = new Intent(mContext, RailActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }else {
            ToastUtils.show("修改围栏失败！");
        }
    }

    @Override
    public void updateFenceFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
