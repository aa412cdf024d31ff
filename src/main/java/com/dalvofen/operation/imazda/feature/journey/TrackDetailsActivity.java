/*
 * Shows one recorded trip on an AMap map: start and end markers, the path as a textured polyline,
 * and a summary of places, distance, duration and date. initData reads the trip values from the
 * launching Intent's extras, fills the text views and asks HistoryTrackImp for the track points.
 * The outcome arrives through the HistoryTrackInter callbacks, and a successful one is drawn by
 * searchRouteResult. The map view's lifecycle is forwarded by hand, and aMap is cleared and set to
 * null on destroy so later drawing is skipped.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseMapActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.TrackDetailBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.HistoryTrackImp;
import com.dalvofen.operation.imazda.http.view.HistoryTrackInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackDetailsActivity extends BaseMapActivity implements HistoryTrackInter {

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.mapView)
    TextureMapView mapView;

    @BindView(R.id.tv_startLocation)
    TextView tv_startLocation;

    @BindView(R.id.tv_endLocation)
    TextView tv_endLocation;

    @BindView(R.id.tv_trackMile)
    TextView tv_trackMile;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_day)
    TextView tv_day;

    @BindView(R.id.tv_month)
    TextView tv_month;

    private AMap aMap;

    /**
     * Trip values copied from the Intent extras in initData; tboxSn and the two report times also
     * form the track request.
     */
    private String tboxSn;
    private String reportTimeBegin;
    private String reportTimeEnd;
    private String startLocation;
    private String endLocation;
    private String trackMile;

    /**
     * The map view is destroyed, then its overlays and cache are cleared; aMap is nulled last so a
     * track response arriving afterwards returns early in searchRouteResult.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int setContentView() {
        return R.layout.activity_trackdetails;
    }

    /**
     * Left empty because this screen does its setup in the overload that receives the saved state.
     */
    @Override
    public void initView() {}

    @Override
    public void initView(Bundle savedInstanceState) {
        notchAdaptive(mContext,layout_title1);
        // Passes the activity's saved state into the map view's own lifecycle, matching the
        // onDestroy call in onDestroy.
        mapView.onCreate(savedInstanceState);
        tv_title.setText(R.string.tv_trackDetails);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {
        // The map is prepared before the extras are read so it is ready when the track request is
        // answered.
        initMap();

        tboxSn = getIntent().getExtras().getString("tboxSn");
        reportTimeBegin = getIntent().getExtras().getString("reportTimeBegin");
        reportTimeEnd = getIntent().getExtras().getString("reportTimeEnd");
        startLocation = getIntent().getExtras().getString("startLocation");
        endLocation = getIntent().getExtras().getString("endLocation");
        trackMile = getIntent().getExtras().getString("trackMile");

        // Takes characters 5–6 as the month and 8–9 as the day, which fits a time string beginning
        // yyyy-MM-dd; for 2024-03-15 10:00 that gives month "03" and day "15".
        if (!TextUtils.isEmpty(reportTimeBegin)) {
            String month = reportTimeBegin.substring(5,7);
            tv_month.setText(month + "月");
            String day = reportTimeBegin.substring(8,10);
            tv_day.setText(day);
        }
        // The begin and end times are shown unformatted in brackets after the place names.
        tv_startLocation.setText(startLocation + "(" + reportTimeBegin + ")");
        tv_endLocation.setText(endLocation + "(" + reportTimeEnd + ")");
        tv_trackMile.setText(trackMile + "km");
        // Appending an empty string turns the difference computed from the two report times into
        // text for setText.
        tv_time.setText(DateUtil.countDiff2(reportTimeBegin,reportTimeEnd) + "");

        historyTrackImp = new HistoryTrackImp(this,this);
        // Starts the track query for this device and time window; the callbacks below handle what
        // comes back.
        historyTrackImp.getTrackDetiled(tboxSn,reportTimeBegin,reportTimeEnd);
    }

    /**
     * Reuses the map from the view, clearing any overlays already drawn, then sets the normal map
     * type and turns off the scale bar, rotate gestures and zoom buttons.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        UiSettings settings = aMap.getUiSettings();
        // 比例尺控件
        settings.setScaleControlsEnabled(false);
        //地图旋转手势
        settings.setRotateGesturesEnabled(false);
        //缩放按钮
        settings.setZoomControlsEnabled(false);
    }

    @OnClick({R.id.bt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }

    private HistoryTrackImp historyTrackImp;

    @Override
    public void getTrackDetiledFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("获取轨迹路线失败！");
    }

    @Override
    public void getTrackDetiledSuccese(TrackDetailBean trackDetailBean, BaseResponse baseResponse) {
        // A success code with null or empty data draws nothing and shows no toast; a null bean or
        // any other code shows the failure toast.
        if (trackDetailBean != null && trackDetailBean.respCode == CodeConfig.SUCCESE) {
            if (trackDetailBean.data != null && trackDetailBean.data.size() > 0) {
                searchRouteResult(trackDetailBean.data);
            }
        } else {
            ToastUtils.show("获取轨迹路线失败！");
        }
    }

    /**
     * 展示线路，起始点
     */
    private void setfromandtoMarker(LatLng start,LatLng end) {
        aMap.addMarker(new MarkerOptions()
                .position(start)
                .icon(BitmapDescriptorFactory.fromResource(2131230986)));

        aMap.addMarker(new MarkerOptions()
                .position(end)
                .icon(BitmapDescriptorFactory.fromResource(2131230985)));
    }

    /**
     * 展示指定坐标点线路
     * @param beans 轨迹坐标点
     */
    public void searchRouteResult(List<TrackDetailBean.DataBean> beans) {
        // Returns when the map was released in onDestroy. The caller only passes a non-empty list,
        // so index 0 and size-1 exist; with one point, start and end coincide.
        if (aMap == null) {
            return;
        }
        // Coordinates arrive as strings and are parsed to doubles; the first and last points
        // become the start and end markers.
        LatLng start = new LatLng(Double.parseDouble(beans.get(0).latitude),
                Double.parseDouble(beans.get(0).longitude));
        LatLng end = new LatLng(Double.parseDouble(beans.get(beans.size()-1).latitude),
                Double.parseDouble(beans.get(beans.size()-1).longitude));
        setfromandtoMarker(start,end);

        List<LatLng> latLngs = new ArrayList<>();
        // Every point, in list order, goes into the polyline, so the line follows the recorded
        // sequence.
        for (int i=0;i<beans.size();i++) {
            latLngs.add(new LatLng(Double.parseDouble(beans.get(i).latitude),Double.parseDouble(beans.get(i).longitude)));
        }

        // Draws the path 20 pixels wide with an image texture instead of a flat colour.
        aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                .width(20)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(2131230938)));

        // The camera bounds are built from the start and end points only, with 150 pixels of
        // padding, and the move is animated.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        LatLng startLatLng = new LatLng(start.latitude, start.longitude);
        LatLng endLatLng = new LatLng(end.latitude, end.longitude);
        builder.include(startLatLng);
        builder.include(endLatLng);
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBounds(builder.build(), 150));
    }
}
