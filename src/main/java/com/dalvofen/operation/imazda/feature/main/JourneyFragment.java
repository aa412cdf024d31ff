/*
 * Shows a map page that plots the user's own position from the AMap location client next to the
 * vehicle's last reported position from the server. initData sets up the map and starts continuous
 * location updates. Unless the application-wide isCss flag is set, it also requests the vehicle
 * position for the stored VIN and draws any cached copy. Location callbacks and server responses
 * both lead to vehicleAndMylocation, which clears the map and redraws the markers and camera. The
 * isFirst and isLocationFirst flags limit those redraws to the first fix or first failure after a
 * resume or show, and lifecycle methods stop and restart the location client.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapFragment;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean.DataBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean.DataBean.LocationInfo;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.journey.CollectActivity;
import com.dalvofen.operation.imazda.feature.journey.HistoryTrackActivity;
import com.dalvofen.operation.imazda.feature.journey.SearchActivity;
import com.dalvofen.operation.imazda.feature.journey.SendHistoryActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.FindMyCarStatusImp;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MapUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;

public class JourneyFragment extends BaseMapFragment implements  LocationSource, AMapLocationListener, FindMyCarStatusInter {
    /**
     * Tracks whether the traffic layer is on; only the traffic button flips it, together with the
     * map layer and the icon.
     */
    private boolean traffic;
    /**
     * isFirst lets the first successful fix after a resume or show redraw the map; isLocationFirst
     * does the same for the first failed fix and is re-armed only when the fragment is shown
     * again.
     */
    private boolean isFirst = true, isLocationFirst = true;
    private AMapLocationClient mLocationClient;
    private OnLocationChangedListener onLocationChangedListener;
    /**
     * Latest successful fix, or null after a first failed fix; used to frame the camera and by the
     * my-location button.
     */
    private AMapLocation aMapLocation;
    /**
     * Vehicle coordinates in degrees after scaling, overwritten by each marker draw.
     */
    double longitude, latitude;
    private AMap aMap;
    /**
     * Vehicle position from the last successful server response, cleared when the fragment is
     * hidden so a stale value is not redrawn.
     */
    LocationInfo locationInfo;
    FindMyCarStatusImp findVehicleLocationImp;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.img_traffic)
    ImageView img_traffic;
    @BindView(R.id.layout_title2)
    LinearLayout layout_title2;

    /**
     * Must run before any drawing because the other methods dereference aMap. Registering this
     * fragment as the location source and enabling my-location makes the map hand its listener to
     * activate, which onLocationChanged needs for the blue dot. On a repeat call the old map's
     * overlays are cleared first.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
        }

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//地图模式
        aMap.showIndoorMap(true);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(false);//指南针
        uiSettings.setScaleControlsEnabled(false);//比例尺
        uiSettings.setRotateGesturesEnabled(false);//旋转
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.maplocation_point));
        //精度圈修改
        myLocationStyle.strokeColor(Color.parseColor("#664287FF"));
        myLocationStyle.radiusFillColor(Color.parseColor("#1a4287FF"));
        myLocationStyle.strokeWidth(1.5f);


        aMap.setMyLocationStyle(myLocationStyle);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(true);//缩放图标
    }

    /**
     * Creates a new client on each call, asking for a fix with address every 1000 ms in
     * high-accuracy mode with mock locations disabled; results arrive in onLocationChanged.
     * setOnceLocation(false) keeps updates running until onPause, onHiddenChanged or deactivate
     * stops them.
     */
    private void myLocation() {
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocation(false);
        clientOption.setWifiActiveScan(true);
        clientOption.setMockEnable(false);
        clientOption.setInterval(1000);
        mLocationClient.setLocationOption(clientOption);

        if (mLocationClient != null) {
            if (!mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            mLocationClient.startLocation();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Kept so fixes from the separate location client can be forwarded to the map's blue dot.
        this.onLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Releases the client and drops the listener; after this the restarts in onResume and
        // onHiddenChanged do nothing because mLocationClient is null.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        onLocationChangedListener = null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        notchAdaptive2(mContext, layout_title2);

        // The map view must receive onCreate with the saved state before initData uses the map.
        mapView.onCreate(savedInstanceState);
        if (!PermissionUtil.getInstance().locationPermissionIsOpen(getActivity())){
        }
    }

    @Override
    public void initData() {

        initMap();
        myLocation();

        // With isCss set, no server request is made, and drawing uses only the fixed marker added
        // in addVehicleLocationMarker.
        if (!MazdaApplication.isCss) {
            String vehicleVin = UserManager.getInstance().getVehicleVin();
            if (vehicleVin != null && !vehicleVin.isEmpty()) {
                findVehicleLocationImp = new FindMyCarStatusImp(getActivity(), this);
                // Asynchronous; the result comes back through getMyCarDataSuccese or
                // getMyCarDataFailed.
                findVehicleLocationImp.findMyCarData(vehicleVin, "0", true);
            }
            // Draws the position cached by the last successful response right away, without
            // waiting for the new request.
            DataBean data = (DataBean) MazdaApplication.getACache().getAsObject("VEHICLE_LOCATION");
            if (data != null&& data.locationInfo != null)
                vehicleAndMylocation(data.locationInfo);
        } else {

            vehicleAndMylocation(null);
        }


    }

    /**
     * 车辆位置marker
     *
     * 测试定位   31.22825, 121.47589
     */
    public void addVehicleLocationMarker(LocationInfo locationInfo) {
        // Adds markers and moves the camera without clearing the map, which is why the shown
        // callers go through vehicleAndMylocation. If both a vehicle position and a fix are known,
        // the camera fits both inside bounds padded by 260 pixels. If either is missing, it falls
        // back to the fixed default view at zoom 3.5.
        if (locationInfo != null) {
            //高德地图中国cj02坐标系
            latitude = Double.valueOf(locationInfo.latitude) / 1000000;
            longitude = Double.valueOf(locationInfo.longitude) / 1000000;
            // Server coordinates come scaled by one million, so 31228250 becomes 31.22825. Both
            // values pass through MapUtil.gpsToGaode before plotting.
            LatLng latLng = MapUtil.gpsToGaode(mContext, latitude, longitude);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.mipmap.map_car)));
            aMap.addMarker(markerOption);


            LatLngBounds.Builder bounds = LatLngBounds.builder();
            bounds.include(latLng);
            if (aMapLocation != null) {
                // Pushes the stored fix to the map so the blue dot is shown with the new vehicle
                // marker.
                onLocationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                bounds.include(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 260));

            } else {
                //默认视角（成都）
                aMap.moveCamera(CameraUpdateFactory.zoomTo(3.5f));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.662415, 104.075348)));
            }

        } else {
            //默认视角（成都）
            aMap.moveCamera(CameraUpdateFactory.zoomTo(3.5f));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.662415, 104.075348)));
        }

        /**
         * now  only 上海
         */

        if (MazdaApplication.isCss) {
            // With isCss set, a vehicle marker goes at the fixed sample point, and the camera
            // frames it together with the user position that onLocationChanged saved.
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(31.22825, 121.47589);
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.mipmap.map_car)));
            aMap.addMarker(markerOption);

            LatLngBounds.Builder bounds = LatLngBounds.builder();
            bounds.include(latLng);
            bounds.include(new LatLng(Double.parseDouble(UserManager.getInstance().getLatitude()), Double.parseDouble(UserManager.getInstance().getLongitude())));
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 260));
        }
    }

    /**
     * 定位小蓝点显示车位置
     */
    public void vehicleAndMylocation(LocationInfo locationInfo) {

        // Does nothing before initMap or after onDestroy has nulled aMap. Otherwise it clears all
        // markers first, so each redraw starts from an empty map.
        if (aMap != null) {

            aMap.clear();

            addVehicleLocationMarker(locationInfo);
        }
    }


    @OnClick({R.id.img_history_track, R.id.btn_collect, R.id.btn_history,
            R.id.btn_search, R.id.img_traffic, R.id.img_my_location, R.id.img_vehicle})
    public void onClick(View view) {
        // The four navigation buttons and the vehicle button do nothing while isCssPattern()
        // returns true.
        switch (view.getId()) {
            case R.id.img_history_track://历史轨迹


                if (!isCssPattern()) {

                    Intent intent4 = new Intent(mContext, HistoryTrackActivity.class);
                    startActivity(intent4);
                }

                break;
            case R.id.btn_collect:// 我的收藏

                if (!isCssPattern()) {

                    Intent intent3 = new Intent(mContext, CollectActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.btn_history://发送历史

                if (!isCssPattern()) {

                    Intent intent2 = new Intent(mContext, SendHistoryActivity.class);
                    // Passes the city that onLocationChanged last saved.
                    intent2.putExtra("city", UserManager.getInstance().getCity());
                    startActivity(intent2);
                }
                break;
            case R.id.btn_search://地图搜索

                if (!isCssPattern()) {

                    Intent intent1 = new Intent(mContext, SearchActivity.class);
                    intent1.putExtra("city", UserManager.getInstance().getCity());
                    startActivity(intent1);
                }
                break;
            case R.id.img_traffic://路况

                if (aMap != null) {
                    // Flips the icon and the layer together and records the new state in the flag.
                    if (!traffic) {
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.map_trafficon));
                        aMap.setTrafficEnabled(true);
                        traffic = true;
                    } else {
                        aMap.setTrafficEnabled(false);
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.map_trafficoff));
                        traffic = false;
                    }

                } else {
                    ToastUtils.show("初始化地图失败！");
                }
                break;
            case R.id.img_my_location://我的位置

                if (PermissionUtil.getInstance().locationPermissionIsOpen(getActivity())) {
                    // Recentres on the last fix at zoom 16. Before a fix exists, or before the map
                    // exists, it shows a failure toast instead.
                    if (aMap != null&&aMapLocation!=null) {
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    } else {
                        ToastUtils.show("定位失败！");
                    }
                }

                break;
            case R.id.img_vehicle://车位置

                if (!isCssPattern()) {

                    String vehicleVin = UserManager.getInstance().getVehicleVin();
                    // With a VIN, a fresh request redraws the vehicle when it returns; without
                    // one, the map is reset to the default view.
                    if (vehicleVin != null && !vehicleVin.isEmpty()) {
                        findVehicleLocationImp = new FindMyCarStatusImp(getActivity(), this);
                        findVehicleLocationImp.findMyCarData(vehicleVin, "0", true);  //刷新车机定位
                    } else {
                        vehicleAndMylocation(null);
                    }
                }

                break;
        }
    }


    /**
     * 退到后台时停止定位
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops updates in the background but keeps the client so onResume can restart it.
        if (mapView != null) {
            mapView.onPause();
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Re-arms the redraw for the next successful fix, so the camera refits once after
        // returning.
        isFirst = true;
        if (mLocationClient != null) {
            if (mLocationClient != null) {
                if (!mLocationClient.isStarted()) {
                    mLocationClient.stopLocation();
                }
                mLocationClient.startLocation();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops updates and forgets the vehicle position. Showing re-arms both first-fix
        // flags and restarts updates. Outside isCss mode, and only with location permission, it
        // also asks the server for the vehicle position again.
        if (hidden) {
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
            locationInfo = null;
        } else {
            isLocationFirst = true;
            isFirst = true;
            if (mLocationClient != null) {
                LogUtil.d("isStarted====>  " + mLocationClient.isStarted());
                if (!mLocationClient.isStarted()) {
                    mLocationClient.stopLocation();
                }
                mLocationClient.startLocation();
            }
            if (!MazdaApplication.isCss && PermissionUtil.getInstance().locationPermissionIsOpen(getActivity())) {
                String vehicleVin = UserManager.getInstance().getVehicleVin();
                if (vehicleVin != null && !vehicleVin.isEmpty()) {
                    findVehicleLocationImp = new FindMyCarStatusImp(getActivity(), this);
                    findVehicleLocationImp.findMyCarData(vehicleVin, "0", true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // With the map nulled, later vehicleAndMylocation calls, such as a late server response,
        // do nothing.
        aMap = null;
    }

    //定位的回调方法
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success: the fix is kept and forwarded to the blue dot, and its
        // latitude, longitude and city are saved for other screens. Only the first success after a
        // resume or show redraws the map; later fixes just move the dot. On failure, only the
        // first one after a show redraws, with aMapLocation set to null so the camera takes the
        // default view.
        LogUtil.d("定位");
        //定位成功
        if (aMapLocation.getErrorCode() == 0) {

            this.aMapLocation = aMapLocation;
            onLocationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            UserManager.getInstance().saveLatitude(aMapLocation.getLatitude() + "");
            UserManager.getInstance().saveLongitude(aMapLocation.getLongitude() + "");
            UserManager.getInstance().saveCity(aMapLocation.getCity() + "");

            if (isFirst) {
                isFirst = false;
                if (locationInfo != null)
                    vehicleAndMylocation(locationInfo);
                else
                    vehicleAndMylocation(null);

            }
        } else {
            LogUtil.d("定位失败");
            if (isLocationFirst) {
                isLocationFirst = false;
                this.aMapLocation = null;
                if (locationInfo != null)
                    vehicleAndMylocation(locationInfo);
                else
                    vehicleAndMylocation(null);
            }
        }
    }


    @Override
    public void getMyCarDataSuccese(FindVehicleLocationBean response, BaseResponse baseResponse) {

        if (response != null) {
            // Code 20001 only shows a toast. On success the data is cached under VEHICLE_LOCATION
            // for the next initData, stored in locationInfo and drawn. Any other code is ignored.
            if (response.respCode == 20001) {//获取车辆信息失败，请完善车辆信息
                ToastUtils.show("获取车辆信息失败，请完善车辆信息");
            } else if (response.respCode == CodeConfig.SUCCESE) {
                MazdaApplication.getACache().put("VEHICLE_LOCATION", response.data);
                if (response.data != null && response.data.locationInfo != null) {
                    locationInfo = response.data.locationInfo;
                    vehicleAndMylocation(response.data.locationInfo);
                } else {
                    vehicleAndMylocation(null);
                }
            }
        } else {
            ToastUtils.show("获取车辆位置失败");
        }
    }


    @Override
    public void getMyCarDataFailed(BaseResponse baseResponse, Exception e) {
        // Every failure just shows a timeout toast; the map keeps what it last drew.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public int setView() {
        // Layout for this fragment; it must contain each id the view binding looks up, or binding
        // fails.
        return R.layout.fragment_new_map;
    }



    /**
     * Handles the dialog's call and cancel buttons. The call button runs MobileUtil.mobileInfo,
     * and both buttons dismiss the dialog when one is set.
     */
    public View.OnClickListener listener5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_call:
                    MobileUtil.mobileInfo(MazdaApplication.mContext);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.btn_cancel:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };
    ChangeVehicleDialog dialog;
}
