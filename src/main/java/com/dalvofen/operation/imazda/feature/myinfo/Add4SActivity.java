/*
 * Pages a list of 4S dealers from the server into a pull-to-refresh list, and opens a detail
 * screen for a tapped dealer. initData creates the accumulating dataBean list, wires the list view
 * and adapter, builds Get4SListImp with this activity as its callback, and requests the first
 * page. Pulling down resets pageNum and clears the data; scrolling for more increments pageNum.
 * Both then call get4Slist, and the reply arrives in get4SListSuccese or get4SListFailed. dataBean
 * is the list handed to the adapter and the source for item clicks.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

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
import com.dalvofen.operation.imazda.bean.Get4SListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.myinfo.adapter.Add4SAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.Get4SListImp;
import com.dalvofen.operation.imazda.http.view.Get4SListInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshBase;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加4s店
 */

public class Add4SActivity extends BaseActivity implements Get4SListInter, PullToRefreshBase.OnRefreshListener<ListView> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.listview_refresh)
    PullToRefreshListView listview_refresh; //up/down refresh
    /**
     * Holds every page loaded so far. For example, two full pages give 40 entries, indexed the
     * same way as the rows clicked.
     */
    List<Get4SListBean.ListDatas> dataBean;
    private Add4SAdapter mAdapter;
    private Get4SListImp get4SListImp;
    private ListView lv_add4S;
    /**
     * Pages start at 1 and each request asks for pageSize (20) dealers.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public int setContentView() {
        return R.layout.activity_add4s;
    }

    @Override
    public void initData() {
        dataBean = new ArrayList<>(); //store all 4s datas
        initListView();
        get4SListImp = new Get4SListImp(this, this);
        get4Slist();

    }

    //4s list
    public void get4Slist() {
        // Uses whatever pageNum holds at call time, so the refresh callbacks set it before
        // calling.
        get4SListImp.get4SList(UserManager.getInstance().getUser(), pageNum, pageSize);
    }

    public void initListView() {
        mAdapter = new Add4SAdapter(mContext);
        listview_refresh.setPullLoadEnabled(false);
        listview_refresh.setScrollLoadEnabled(true);
        listview_refresh.setOnRefreshListener(this);
        lv_add4S = listview_refresh.getRefreshableView();
        lv_add4S.setVerticalScrollBarEnabled(false); //hide rolling bar
        lv_add4S.setAdapter(mAdapter);
        lv_add4S.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps while nothing is loaded, so get(position) is never called on an
                // empty list.
                if (dataBean != null && dataBean.size() > 0) {
                    Get4SListBean.ListDatas bean = dataBean.get(position);
                    Intent intent = new Intent(mContext, Details4SActivity.class);
                    intent.putExtra("latitude", bean.latitude);
                    intent.putExtra("longitude", bean.longitude);
                    intent.putExtra("dealerName", bean.dealerName);
                    intent.putExtra("dealerAdd", bean.dealerAdd);
                    intent.putExtra("dealerPhone", bean.dealerPhone);
                    intent.putExtra("dealerCode", bean.dealerCode);
                    intent.putExtra("dealerLegalname", bean.dealerLegalname);
                    // The dealer's fields travel as individual extras together with a fixed "type"
                    // of "1".
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        AcUtils.addActivity(this);
        tv_title.setText("4S店");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void get4SListSuccese(Get4SListBean bean, BaseResponse response) {
        // Only a respCode equal to CodeConfig.SUCCESE counts as success. Any other code, or a null
        // bean, shows the failure toast.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            if (bean.data != null && bean.data.lists.size() > 0) {
                // Appends rather than replaces. Page 2's 20 entries follow page 1's, and the
                // adapter is given the whole list again.
                dataBean.addAll(bean.data.lists);
                mAdapter.setData(dataBean);
            } else {
                // An empty page with a nonzero total means every page is already loaded. A
                // missing data object is treated as an empty list.
                if (bean.data != null && bean.data.total != 0) {
                    ToastUtils.show("已加载全部数据！");
                } else {
                    // With a total of zero, clearing leaves the list visibly empty instead of
                    // keeping earlier rows.
                    dataBean.clear();
                    mAdapter.setData(dataBean);
                }
            }
        } else {
            ToastUtils.show("获取4S店列表失败！");
        }
        // Runs on every branch so the refresh indicator stops whatever the reply was.
        listview_refresh.onRefreshComplete();
    }

    @Override
    public void get4SListFailed(BaseResponse response, Exception e) {
        ToastUtils.show("获取4S店列表失败！");
        // The failure path also ends the refresh so the list does not stay in its loading state.
        listview_refresh.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//listview refresh
        // Restarts at page 1 and drops the old entries before requesting, so the reply rebuilds
        // the list from the top.
        pageNum = 1;
        dataBean.clear();
        get4Slist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances before the request. After page 1 has loaded, this asks for page 2 with the same
        // page size.
        pageNum++;
        get4Slist();
    }
}
