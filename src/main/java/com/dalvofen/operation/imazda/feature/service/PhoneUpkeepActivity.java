/*
 * Shows dealer locations on an AMap map and lets the user call a dealer, open it in a map app,
 * pick it, or add it to their own list. initData starts device location and a dealer query for the
 * saved city. Each query result is stored in city4SBean and drawn by add4Smarker, and each
 * location fix is saved to UserManager. Each marker's displayLevel holds its list index. A marker
 * tap uses that index to fill the bottom panel, and clickFlag chooses whether the index refers to
 * the city results or to the dealer list passed in the intent. The intent's "type" extra decides
 * whether a chosen dealer is returned to the caller or added through Add4SImp.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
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
import com.amap.api.maps.model.LatLngBounds.Builder;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.bean.My4SListBean.DataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.myinfo.Add4SActivity;
import com.dalvofen.operation.imazda.feature.service.adapter.PopupWindowListAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.Add4SImp;
import com.dalvofen.operation.imazda.http.presenterimp.DealerInfoByCityImp;
import com.dalvofen.operation.imazda.http.view.Add4SInter;
import com.dalvofen.operation.imazda.http.view.DealerInfoByCityInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MapUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description  电话保养 最近4s店
 */

public class PhoneUpkeepActivity extends BaseMapActivity implements AMapLocationListener, LocationSource, Add4SInter, DealerInfoByCityInter {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.layout_city)
    RelativeLayout layout_city;

    @BindView(R.id.et_city)
    EditText et_city;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.mapView)
    TextureMapView mapView;


    /**
     * Supplied by the map through activate(). add4Smarker pushes the last fix through it so the
     * blue location dot comes back after aMap.clear().
     */
    private OnLocationChangedListener onLocationChangedListener;
    private AMapLocationClient mLocationClient;
    AMap aMap;

    @BindView(R.id.img_traffic)
    ImageView img_traffic;
    @BindView(R.id.tv_select4S)
    TextView tv_select4S;

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;


    @BindView(R.id.layout_parent)
    LinearLayout layout_parent;
    private Add4SImp add4SImp;
    DealerInfoByCityImp dealerInfoByCityImp;
    /**
     * Last successful fix. It stays null until onLocationChanged first gets error code 0.
     */
    private AMapLocation aMapLocation;
    /**
     * Whether the traffic layer is on. The tv_map click flips it together with the icon.
     */
    private boolean traffic;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    ChangeVehicleDialog dialog;
    PopupWindow popupWindow;
    /**
     * Index of the dealer last tapped as a marker or picked from the popup list. The panel buttons
     * read it from city4SBean or my4SBean, depending on clickFlag.
     */
    int position;
    /**
     * Dealers from the latest successful city query. A marker's displayLevel is its index here.
     * The field is null until a query returns data.
     */
    public List<DataBean> city4SBean;
    /**
     * Dealer list from the intent's "bean" extra. It is null when the extra is absent.
     */
    List<DataBean> my4SBean;
    /**
     * Intent mode: 8 adds the chosen dealer through the server, 1 returns it to the caller, and
     * any other value shows the booking title with the select bar hidden.
     */
    private int type;
    @BindView(R.id.layout_select4S)
    LinearLayout layout_select4S;
    int clickFlag = 0; //0 点击的搜索地址获取的 4s 店图标，1 点击的选择 4s 店获取的 4s 店图标

    @Override
    public int setContentView() {
        return R.layout.activity_phone_upkeep;
    }

    @Override
    public void initView() {
        tv_title.setTypeface(MazdaApplication.typeface5);
        notchAdaptive3(this, layout_title1);
    }

    /**
     * initMap must run first, because the location callback and the dealer-query callback both use
     * aMap.
     */
    @Override
    public void initData() {
        //初始化地图
        initMap();
        //获取地址
        myLocation();

        add4SImp = new Add4SImp(this, this);
        dealerInfoByCityImp = new DealerInfoByCityImp(this, this);
        // The first query uses the city saved in UserManager, which may come from an earlier fix.
        // onLocationChanged saves the new city but does not query again.
        dealerInfoByCityImp.dealerInfoByCity(UserManager.getInstance().getCity());

        // Unchecked cast of the serialized extra. Code that reads my4SBean checks it for null
        // before use.
        my4SBean = (List<DataBean>) getIntent().getSerializableExtra("bean");
        type = getIntent().getIntExtra("type", 0);

        if (type == 8) {
            tv_select4S.setVisibility(View.VISIBLE);
            tv_select4S.setText("添加到我的4S店");
        } else if (type == 1) {
            tv_select4S.setVisibility(View.VISIBLE);
            tv_select4S.setText("选择4S店");
        }

        if (type == 1 || type == 8) {
            layout_select4S.setVisibility(View.VISIBLE);
            tv_title.setText("选择4S店");
        } else {
            tv_title.setText("电话预约");
            layout_select4S.setVisibility(View.GONE);
        }
        // Search key on the keyboard runs a new city query. Returning false leaves the action
        // unconsumed, so default handling still runs.
        et_city.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String cityName = et_city.getText().toString().trim();
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.show("请输入城市名！");
                } else {
                    //隐藏弹框
                    layout_bottom.setVisibility(View.GONE);
                    dealerInfoByCityImp.dealerInfoByCity(cityName);
                }
            }
            return false;
        });
        TextTypefaceUtil.setTextViewTypefaceTitle(tv_name);
    }

    /**
     * Requests fixes every 4 seconds, but onLocationChanged stops the client after the first
     * successful fix, so in practice it produces one saved position per start.
     */
    private void myLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(4 * 1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * When aMap already exists, its overlays are cleared before it is fetched again and
     * reconfigured.
     */
    private void initMap() {

        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
        }

        aMap.setMapType(AMap.MAP_TYPE_NORMAL); //普通地图
        aMap.showIndoorMap(true);//显示默认的室内地图
        // Registering this activity as location source makes the map call activate(). That stores
        // the listener add4Smarker needs.
        aMap.setLocationSource(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        UiSettings uiSettings = aMap.getUiSettings(); //实例化UiSettings类对象
        uiSettings.setCompassEnabled(false);//指南针
        uiSettings.setScaleControlsEnabled(false);//比例尺默认关闭
        uiSettings.setRotateGesturesEnabled(false);//不允许旋转View
        aMap.setMyLocationEnabled(true);//显示定位点
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_current_location));
        myLocationStyle.strokeColor(Color.parseColor("#664287FF"));
        myLocationStyle.radiusFillColor(Color.parseColor("#1a4287FF"));//定位精度圆圈填充颜色的方法。
        myLocationStyle.strokeWidth(1.5f);//定位精度圆圈边框宽度的方法。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(true);//放大缩小按钮
        // Marker taps fill the bottom panel from the list entry whose index equals the marker's
        // displayLevel.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //弹出底部弹框
                int i = marker.getDisplayLevel();
                position = i;
                // clickFlag 1 means the markers came from the popup list, so the index refers to
                // my4SBean. Otherwise it refers to city4SBean.
                if (clickFlag == 1) { //点击的选择 4s 店获取的 4s 店图标
                    // The own-location marker has a level equal to my4SBean.size(), which fails
                    // this bound, and it is also set unclickable.
                    if (my4SBean != null && i < my4SBean.size()) {
                        layout_bottom.setVisibility(View.VISIBLE);
                        tv_name.setText("" + my4SBean.get(i).dealerLegalname);
                        tv_location.setText("" + my4SBean.get(i).dealerAdd);
                        tv_phoneNum.setText("" + my4SBean.get(i).dealerPhone);
                    }
                } else {
                    if (city4SBean != null && i < city4SBean.size()) {
                        layout_bottom.setVisibility(View.VISIBLE);
                        tv_name.setText("" + city4SBean.get(i).dealerLegalname);
                        tv_location.setText("" + city4SBean.get(i).dealerAdd);
                        tv_phoneNum.setText("" + city4SBean.get(i).dealerPhone);
                    }
                }

                // Returning false lets the map's default marker handling run after the panel is
                // filled.
                return false;
            }
        });
    }

    /**
     * The map view needs the saved state in onCreate before any getMap() call in initData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        if (!PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
        }
    }

    /**
     * Handlers that call isLogin() return immediately when it is true, without touching the panel.
     */
    @OnClick({R.id.btnBack, R.id.img_my_location, R.id.tv_location, R.id.tv_phoneNum, R.id.layout_select4S, R.id.btn_my4S, R.id.tv_map, R.id.layout_title1})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnBack: //返回
                finish();
                break;
            // Opens a map-choice dialog at the selected dealer's coordinates, passed as "gcj02"
            // with the false flag. The bottom panel is hidden afterwards either way.
            case R.id.tv_location: //位置
                if (isLogin()) return;
                if (clickFlag == 1) {
                    if (my4SBean != null && my4SBean != null && my4SBean.size() > 0) {
                        DataBean myDealer = my4SBean.get(position);
                        new SelectMapDialog(this, myDealer.latitude, myDealer.longitude, false, "gcj02").show();
                    }
                } else {
                    DataBean dataBean;
                    if (city4SBean != null) {
                        dataBean = city4SBean.get(position);
                        new SelectMapDialog(this, dataBean.latitude, dataBean.longitude, false, "gcj02").show();
                    }
                }
                layout_bottom.setVisibility(View.GONE);
                break;
            // Runs only when the call permission is granted. Without it nothing happens and the
            // panel stays open.
            case R.id.tv_phoneNum://拨打电话
                if (isLogin()) return;
                if (PermissionUtil.getInstance().cllPhonePermissionIsOpen(this)) {
                    if (clickFlag == 1) {
                        if (my4SBean != null && my4SBean != null && my4SBean.size() > 0) {
                            DataBean dataBean = my4SBean.get(position);
                            MobileUtil.callPhone(this, dataBean.dealerPhone);
                        }
                    } else {
                        DataBean dataBean;
                        if (city4SBean != null) {
                            dataBean = city4SBean.get(position);
                            MobileUtil.callPhone(this, dataBean.dealerPhone);
                        }
                    }
                    layout_bottom.setVisibility(View.GONE);
                }
                break;
            // Centers at zoom 12 on the position saved by onLocationChanged, not on a fresh fix.
            case R.id.img_my_location://我的位置
                if (isLogin()) return;
                if (PermissionUtil.getInstance().locationPermissionIsOpen(this)) {
                    String longitude = UserManager.getInstance().getLongitude();
                    String latitude = UserManager.getInstance().getLatitude();
                    // Parsing needs a saved fix, so nothing moves until one exists.
                    if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) break;
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng)); //移动
                    layout_bottom.setVisibility(View.GONE);
                }
                break;
            // Toggles the traffic layer. If the map failed to load, it only shows a toast.
            case R.id.tv_map:
                if (aMap != null) {
                    if (!traffic) {
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_traffic_open));
                        aMap.setTrafficEnabled(true); //显示实时路况图层，aMap是地图的对象
                        traffic = true;
                    } else {
                        aMap.setTrafficEnabled(false);
                        img_traffic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_traffic_close));
                        traffic = false;
                    }
                } else {
                    ToastUtils.show("初始化地图失败！");
                }
                break;
            case R.id.layout_select4S: //选择4s店/添加到我的 4s 店
                if (isLogin()) return;
                DataBean userData;
                // With clickFlag 0 this reads city4SBean, which stays null until a dealer query
                // succeeds; until then, or past its end, the tap does nothing.
                if (clickFlag == 0) {
                    if (city4SBean == null || position >= city4SBean.size()) break;
                    userData = city4SBean.get(position);
                } else {
                    // With clickFlag 1, position was last set from the popup or a my4SBean marker,
                    // so it indexes that list.
                    userData = my4SBean.get(position);
                }
                //添加为我的 4s 店
                if (type == 8) {
                    // The server result arrives in add4SSuccese or add4SFailed. This activity
                    // stays open until then.
                    add4SImp.add4S(UserManager.getInstance().getUser(), userData.dealerCode);
                } else {
                    intent = new Intent();
                    intent.putExtra("dealerName", userData.dealerLegalname);
                    intent.putExtra("dealerCode", userData.dealerCode);
                    // Returns the dealer's name and code to the caller with result code 401, then
                    // closes.
                    setResult(401, intent);
                    finish();
                }
                break;
            case R.id.btn_my4S: //我的4S店列表
                // Re-reads the intent list, so my4SBean is restored even if it was reassigned.
                my4SBean = (List<DataBean>) getIntent().getSerializableExtra("bean");
                if (my4SBean != null) {
                    View parent = LayoutInflater.from(this).inflate(R.layout.listview_popupwindow, null);
                    PopupWindowListAdapter adapter = new PopupWindowListAdapter(this);
                    List<DataBean> dataBeans = new ArrayList<>();
                    // The popup shows at most five entries. For 7 dealers, items 0 to 4 are shown,
                    // and a tapped row index i maps straight to my4SBean.get(i).
                    if (my4SBean.size() > 5) {
                        //只取前五个
                        for (int i = 0; i < 5; i++)
                            dataBeans.add(my4SBean.get(i));
                        adapter.setData(dataBeans);
                    } else
                        adapter.setData(my4SBean);


                    ListView listView = parent.findViewById(R.id.listView);
                    listView.setAdapter(adapter);
                    layout_bottom.setVisibility(View.GONE);
                    //创建PopupWindow实例
                    popupWindow = new PopupWindow(parent, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);  //点击外部popupWindow消失
                    // 设置popWindow的显示和消失动画
                    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                    // 刷新状态
                    popupWindow.update();
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    //显示位置
                    popupWindow.showAsDropDown(layout_city, 0, 0);
                    // A picked dealer replaces all markers with one marker at level i. The camera
                    // moves to it at zoom 14, with its coordinates passed through
                    // MapUtil.gpsToGaode.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            aMap.clear();
                            position = i;
                            DataBean my4SBean1 = my4SBean.get(i);
                            LatLng latLng = new LatLng(my4SBean1.latitude, my4SBean1.longitude);
                            MarkerOptions markerOption = new MarkerOptions();
                            markerOption.position(latLng);
                            markerOption.icon(BitmapDescriptorFactory
                                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.mipmap.ic_location)));
                            markerOption.displayLevel(i);
                            aMap.addMarker(markerOption);
                            //设置显示的缩放等级
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

                            //移动地图到定位位置
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(MapUtil.gpsToGaode(mContext, my4SBean1.latitude, my4SBean1.longitude)));

                            // From here on, marker taps and panel buttons read my4SBean until a
                            // city query succeeds and resets this to 0.
                            clickFlag = 1;
                            layout_bottom.setVisibility(View.VISIBLE);
                            tv_name.setText("" + my4SBean1.dealerLegalname);
                            tv_location.setText("" + my4SBean1.dealerAdd);
                            tv_phoneNum.setText("" + my4SBean1.dealerPhone);
                            //添加我的位置
                            addMyLocationMarker();
                            // aMap.clear() above removed the location dot, so the user's own
                            // marker is added again before the popup closes.
                            popupWindow.dismiss();

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds the user's saved position as a separate marker when location permission is granted and
     * both coordinates were saved.
     */
    public void addMyLocationMarker() {
        boolean b = PermissionUtil.getInstance().locationPermissionIsOpen(this);
        if (b) {
            String longitude = UserManager.getInstance().getLongitude();
            String latitude = UserManager.getInstance().getLatitude();
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                // Level my4SBean.size() lies just past the dealer indexes. With 3 dealers at
                // levels 0 to 2, this marker gets 3. It requires my4SBean to be non-null, which
                // holds on the popup path that calls it.
                markerOptions.displayLevel(my4SBean.size());//排在所有4S店标记之后
                markerOptions.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                                R.mipmap.ic_current_location))); //自定义图标
                Marker marker = aMap.addMarker(markerOptions);
                marker.setClickable(false);
            }
        }

    }


    /**
     * The map view is destroyed before aMap's overlays and cache are released. aMap is then
     * nulled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.removeAllViews();
        mapView.onDestroy();
        aMap.clear();
        aMap.removecache();
        aMap = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.d("定位");
        // Error code 0 is a successful fix. Any other code is only logged, and the client keeps
        // polling.
        if (aMapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            this.aMapLocation = aMapLocation;
            // Stops after the first good fix. The map-clear paths redraw the dot from aMapLocation
            // instead of live updates.
            mLocationClient.stopLocation();
            // Stored as strings. The my-location button and addMyLocationMarker parse them back
            // with Double.parseDouble.
            UserManager.getInstance().saveLatitude(aMapLocation.getLatitude() + "");
            UserManager.getInstance().saveLongitude("" + aMapLocation.getLongitude());
            UserManager.getInstance().saveCity("" + aMapLocation.getCity());
            // If dealers are already loaded, the markers are redrawn with the dot. Otherwise the
            // camera centers on the fix at zoom 15.
            if (city4SBean != null) {
                add4Smarker();
            } else {

                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))); //移动
            }

        } else {
            LogUtil.d("定位失败");
        }
    }

    /**
     * Stores the map's listener. No fix is forwarded here; add4Smarker forwards aMapLocation when
     * markers are drawn.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        onLocationChangedListener = listener;
    }

    /**
     * Stops and destroys the location client. After this no further fixes reach onLocationChanged.
     */
    @Override
    public void deactivate() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        onLocationChangedListener = null;
    }

    /**
     * Every failure, whatever the exception, shows the same timeout toast.
     */
    @Override
    public void add4SFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /**
     * Code 103 (already added) and success both show a toast, close the other activities except
     * Add4SActivity, and finish. Any other code does nothing.
     */
    @Override
    public void add4SSuccese(BaseBean dealerBean, BaseResponse baseResponse) {
        if (dealerBean != null) {
            if (dealerBean.respCode == 103) {
                ToastUtils.show("重复添加4S店！");
                AcUtils.exitActivitysExcept(Add4SActivity.class);
                finish();
            } else if (dealerBean.respCode == CodeConfig.SUCCESE) {

                ToastUtils.show("添加4S店成功！");
                AcUtils.exitActivitysExcept(Add4SActivity.class);
                finish();
            }
        }
    }

    /**
     * Failure leaves any earlier markers and city4SBean in place.
     */
    @Override
    public void DealerInfoByCityFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void DealerInfoByCitySuccese(My4SListBean bean, BaseResponse baseResponse) {
        // A non-success code, null data, or an empty list all give the same toast, and the map
        // keeps the previous markers.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            if (bean.data != null && bean.data.size() > 0) {
                // New city results take over marker taps and panel buttons from the popup list.
                clickFlag = 0;
                city4SBean = bean.data;
                add4Smarker();
            } else {
                ToastUtils.show("您输入的城市名不正确或当前城市无4S店！");
            }
        } else {
            ToastUtils.show("您输入的城市名不正确或当前城市无4S店！");
        }
    }

    /**
     * Redraws one marker per city dealer and frames them all. city4SBean must be non-null before
     * this is called.
     */
    public void add4Smarker() {
        // clear() also removes the blue dot. If a fix exists, it is pushed back through the
        // listener from activate(), which must have been called by then.
        aMap.clear();
        if (aMapLocation != null)
            onLocationChangedListener.onLocationChanged(aMapLocation); //原始蓝点图标显示

        // Collects every dealer position so the camera can fit them after the loop.
        Builder boundsBuilder = LatLngBounds.builder();
        for (int i = 0; i < city4SBean.size(); i++) {
            LatLng latLng = new LatLng(city4SBean.get(i).latitude, city4SBean.get(i).longitude);

            //添加多个标记点
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                            R.mipmap.ic_location)));


            // The index stored here is what the marker click listener reads back as the list
            // position.
            markerOptions.displayLevel(i);//按下标顺序显示
            aMap.addMarker(markerOptions);
            boundsBuilder.include(latLng);

        }
        //稍作延迟后再调整地图视野，使所有标记显示在可视区域中
        new Handler().postDelayed(() -> {
            // A single dealer gives bounds with no extent, so it is centered at zoom 15 instead.
            // For 1 dealer, the converted coordinates of entry 0 become the target.
            if (city4SBean.size() == 1) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                //移动地图到定位位置
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(MapUtil.gpsToGaode(mContext, city4SBean.get(0).latitude, city4SBean.get(0).longitude)));
            } else {
                // Two or more dealers are framed with 120 pixels of padding around their bounds.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 120));
            }
        }, 100);
    }


}
