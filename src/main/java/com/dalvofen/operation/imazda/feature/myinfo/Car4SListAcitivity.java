/*
 * Shows 4S dealers on an AMap map and lets the user pick one to add. initData sets up the map,
 * creates the add and list presenters, and requests page 1 of 20 dealers. A successful reply is
 * stored in lists, and add4Smarker draws one marker per dealer whose display level is that
 * dealer's index, plus a marker at the stored user location. Tapping a marker copies its display
 * level into position, which picks the dealer shown in the bottom panel and used by the navigate,
 * call and add actions. After a successful or duplicate add, the screen calls
 * AcUtils.exitActivitysExcept(Add4SActivity.class) and finishes.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.Get4SListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.Add4SImp;
import com.dalvofen.operation.imazda.http.presenterimp.Get4SListImp;
import com.dalvofen.operation.imazda.http.view.Add4SInter;
import com.dalvofen.operation.imazda.http.view.Get4SListInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.MapUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;

import java.util.List;

public class Car4SListAcitivity extends BaseMapActivity implements LocationSource,Add4SInter,Get4SListInter {
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.layout_select4S)
    LinearLayout layout_select4S;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;

    /**
     * Obtained from mapView in initMap and null before that call; add4Smarker and the click
     * handlers assume it is set.
     */
    private AMap aMap;
    private UiSettings mUiSettings;

    private Add4SImp add4SImp;
    private Get4SListImp get4SListImp;

    /**
     * pageNum and pageSize never change in this class, so only the first page of up to 20 dealers
     * is ever requested.
     */
    private int pageNum=1;
    private int pageSize=20;
    /**
     * Assigned only on a successful, non-empty reply; its indexes match the marker display levels
     * set in add4Smarker.
     */
    List<Get4SListBean.ListDatas> lists;
    /**
     * Index into lists of the last tapped dealer; it starts at 0, so actions taken before any tap
     * use the first dealer.
     */
    int position;

    /**
     * Apart from back, every action runs only when isLogin() returns false.
     */
    @OnClick({R.id.bt_back, R.id.btn_location, R.id.tv_location, R.id.tv_phoneNum, R.id.layout_select4S})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.btn_location:
                if (!isLogin()){
                    String longitude = UserManager.getInstance().getLongitude();
                    String latitude = UserManager.getInstance().getLatitude();
                    // The stored coordinates are strings; parseDouble throws on null, empty or
                    // non-numeric values.
                    LatLng myLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    // Zoom is applied first and the centering move keeps it, leaving the view at
                    // level 10 on the user's position.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLatLng));
                }

                break;
            case R.id.tv_location:
                if (!isLogin()){
                    if (lists!=null&&lists.size()>0){
                        Get4SListBean.ListDatas listDatas = lists.get(position);
                        LatLng latLng = MapUtil.gpsToGaode(mContext, listDatas.latitude, listDatas.longitude);
                        // The point has just been converted by gpsToGaode, so the dialog is told
                        // its system is gcj02.
                        SelectMapDialog selectMapDialog = new SelectMapDialog(this, latLng.latitude, latLng.longitude, false, "gcj02");
                        selectMapDialog.show();
                    }
                }

                break;
            case R.id.tv_phoneNum:
                if (!isLogin()){
                    if (lists!=null&&lists.size()>0) {
                        Get4SListBean.ListDatas datas = lists.get(position);
                        MobileUtil.callPhone(mContext, datas.dealerPhone);
                    }
                }

                break;
            case R.id.layout_select4S:
                if (!isLogin()){
                    if (lists!=null&&lists.size()>0){
                        Get4SListBean.ListDatas listDatas = lists.get(position);
                        // The result comes back in add4SSuccese or add4SFailed.
                        add4SImp.add4S(UserManager.getInstance().getUser(),listDatas.dealerCode);
                    }
                }

                break;
        }
    }

    @Override
    public void initData() {
        // The map must exist before the list request is sent, because the reply draws markers on
        // aMap.
        initMap();
        add4SImp = new Add4SImp(this,this);
        get4SListImp=new Get4SListImp(this,this);
        get4SListImp.get4SList(UserManager.getInstance().getUser(),pageNum,pageSize);
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_car4sspot;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map view needs the saved state forwarded, as the AMap view lifecycle requires,
        // before its map is used.
        mapView.onCreate(savedInstanceState);
        tv_title.setText("4S店");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    /**
     * 地图初始化
     */
    private void initMap() {
        // The first call just takes the map; a later call clears the existing map before fetching
        // it again.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        } else {
            aMap.clear();
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true); //可触发定位并显示定位层
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 设置地图模式
        aMap.showIndoorMap(true); // 显示室内地图

        aMap.setLocationSource(this);// 设置定位监听
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 设置自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_mine_icon));
        // 设置自定义精度范围的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置自定义精度范围的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 设置自定义精度范围的边框宽度
        myLocationStyle.strokeWidth(1);
        // 设置自定义定位蓝点
        aMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setZoomControlsEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // The camera is zoomed to 15 and centered on the stored location; parsing throws if no
        // numeric location has been stored.
        LatLng myLatLng = new LatLng(Double.parseDouble(UserManager.getInstance().getLatitude()), Double.parseDouble(UserManager.getInstance().getLongitude()));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLatLng));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                layout_select4S.setVisibility(View.VISIBLE);
                // add4Smarker set each dealer marker's display level to its list index, so it maps
                // a marker back to its dealer; e.g. the third marker gives 2.
                int pos = marker.getDisplayLevel();
                position = pos;
                // The index check keeps an out-of-range display level from reaching lists.get.
                if (pos<lists.size()){
                    layout_bottom.setVisibility(View.VISIBLE);
                    tv_name.setText(""+lists.get(pos).dealerLegalname);
                    tv_location.setText(""+lists.get(pos).dealerAdd);
                    tv_phoneNum.setText(""+lists.get(pos).dealerPhone);
                }
                // Returning false leaves AMap's default marker-click behaviour in place.
                return false;
            }
        });
    }
    /**
     * No location updates are pushed to the map; the user's marker comes from the stored
     * coordinates instead.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
    @Override
    public void add4SSuccese(BaseBean baseBean, BaseResponse response) {
        if (baseBean!=null){
            int respCode = baseBean.respCode;
            // 103：该4S店已添加过
            if (respCode == 103){
                ToastUtils.show("重复添加4S店！");
                AcUtils.exitActivitysExcept(Add4SActivity.class);
                finish();
            } else if (respCode == CodeConfig.SUCCESE){
                ToastUtils.show("添加4S店成功！");
                AcUtils.exitActivitysExcept(Add4SActivity.class);
                finish();
            }
        }
    }

    @Override
    public void add4SFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("添加失败！");
    }

    @Override
    public void get4SListSuccese(final Get4SListBean list, BaseResponse response) {
        // A null reply or a non-success code shows the failure toast; a success with an empty list
        // shows nothing and keeps the old lists.
        if (list!=null&&list.respCode==CodeConfig.SUCCESE){
            if (list.data!=null&&list.data.lists!=null&&list.data.lists.size()>0){
                lists = list.data.lists;
                add4Smarker(list.data);
            }
        }else {
            ToastUtils.show("获取4S店列表失败！");
        }
    }

    /**
     * 4S店列表
     * @param list
     */
    public void add4Smarker(Get4SListBean.DataBean list){
        if (list.lists!=null&&list.lists.size()>0){
            List<Get4SListBean.ListDatas> dataList = list.lists;
            // Clearing also removes the user's own marker, which is added again at the end of this
            // method.
            aMap.clear();
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            LatLng latLng = null;
            for (int i=0;i<dataList.size();i++){
                latLng  = MapUtil.gpsToGaode(mContext,dataList.get(i).latitude,dataList.get(i).longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.show_car_spot)));
                // The display level stores the dealer's index, which the marker click handler
                // reads back as position.
                markerOptions.displayLevel(i);
                aMap.addMarker(markerOptions);
                bounds.include(latLng);
            }

            // Bounds built from a single point cannot frame a useful view, so one dealer gets zoom
            // 15 centered on it. Otherwise the camera animates to fit every dealer with 120 px of
            // padding.
            if (dataList.size()==1){
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                latLng  = MapUtil.gpsToGaode(mContext,dataList.get(0).latitude,dataList.get(0).longitude);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }else {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 120));
            }
            String longitude = UserManager.getInstance().getLongitude();
            String latitude = UserManager.getInstance().getLatitude();
            // The user marker is added only when both stored coordinates are non-empty.
            if (!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)){
                addMyLocationMarker(latitude,longitude);
            }

        }
    }
    /**
     * 我的定位点
     * @param latitude
     * @param longitude
     */
    public void addMyLocationMarker(String latitude,String longitude){
        LatLng latLng = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // Level -1 never matches a dealer index.
        markerOptions.displayLevel(-1);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.location_mine)));
        com.amap.api.maps.model.Marker marker = aMap.addMarker(markerOptions);
        // Making this marker unclickable keeps its -1 level from ever reaching the click handler.
        marker.setClickable(false);

    }

    @Override
    public void get4SListFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("获取4S店列表失败！");
    }
}
