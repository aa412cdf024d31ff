/*
 * Shows the vehicle's recorded trips as a paged list of 20 per request, fetched through
 * TrackListImp for the current VIN. pageNum is the shared paging state. initData requests page 1,
 * onPullDownToRefresh resets pageNum to 1, and onPullUpToRefresh increments it before each
 * request. Each successful response either replaces the rows (page 1) or appends to them, and
 * every response then ends the refresh indicator. Tapping a row opens TrackDetailsActivity with
 * that trip's device serial, times, locations and mileage.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.HistoryTrackBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.journey.adapter.HistoryTrackAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.TrackListImp;
import com.dalvofen.operation.imazda.http.view.TrackListInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshBase;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HistoryTrackActivity extends BaseActivity implements TrackListInter,PullToRefreshBase.OnRefreshListener<ListView> {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.listview_historyTrack)
    PullToRefreshListView listview_historyTrack;

    private TrackListImp trackListImp;
    private ListView lv_refresh;
    private HistoryTrackAdapter adapter;
    /**
     * Holds the rows of every page loaded so far; it starts empty in initData and is cleared when
     * a page-1 response arrives.
     */
    List<HistoryTrackBean.DataBean.TrackLists> lists;
    /**
     * Page sent with each request; it starts at 1, so after two more-loads it is 3.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private List<String> useFistoryTrackDate;


    @Override
    public int setContentView() {
        return R.layout.activity_historytrack;
    }

    @Override
    public void initData() {
        // Created before the first request is sent, so that a response always has a list to fill.
        lists = new ArrayList<>();
        initListView();
        trackListImp = new TrackListImp(this,this);
        getTrackList();

    }
    
    public void getTrackList(){
        trackListImp.getHistoryTrackList(UserManager.getInstance().getVehicleVin(),pageNum,pageSize);
    }


    public void initListView() {
        adapter = new HistoryTrackAdapter(mContext);
        // Loading more depends on scroll loading rather than on the pull-up gesture.
        listview_historyTrack.setPullLoadEnabled(false);
        listview_historyTrack.setScrollLoadEnabled(true);
        listview_historyTrack.setOnRefreshListener(this);
        lv_refresh = listview_historyTrack.getRefreshableView();
        lv_refresh.setVerticalScrollBarEnabled(false);
        lv_refresh.setAdapter(adapter);
        lv_refresh.setVerticalScrollBarEnabled(false);
        lv_refresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lists != null) {
                    // position maps straight into lists, so rows must stay in the order they were
                    // given to the adapter.
                    HistoryTrackBean.DataBean.TrackLists bean = lists.get(position);
                    Intent intent = new Intent(mContext, TrackDetailsActivity.class);
                    intent.putExtra("tboxSn",bean.tboxSn);
                    intent.putExtra("reportTimeBegin", bean.startTimeString);
                    intent.putExtra("reportTimeEnd", bean.endTimeString);
                    intent.putExtra("startLocation", bean.startLocation);
                    intent.putExtra("endLocation", bean.endLocation);
                    // The mileage is passed as text built by string concatenation.
                    intent.putExtra("trackMile", ""+bean.trackMile);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        // A null result starts a new list; today's date is then appended and saved back on every
        // visit.
        useFistoryTrackDate = AppGatherInfoManager.getInstance().getUseFistoryTrackDate();
        if(useFistoryTrackDate == null){
            useFistoryTrackDate = new ArrayList<>();
        }
        useFistoryTrackDate.add(DateUtil.getCurrentDate());
        AppGatherInfoManager.getInstance().saveUseFistoryTrackDate(useFistoryTrackDate);
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("历史轨迹");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }


    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getHistoryTrackListSuccese(HistoryTrackBean bean, BaseResponse response) {
        // Rows are changed only when respCode equals CodeConfig.SUCCESE; any other result shows a
        // failure message and leaves the rows as they were.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            // Page 1 replaces the old rows, while later pages append to them.
            if(pageNum==1){
                lists.clear();
            }
            if (bean.data != null && bean.data.lists.size() > 0) {
                lists.addAll(bean.data.lists);
                adapter.setData(lists);
            } else {
                // An empty page with a nonzero total means earlier pages already hold every trip,
                // so only a notice is shown. A zero total or missing data empties the list.
                if(bean.data != null && bean.data.total!=0){
                    ToastUtils.show("已加载全部数据！");
                }else {
                    lists.clear();
                    adapter.setData(lists);
                }
            }
        } else {
            ToastUtils.show("获取历史记录列表失败！");
        }
        // Runs on every outcome of this callback, so the loading indicator always stops.
        listview_historyTrack.onRefreshComplete();
    }

    @Override
    public void getHistotyTrackListFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
        listview_historyTrack.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The old rows stay visible until the page-1 response arrives and clears them.
        pageNum = 1;
        getTrackList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum++;
        getTrackList();
    }
}
