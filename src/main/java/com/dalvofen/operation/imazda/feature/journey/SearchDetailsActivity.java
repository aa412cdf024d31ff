/*
 * Shows one searched place on an AMap map with its name, address, type and star rating. From this
 * screen the user can save the place to a schedule, send it to the vehicle, or add and remove it
 * as a favourite. initData reads the place from the launching Intent's extras, fills the views,
 * then builds the map and starts location updates. The first successful fix stops those updates
 * and redraws the place marker. Favourite and send requests go through three presenter objects,
 * whose callbacks on this activity update the favourite label and, after a successful send, put
 * the place at the head of a send history cached under "SNED_HISTORY".
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.CollectRequest;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.service.AddScheduleActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.CollectPOICancelImp;
import com.dalvofen.operation.imazda.http.presenterimp.CollectPOIImp;
import com.dalvofen.operation.imazda.http.presenterimp.SendPOIImp;
import com.dalvofen.operation.imazda.http.view.CollectPOICancelInter;
import com.dalvofen.operation.imazda.http.view.CollectPOIInter;
import com.dalvofen.operation.imazda.http.view.SendPOIInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.Star;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 搜寻列表详情
 */
public class SearchDetailsActivity extends BaseMapActivity
        implements AMapLocationListener,
        LocationSource, RouteSearch.OnRouteSearchListener,
        CollectPOICancelInter, CollectPOIInter, SendPOIInter {
    @BindView(R.id.img_traffic)
    ImageView img_traffic;//路况
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.layout_title1)
    LinearLayout layout_title1;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.et_search)
    TextView et_search;
    /**
     * Its text doubles as the favourite state: collectPOI cancels when it reads 取消收藏 and saves
     * otherwise.
     */
    @BindView(R.id.tv_collect)
    TextView tv_collect;

    @BindView(R.id.star_rating)
    Star star_rating;// 星级

    @BindView(R.id.bt_collect)
    LinearLayout bt_collect;
    private Context mContext;
    AMap aMap;
    //设置SDK 自定义定位系统的定位资源
    private OnLocationChangedListener onLocationChangedListener;
    //声明AMapLocationClient类对象，定位发起端
    private AMapLocationClient mLocationClient = null;
    /**
     * Read from the extras, where a missing coordinate yields 0.0; either value being 0 skips the
     * search marker in initMap.
     */
    double searchLatitude, searchLongitude;//搜索位置经纬度
    private UiSettings mUiSettings;
    /**
     * Last successful fix; stays null until onLocationChanged gets error code 0, and onResume
     * restarts location only while it is null.
     */
    private AMapLocation location;
    private SearchListBean searchListBean;
    private String backFlag;
    private String searchText;
    /**
     * Static, so one send history list is shared by every instance; initData reloads it from the
     * cache and searList keeps it sorted with the highest sort value first.
     */
    public static List<SearchListBean> sendList;

    /**
     * Mirrors whether the traffic layer and its icon are on; onClick flips all three together.
     */
    private boolean traffic;//路况开关

    /**
     * A non-empty flag also makes a tap on any marker hand the place to AddScheduleActivity.
     */
    String title, snippet, flag;//flag 非空时将位置保存到日程
    /**
     * A non-empty value starts the label as 取消收藏, and values other than "1" or "2" keep the
     * favourite button from toggling.
     */
    private String channel; //channel:1、手机+手机 2、手机+车机
    private String rating;//星级
    private String tel;//电话
    private String typeDes;//类型
    private String beanId;//收藏ID

    private CollectPOICancelImp cancelImp;//取消收藏
    private CollectPOIImp collectPOIImp;
    private SendPOIImp sendPOIImp;

    @BindView(R.id.bt_sendCar)
    TextView bt_sendCar;

    @Override
    public int setContentView() {
        return R.layout.activity_search_details;
    }

    @Override
    public void initData() {

        sendPOIImp = new SendPOIImp(this, this);

        collectPOIImp = new CollectPOIImp(this, this);

        cancelImp = new CollectPOICancelImp(this, this);

        // A cache miss returns null, so an empty list is used and the first successful send
        // creates the entry.
        sendList = (List<SearchListBean>) MazdaApplication.getACache().getAsObject("SNED_HISTORY");
        if (sendList == null) {
            sendList = new ArrayList<>();
        }


        // Assumes the launching Intent carries extras; getDouble falls back to 0.0 for a missing
        // coordinate.
        Bundle bundle = getIntent().getExtras();
        searchLatitude = bundle.getDouble("latitude");
        searchLongitude = bundle.getDouble("longitude");
        title = bundle.getString("title");
        snippet = bundle.getString("snippet");
        typeDes = bundle.getString("typeDes");
        flag = bundle.getString("flag");
        rating = bundle.getString("rating");
        channel = bundle.getString("channel");
        tel = bundle.getString("tel");
        beanId = bundle.getString("beanId");

        backFlag = bundle.getString("backFlag");

        if (!TextUtils.isEmpty(flag)) {
            bt_sendCar.setText("保存位置");
        } else {
            bt_sendCar.setText("发送到车");
        }

        if (!TextUtils.isEmpty(channel)) {
            tv_collect.setText("取消收藏");
        } else {
            tv_collect.setText("收    藏");
        }
        searchListBean = (SearchListBean) bundle.getSerializable("SearchListBean");
        searchText = bundle.getString("searchText");
        if (searchText != null) {
            et_search.setText(searchText + "");
        }

        if (typeDes == null) {
            typeDes = "";
        }
        // When a SearchListBean extra is present, its title, snippet, rating, type and tel replace
        // the separate extras, while the coordinates always come from the latitude and longitude
        // extras; otherwise a bean is built from those extras.
        if (searchListBean == null) {
            searchListBean = new SearchListBean();
            searchListBean.setTitle(title);
            searchListBean.setSnippet(snippet);
            searchListBean.setRating(rating);
            searchListBean.setTel(tel);
        } else {
            if (searchListBean != null) {
                title = "" + searchListBean.getTitle();
                snippet = "" + searchListBean.getSnippet();
                rating = searchListBean.getRating();
                typeDes = searchListBean.getTypeDes() + "";
                tel = searchListBean.getTel();
            }
        }

        // rating must parse as a float or Float.parseFloat throws NumberFormatException; the star
        // widget gets the value as given.
        if (!TextUtils.isEmpty(rating)) {
            star_rating.setVisibility(View.VISIBLE);
            star_rating.setClickable(false);
            float stars = Float.parseFloat(rating);
            star_rating.setMark(stars);
        } else {
            star_rating.setVisibility(View.GONE);
        }

        // From here rating holds the value doubled and rounded, as later sent with send and
        // favourite requests: "4.5" becomes "9" and "3.7" becomes "7" (7.4 rounded).
        if (!TextUtils.isEmpty(rating)) {
            rating = "" + Math.round(Float.parseFloat(rating) * 2);
        } else {
            rating = "";
        }

        tv_name.setText(title + "");
        tv_location.setText(snippet + "");
        tv_name2.setText("" + typeDes);

        TextTypefaceUtil.setTextViewTypefaceTitle(tv_name);

        // initMap and myLocation run only after the fields above are set, because the marker, the
        // marker-tap handler and the camera read the coordinates and flag.
        initMap();

        myLocation();

    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mContext = this;

        notchAdaptive3(mContext, layout_title1);

        mapView.onCreate(savedInstanceState);

        if (!PermissionUtil.getInstance().locationPermissionIsOpen(this)) {

        }


    }

    private void initMap() {

        // A repeated call clears the old map's overlays before fetching the map again.
        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 普通地图模式
        aMap.showIndoorMap(true);//显示室内地图
        // Makes this activity the location source; the map then calls activate with the listener
        // that addMyLocationMarker feeds fixes to.
        aMap.setLocationSource(this);//设置资源
        mUiSettings = aMap.getUiSettings();
        aMap.setMyLocationEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_keypad_gps));

        myLocationStyle.strokeColor(Color.parseColor("#664287FF"));
        myLocationStyle.radiusFillColor(Color.parseColor("#1a4287FF"));
        myLocationStyle.strokeWidth(1.5f);

        aMap.setMyLocationStyle(myLocationStyle);

        mUiSettings.setMyLocationButtonEnabled(false);// 是否显示定位按钮

        mUiSettings.setZoomControlsEnabled(true);// 是否显示缩放控件

        mUiSettings.setLogoPosition(8);// 设置高德Logo位置
        mUiSettings.setRotateGesturesEnabled(false);//禁止地图旋转

        /*添加搜索结果点*/
        if (searchLatitude != 0 && searchLongitude != 0) {
            // Reached only when both coordinates are non-zero, so a place at exactly 0 latitude or
            // longitude gets no marker or camera move here.
            aMap.clear();
            final LatLng latLng = new LatLng(searchLatitude, searchLongitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(this.getResources(),
                            R.drawable.icon_map_search_sign_b)));
            aMap.addMarker(markerOptions);

            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }

        // When flag is set, tapping any marker hands title, coordinates and address to
        // AddScheduleActivity through its static schuduleLocation, closes every activity except
        // SearchActivity and finishes this one.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {

                if (!TextUtils.isEmpty(flag)) {
                    Intent intent = new Intent();
                    intent.putExtra("title", title);
                    intent.putExtra("latitude", searchLatitude);
                    intent.putExtra("longitude", searchLongitude);
                    intent.putExtra("location", snippet);
                    AddScheduleActivity.schuduleLocation.locationInof(intent);
                    AcUtils.exitActivitysExcept(SearchActivity.class);
                    finish();
                }

                return false;
            }
        });

    }

    private void myLocation() {
        // Updates are continuous every 4000 ms, but onLocationChanged stops the client after the
        // first successful fix.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(4000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map hands over its listener when its location layer turns on; addMyLocationMarker
        // passes each fix to it.
        this.onLocationChangedListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {
        // Cleared when the layer turns off; addMyLocationMarker expects it to be set.
        onLocationChangedListener = null;


    }

    /**
     * Two ids are given as plain numbers and matched by the same numbers in the switch below.
     */
    @OnClick(value = {R.id.bt_back, 2131296428, R.id.bt_location, R.id.bt_collect, R.id.bt_sendVehicel, 2131296408})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back://返回
                finish();
                break;
            case 2131296428://路况开关
                // Each map action returns early when isLogin() is true, while the favourite and
                // send actions run only when it is false.
                if (isLogin()) {
                    return;
                }

                if (aMap != null) {

                    if (!traffic) {
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_paveson));
                        aMap.setTrafficEnabled(true);
                        traffic = true;
                    } else {
                        aMap.setTrafficEnabled(false);
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_pavesoff));
                        traffic = false;
                    }

                } else {
                    ToastUtils.show("初始化地图失败！");
                }

                break;
            case R.id.bt_location://定位
                if (isLogin()) {
                    return;
                }

                if (!PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
                    return;
                }

                // Centres on the last fix at zoom 14; with no fix yet it only shows a toast.
                if (location != null) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                } else {
                    ToastUtils.show("定位失败！");
                }
                break;


            case R.id.bt_collect:
                if (!isLogin()) {
                    // With channel set, only "1" or "2" may toggle, so channel "3" just shows the
                    // toast; without channel the place is toggled freely.
                    if (!TextUtils.isEmpty(channel)) {
                        if (channel.equals("1") || channel.equals("2")) {
                            collectPOI();
                        } else {
                            ToastUtils.show("车机端收藏不能取消！");
                        }
                    } else {
                        collectPOI();
                    }

                }

                break;
            case R.id.bt_sendVehicel://发送到车机
                if (!isLogin()) {

                    // Same hand-off as a marker tap: the place goes back to the schedule instead
                    // of to the vehicle.
                    if (!TextUtils.isEmpty(flag)) {
                        Intent intent = new Intent();
                        intent.putExtra("title", title);
                        intent.putExtra("latitude", searchLatitude);
                        intent.putExtra("longitude", searchLongitude);
                        intent.putExtra("location", snippet);
                        AddScheduleActivity.schuduleLocation.locationInof(intent);
                        AcUtils.exitActivitysExcept(SearchActivity.class);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(tel)) {

                            // Only the first number is sent, so "a;b" becomes "a"; the shortened
                            // value stays in tel and is reused by later favourite requests.
                            if (tel.contains(";")) {

                                tel = tel.split(";")[0];

                            }


                        }
                        // The result arrives in sendSuccese or sendFailed.
                        sendPOIImp.sendVehicle(UserManager.getInstance().getVehicleVin(), title
                                , "" + searchLatitude, "" + searchLongitude
                                , snippet, tel, typeDes, rating);
                    }

                }

                break;
            case 2131296408:
                // With backFlag set, a new SearchActivity opens for the user's city and this
                // screen stays on the stack; otherwise this screen just closes.
                if (!TextUtils.isEmpty(backFlag)) {
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    intent.putExtra("city", UserManager.getInstance().getCity());
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts; the client is stopped at once, and onResume will not restart
        // it because location is now set.
        if (aMapLocation.getErrorCode() == 0) {
            mLocationClient.stopLocation();
            location = aMapLocation;
            addVehicleLocation();
            addMyLocationMarker();

        } else {
            //定位失败
            LogUtil.d("定位失败");
        }
    }

    public void addVehicleLocation() {
    }

    public void addMyLocationMarker() {
        // Clearing the map also removes the search marker drawn in initMap, so it is added again
        // below; unlike initMap, this adds it even when a coordinate is 0.
        aMap.clear();
        // Relies on activate having supplied the listener; passing the fix draws the user's
        // position in the style set in initMap.
        onLocationChangedListener.onLocationChanged(location);
        /*添加搜索结果点*/
        final LatLng latLng = new LatLng(searchLatitude, searchLongitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(mContext.getResources(),
                        R.drawable.icon_map_search_sign_b)));


        aMap.addMarker(markerOptions);

        // The Handler binds to the calling thread's Looper; 100 ms later the camera moves to the
        // search point at zoom 14, not to the user's position.
        Handler vHandler = new Handler(); /* 延迟执行 */
        vHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        }, 100);

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    @Override
    protected void onDestroy() {
        // Destroys the map view before clearing aMap and its cache, then destroys the location
        // client; both fields are nulled last.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.removeAllViews();
        mapView.onDestroy();
        aMap.clear();

        aMap.removecache();
        //在activity执行onDestroy时执行mLocationClient.onDestroy()，销毁定位客户端。
        mLocationClient.onDestroy();
        mLocationClient = null;
        aMap = null;


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with onResume, which sets this activity as the listener again.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();//停止定位
            mLocationClient.stopAssistantLocation();//停止辅助定位
        }
    }

    /**
     * Resume location updates until the first successful fix is obtained.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(this);
            if (location == null) {
                mLocationClient.startLocation();
            }
        }
    }

    /**
     * 收藏POI
     */
    public void collectPOI() {
        // Chooses by label text, so the label must match the real state; collectSuccese and
        // collectPOICancelSuccese flip it. Cancelling uses beanId, taken from the extras or from
        // the last successful save.
        if (tv_collect.getText().toString().trim().equals("取消收藏")) {
            cancelImp.cancelPoi(beanId);
        } else {
            collectPOIImp.savePoiFavorites(UserManager.getInstance().getVehicleVin(), searchLatitude + "",
                    searchLongitude + "", title, snippet, tel, typeDes, rating);

        }

    }

    @Override
    public void collectPOICancelSuccese(BaseBean baseBean, BaseResponse baseResponse) {

        if (baseBean != null) {
            // Only a success code flips the label back; a null bean shows no message.
            if (baseBean.respCode == CodeConfig.SUCCESE) {
                tv_collect.setText("收    藏");
                ToastUtils.show("已取消收藏！");
            } else {
                ToastUtils.show("取消收藏失败！");
            }
        }
    }

    @Override
    public void collectPOICancelFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void collectSuccese(CollectRequest collectRequest, BaseResponse baseResponse) {
        if (collectRequest != null) {
            if (collectRequest.respCode == CodeConfig.SUCCESE) {
                // Stores the returned data as beanId so a later cancel targets this favourite;
                // both channel branches end the same way, and a non-success code shows no message.
                beanId = collectRequest.data;

                if (!TextUtils.isEmpty(channel)) {
                    ToastUtils.show("已收藏！");
                    tv_collect.setText("取消收藏");
                } else {
                    tv_collect.setText("取消收藏");
                    ToastUtils.show("已收藏！");
                }

            }
        } else {
            ToastUtils.show("收藏失败");
        }
    }

    @Override
    public void collectFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    public void searList() {

        // Builds a history entry from the current place; rating here is already the doubled value
        // set in initData.
        SearchListBean bean = new SearchListBean();
        bean.setLatitude(searchLatitude);
        bean.setLongitude(searchLongitude);
        bean.setTitle(title);
        bean.setSnippet(snippet);
        if (!TextUtils.isEmpty(rating)) {
            bean.setRating(rating);
        }
        bean.setTel(tel);
        bean.setTypeDes(typeDes);

        sendList.add(bean);

        // Gives the new entry one more than the head's sort value. The list is kept in descending
        // order, so the head holds the largest value and the new entry sorts first. If the list
        // was empty, get(0) is the new entry itself.
        bean.setSort(sendList.get(0).getSort() + 1);

        Collections.sort(sendList, new Comparator<SearchListBean>() {
            @Override
            public int compare(SearchListBean o1, SearchListBean o2) {
                // Sorts descending by sort, so values 3, 5, 4 come out as 5, 4, 3; equal values
                // return 0.
                return o1.getSort() < o2.getSort() ? 1 : o1.getSort() == o2.getSort() ? 0 : -1;
            }
        });

        // The whole list is written back under the same key initData reads.
        MazdaApplication.getACache().put("SNED_HISTORY", sendList);
    }

    @Override
    public void sendSuccese(BaseBean baseBean, BaseResponse baseResponse) {

        if (baseBean != null) {

            // Only a success code records the place in the send history.
            if (baseBean.respCode == CodeConfig.SUCCESE) {
                searList();
                ToastUtils.show("下发成功！");
            } else {
                ToastUtils.show("下发失败，请稍后重试！");
            }

        } else {
            ToastUtils.show("下发失败，请稍后重试！");
        }

    }

    @Override
    public void sendFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
