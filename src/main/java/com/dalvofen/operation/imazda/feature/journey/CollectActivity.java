/*
 * Shows the current vehicle's saved places and lets the user open or cancel them. The list is
 * fetched through CollectListImp on every onResume, keyed by the vehicle VIN. Each response
 * replaces mList and the adapter's data. A swipe on a row reveals one cancel item that sends a
 * cancel request through CollectPOICancelImp. The row's index is kept in cancelPosition until the
 * reply arrives, and that row is removed on success. Tapping a row opens SearchDetailsActivity
 * with the place's fields as extras, and each visit appends today's date to a stored usage list.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.CollectListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.journey.adapter.CollectAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.CollectListImp;
import com.dalvofen.operation.imazda.http.presenterimp.CollectPOICancelImp;
import com.dalvofen.operation.imazda.http.view.CollectListInter;
import com.dalvofen.operation.imazda.http.view.CollectPOICancelInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 收藏界面
 */
public class CollectActivity extends BaseActivity implements CollectListInter, CollectPOICancelInter {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.listview_refresh)
    PullToRefreshMenuView listview_refresh;

    /**
     * Inner list taken from listview_refresh; it carries the swipe menu and the row click
     * handling.
     */
    private SwipeMenuListView rListView;
    private CollectAdapter mAdapter;
    private CollectListImp collectListImp;
    CollectPOICancelImp cancelImp;
    /**
     * Stays null until the first successful load, and both click handlers do nothing while it is
     * null; each successful load replaces it.
     */
    List<CollectListBean.DataBean> mList;
    /**
     * Stored list of dates on which this screen was opened; it gains one entry per initView.
     */
    private List<String> useFavoriteDate;
    
    /**
     * Index of the row whose cancel was last requested; collectPOICancelSuccese reads it to know
     * which row to remove.
     */
    int cancelPosition ;

    @Override
    public int setContentView() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        LogUtil.d("vehicleVin==>> "+UserManager.getInstance().getVehicleVin());
        // Each presenter gets the activity as both context and callback, so results arrive in the
        // Succese and Failed methods below.
        collectListImp = new CollectListImp(this, this);
        cancelImp = new CollectPOICancelImp(this,this);

        // Pull-to-refresh is off; the list is reloaded from onResume instead.
        listview_refresh.setPullRefreshEnabled(false);
        rListView = listview_refresh.getRefreshableView();
        rListView.setVerticalScrollBarEnabled(false);
        //设置adapter
        mAdapter = new CollectAdapter(mContext);

        // The creator adds a single item, so the menu index passed to onMenuItemClick can only be
        // 0, and the handler ignores it.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem movethe = new SwipeMenuItem(
                        getApplicationContext());
                movethe.setBackground(new ColorDrawable(Color.parseColor("#FFE1313F")));
                movethe.setWidth(Utils.dip2px(CollectActivity.this, 68.0F));
                movethe.setTitle("取消");
                movethe.setTitleSize(13);
                movethe.setTitleColor(Color.WHITE);
                menu.addMenuItem(movethe);
            }
        };

        // set creator
        rListView.setMenuCreator(creator);

        // step 2. listener item click event
        rListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                if (mList != null) {
                    // position indexes mList directly, so it must match the order the adapter was
                    // given.
                    CollectListBean.DataBean bean = mList.get(position);
                    cancelPosition = position ;
                    // Only entries from channel 1 or 2 can be cancelled. Any other channel only
                    // shows the message that favorites saved on the head unit cannot be cancelled,
                    // and no request is sent.
                    if (bean.channel == 2 || bean.channel == 1) {
                        cancelImp.cancelPoi(bean.id);
                    }else {
                        ToastUtils.show("车机端收藏不能取消！");
                    }
                }
                return false;
            }
        });

        //点击跳转
        rListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList != null) {
                    CollectListBean.DataBean bean = mList.get(position);
                    Intent intent = new Intent(mContext, SearchDetailsActivity.class);
                    intent.putExtra("title", bean.name);
                    intent.putExtra("snippet", bean.address);
                    intent.putExtra("typeDes", bean.addrType);
                    intent.putExtra("latitude", Double.valueOf(bean.latitude));
                    intent.putExtra("longitude", Double.valueOf(bean.longitude));
                    // The stored rating is halved before it is passed on. For example, "9" gives
                    // 9.0/2 = 4.5, which is sent as "4.5". The extra is left out when the rating
                    // is empty.
                    if (!TextUtils.isEmpty(bean.rating)){
                        double rat = Double.parseDouble(bean.rating);
                        intent.putExtra("rating", ""+(rat/2));
                    }
                    intent.putExtra("backFlag", "backflag");
                    intent.putExtra("beanId", bean.id);
                    intent.putExtra("tel", bean.phone);
                    // The channel is sent as text, e.g. 2 becomes "2".
                    intent.putExtra("channel",""+bean.channel);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        // A null result means nothing was saved yet, so a new list is started. Today's date is
        // appended on every visit and saved back, so one day can appear more than once.
        useFavoriteDate = AppGatherInfoManager.getInstance().getUseFavoriteDate();
        if(useFavoriteDate == null){
            useFavoriteDate = new ArrayList<>() ;
        }
        useFavoriteDate.add(DateUtil.getCurrentDate());
        AppGatherInfoManager.getInstance().saveUseFavoriteDate(useFavoriteDate);
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(R.string.activity_collect);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }


    @OnClick({R.id.img_back})
    public void onClick(View view) {
        // Only the back view is bound to this handler, so any other id falls through to default.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the foreground, including on return from the details
        // screen. It needs collectListImp, which is created in initData.
        collectListImp.collectList(UserManager.getInstance().getVehicleVin());
    }
    
    
    //收藏列表
    @Override
    public void collectListSuccese(CollectListBean bean, BaseResponse response) {
        if (bean != null) {
            int code = bean.respCode;
            // Any code other than CodeConfig.SUCCESE leaves the shown list as it was; 20001 also
            // prompts the user to complete the vehicle information.
            if (code == 20001) {
                ToastUtils.show("您还没有完善您的车辆信息");
            }
            if (code == CodeConfig.SUCCESE) {
                // The server's list replaces mList, becomes the adapter's data, and the adapter is
                // attached again.
                mList = bean.data;
                mAdapter.setData(mList);
                rListView.setAdapter(mAdapter);
            }
        } else {
            ToastUtils.show("获取收藏列表失败");
        }
    }

    @Override
    public void collectListFailed(BaseResponse response, Exception e) {
        // The message mentions a timeout but appears for every failure the presenter reports.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
    
    //取消收藏
    @Override
    public void collectPOICancelSuccese(BaseBean bean, BaseResponse response) {
        if (bean != null) {
                int code = bean.respCode;
                // With any other code nothing happens, and the row stays in the list.
                if (code == CodeConfig.SUCCESE) {
                    LogUtil.d("baseBean ==>> "+new Gson().toJson(bean).toString());
                    // Removes the row recorded in cancelPosition when the cancel item was clicked,
                    // then redraws the list.
                    mList.remove(cancelPosition);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("已取消收藏！");
                }
            }
    }

    @Override
    public void collectPOICancelFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

}
