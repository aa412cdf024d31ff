/*
 * Shows the user's list of 4S dealers in a swipe-menu list, lets the user cancel a dealer by
 * swiping, and opens a dealer's details or a booking screen. initData builds both request
 * presenters and sets up the list. onResume asks my4SImp for the first 20 entries each time the
 * screen returns, and my4SSuccese stores them in dataBean and passes them to the adapter. A menu
 * click records the row in delePosition and sends a cancel request; cancelCollect4SSuccese later
 * removes that same index. Row and button taps first check the auth state string from UserManager
 * and send the user to an auth screen when it is "2" or "0".
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.myinfo.adapter.My4SAdapter;
import com.dalvofen.operation.imazda.feature.service.PhoneUpkeepActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.Cancel4SImp;
import com.dalvofen.operation.imazda.http.presenterimp.My4SImp;
import com.dalvofen.operation.imazda.http.view.Cancel4SInter;
import com.dalvofen.operation.imazda.http.view.My4SInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils;

import java.io.Serializable;
import java.util.List;

public class My4SActivity extends BaseActivity implements Cancel4SInter, My4SInter {


    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    /**
     * Inner list taken from lv_refresh in initData rather than bound by Butter Knife; it is null
     * until then.
     */
    SwipeMenuListView mListView;

    private My4SAdapter mAdapter;

    @BindView(R.id.lv_refresh)
    PullToRefreshMenuView lv_refresh;

    /**
     * Static, so it is shared by every instance; each initData replaces it with a presenter tied
     * to the new activity.
     */
    public static My4SImp my4SImp;

    @BindView(R.id.tv_title)
    TextView tv_title;

    Cancel4SImp cancel4SImp;

    /**
     * Last non-empty list from the server; it stays null until the first successful load, and the
     * row and menu handlers do nothing while it is null.
     */
    List<My4SListBean.DataBean> dataBean;

    /**
     * Row whose cancel request was sent last; cancelCollect4SSuccese removes the entry at this
     * index.
     */
    int delePosition;

    @Override
    public int setContentView() {
        return R.layout.activity_my4s;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("我的4S店");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {
        my4SImp = new My4SImp(this, this);
        mAdapter = new My4SAdapter(this);
        cancel4SImp = new Cancel4SImp(this, this);
        // Pull-down, pull-up and scroll loading are all turned off, so the list changes only
        // through the load in onResume and the cancel callback.
        lv_refresh.setPullLoadEnabled(false);
        lv_refresh.setScrollLoadEnabled(false); //设置是否允许滑动到底部自动加载下一页：
        lv_refresh.setPullRefreshEnabled(false);
        mListView = lv_refresh.getRefreshableView();
        mListView.setDivider(mContext.getResources().getDrawable(R.color.edeef7));//列表间距
        mListView.setDividerHeight(Utils.dip2px(mContext, 12));//列表间距
        mListView.setVerticalScrollBarEnabled(false); // 设置滚动条不显示
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Builds the swipe menu with a single red cancel item whose width is 68 passed through
            // Utils.dip2px.
            @Override
            public void create(SwipeMenu menu) {
                // create "cancel" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.RED));
                // set item width
                openItem.setWidth(Utils.dip2px(My4SActivity.this, 68));
                // set item title
                openItem.setTitle("取消");
                // set item title fontsize
                openItem.setTitleSize(12);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        // set creator
        mListView.setMenuCreator(creator);
        // Both callbacks set pull-to-refresh to disabled, the same value set above, so swiping
        // leaves it off.
        mListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                lv_refresh.setPullRefreshEnabled(false);
            }

            @Override
            public void onSwipeEnd(int position) {
                lv_refresh.setPullRefreshEnabled(false);
            }
        });
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes dataBean directly, which relies on the adapter listing dataBean
                // in the same order; delePosition is saved before the request so the success
                // callback knows which row to drop.
                if (dataBean != null) {
                    if (dataBean.size() > 0) {
                        delePosition = position;
                        My4SListBean.DataBean bean = dataBean.get(position);
                        // An isDefault of 0 marks a dealer that cannot be cancelled and only shows
                        // a toast; any other value sends the cancel request with the current user
                        // and the row's dealerCode.
                        if (bean.isDefault == 0) {
                            ToastUtils.show("购车4S店，无法取消收藏！");
                        } else {
                            cancel4SImp.cancelCollect4S(UserManager.getInstance().getUser(), bean.dealerCode);
                        }
                    }

                }
                return false;
            }
        });

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (dataBean != null) {
                    // getIsAuth is compared as a string: "2" opens RealNameAuth2Activity, "0"
                    // opens RealNameAuth3Activity and shows a toast, and any other value opens the
                    // dealer's details.
                    String string = UserManager.getInstance().getIsAuth();
                    if (string.equals("2")) {
                        Intent intent1 = new Intent(mContext, RealNameAuth2Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);
                    } else if (string.equals("0")) {
                        Intent intent1 = new Intent(mContext, RealNameAuth3Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        My4SListBean.DataBean bean = dataBean.get(position);
                        // Details4SActivity gets the dealer's fields as separate extras plus type
                        // "0"; each key must match the one the receiving activity reads.
                        Intent intent = new Intent(mContext, Details4SActivity.class);
                        intent.putExtra("latitude", bean.latitude);
                        intent.putExtra("longitude", bean.longitude);
                        intent.putExtra("dealerName", bean.dealerName);
                        intent.putExtra("dealerAdd", bean.dealerAdd);
                        intent.putExtra("dealerPhone", bean.dealerPhone);
                        intent.putExtra("dealerCode", bean.dealerCode);
                        intent.putExtra("dealerLegalname", bean.dealerLegalname);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void cancelCollect4SSuccese(BaseBean bean, BaseResponse response) {
        // Only a non-null bean with the success code removes the row and refreshes the list; a
        // null bean shows a failure toast.
        if (bean != null) {
            if (bean.respCode == CodeConfig.SUCCESE) {
                // remove(int) deletes by index, so the row removed is whichever sits at
                // delePosition when the reply arrives.
                dataBean.remove(delePosition);
                mAdapter.notifyDataSetChanged();
                ToastUtils.show("已取消收藏！");
            }
        } else {
            ToastUtils.show("取消收藏失败！");
        }
    }

    @Override
    public void cancelCollect4SFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with 20 entries each time the activity comes back to the foreground, with
        // the current user and vehicle VIN.
        my4SImp.my4SList(UserManager.getInstance().getUser(), UserManager.getInstance().getVehicleVin(), 1, 20);
    }

    @Override
    public void my4SSuccese(My4SListBean bean, BaseResponse response) {
        if (bean != null) {
            if (bean.respCode == CodeConfig.SUCCESE) {
                if (bean.data != null) {
                    // A null or empty list leaves dataBean and the adapter unchanged, so the rows
                    // already shown stay on screen.
                    if (bean.data.size() > 0) {
                        dataBean = bean.data;
                        mAdapter.setData(dataBean);
                    }
                }
            } else {
                ToastUtils.show("获取我的4S店列表失败！");
            }
        } else {
            ToastUtils.show("获取我的4S店列表失败！");
        }
    }

    @Override
    public void my4SFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /**
     * Butter Knife binds both ids to this one method, so the switch chooses the action by view id.
     */
    @OnClick({R.id.back, R.id.otherAutoUpdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.otherAutoUpdate:
                // The booking branch runs only when isLogin() returns false; it applies the same
                // auth checks as a row tap.
                if (!isLogin()) {
                    String string = UserManager.getInstance().getIsAuth();
                    if (string.equals("2")) {
                        Intent intent1 = new Intent(mContext, RealNameAuth2Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);
                    } else if (string.equals("0")) {
                        Intent intent1 = new Intent(mContext, RealNameAuth3Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        Intent intent = new Intent(mContext, PhoneUpkeepActivity.class);
                        // Otherwise the whole dealer list goes to PhoneUpkeepActivity as a
                        // Serializable extra, together with type 8.
                        intent.putExtra("bean", (Serializable) dataBean);
                        intent.putExtra("type", 8);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }

    }

}
