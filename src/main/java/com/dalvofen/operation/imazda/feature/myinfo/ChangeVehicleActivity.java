/*
 * Lists the user's bound vehicles and lets the user unbind a vehicle or add one. initData builds
 * the request objects, a swipe menu with one unbind button and the adapter. onResume fetches the
 * list each time the screen shows, and vehicleListSuccese stores it in datas and hands it to the
 * adapter. Unbinding runs in three steps: a menu click saves delePosition and opens a confirm
 * dialog, the dialog's listener sends the delete, and deleteSuccese removes that row from datas.
 * Adding is capped by the size of the loaded list.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.VehicleListBean;
import com.dalvofen.operation.imazda.bean.VehicleListBean.DataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.myinfo.adapter.ChangeVehicleAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.DeleteVehicleImp;
import com.dalvofen.operation.imazda.http.presenterimp.VehicleListImp;
import com.dalvofen.operation.imazda.http.view.DeleteVehicleInter;
import com.dalvofen.operation.imazda.http.view.VehicleListInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;

import java.util.List;

/**
 * 作用：修改车辆界面
 */
public class ChangeVehicleActivity extends BaseActivity implements DeleteVehicleInter,VehicleListInter{
    @BindView(R.id.lv_refresh)
    PullToRefreshMenuView lv_refresh;//下拉刷新控件
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private SwipeMenuListView lv;//侧滑删除
    private ChangeVehicleAdapter mAdapter;//listView的适配器

    /**
     * This field is static and replaced on each initData, so it points at the request object of
     * the most recently initialised instance of this screen.
     */
    public static VehicleListImp vehicleListImp;//请求车辆列表

    DeleteVehicleImp deleteVehicleImp;//删除车辆

    /**
     * Null until the first non-empty list arrives, which is why the add and menu paths check it
     * before use.
     */
    List<DataBean> datas;//车辆列表

    /**
     * Set when the unbind menu item is tapped, then read when the dialog confirms and again when
     * the delete succeeds. Those steps rely on it not changing in between.
     */
    int delePosition;//删除的位置

    ChangeVehicleDialog dialog;//解绑车辆弹框

    @Override
    public int setContentView() {
        return 2131427372;
    }

    @Override
    public void initData() {
        vehicleListImp = new VehicleListImp(this, this);
        deleteVehicleImp = new DeleteVehicleImp(this,this);

        // Pull refresh is switched off here and again on every swipe event below, so the list
        // reloads only through onResume.
        lv_refresh.setPullRefreshEnabled(false);//不能上下刷新
        lv = lv_refresh.getRefreshableView();//实例化刷新控件内部的ListView
        // Rows are separated by 6dp, converted to pixels for the screen density.
        lv.setDividerHeight(com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils.dip2px(mContext, 6));//设置间距
        lv_refresh.setVerticalScrollBarEnabled(false);//去除滚动条
        lv.setVerticalScrollBarEnabled(false);

        //设置左滑删除
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // 创建滑动item，并设置参数
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // 设置item色值
                deleteItem.setBackground(new ColorDrawable(Color.RED));
                // 设置item宽度
                deleteItem.setWidth(com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils.dip2px(ChangeVehicleActivity.this, 78));
                // 设置title
                deleteItem.setTitle("解绑");
                // 设置fontsize
                deleteItem.setTitleSize(12);
                // 设置titleColor
                deleteItem.setTitleColor(Color.WHITE);
                // 添加到menu
                menu.addMenuItem(deleteItem);
            }
        };

        lv.setMenuCreator(creator);
        //点击某item后
        lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes datas directly. A vehicle whose isDefault is "0" is refused;
                // any other vehicle gets a dialog naming its vin.
                if (datas != null && datas.size() > 0){
                    DataBean data = datas.get(position);
                    if (data.isDefault.equals("0")){
                        ToastUtils.show("默认车辆不能解绑！");
                    }else {
                        delePosition = position;
                        dialog = new ChangeVehicleDialog(ChangeVehicleActivity.this,listener,"确认解绑"+data.vin+"？");
                        dialog.show();
                    }
                }
                return false;
            }
        });

        //侧滑时保持禁用下拉刷新
        lv.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                lv_refresh.setPullRefreshEnabled(false);
            }

            @Override
            public void onSwipeEnd(int position) {
                lv_refresh.setPullRefreshEnabled(false);
            }
        });

        // 设置适配器
        mAdapter = new ChangeVehicleAdapter(this);
        lv.setAdapter(mAdapter);

    }

    @Override
    public void initView() {
        //设置字体
        tv_title.setTypeface(MazdaApplication.typeface5);
        //设置头部
        notchAdaptive(mContext, layout_title1);
    }

    @OnClick({2131296350, 2131296345})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case 2131296350:
                // -1 equals Activity.RESULT_OK, so the caller always receives OK when the user
                // leaves by this button.
                setResult(-1);
                finish();
                break;
            // 添加车辆
            case 2131296345:
                if (!isLogin()){
                    // Example: with five loaded vehicles the add screen is blocked. With four, or
                    // before any list has loaded (datas null), it opens.
                    if (datas != null && datas.size() >= 5){
                        ToastUtils.show("最多添加五辆爱车！");
                    }else {
                        startActivity(new Intent(mContext, AddVehicleActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list is fetched again after returning from
        // AddVehicleActivity.
        vehicleListImp.getVehicleList(UserManager.getInstance().getAid());
    }

    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The first id only closes the dialog. The second sends a delete for the vehicle at
            // delePosition and then closes the dialog without waiting for the result.
            switch (v.getId()){
                case 2131296820:
                    if (dialog != null){
                        dialog.dismiss();
                    }

                    break;
                case 2131296812:
                    DataBean data = datas.get(delePosition);
                    deleteVehicleImp.deleteVehicle(data.vin);
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void deleteSuccese(BaseBean baseBean, BaseResponse response) {
        // The row is removed from datas only after the server reports success; otherwise the list
        // stays as it was.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE){
            datas.remove(delePosition);
            mAdapter.notifyDataSetChanged();
            ToastUtils.show("删除成功！");
        }else {
            ToastUtils.show("删除失败！");
        }
    }

    @Override
    public void deleteFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void vehicleListSuccese(VehicleListBean baseBean, BaseResponse response) {
        // A failed, null or empty response leaves datas and the adapter holding the previous list.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE && baseBean.data != null && baseBean.data.size() > 0){
            datas = baseBean.data;
            mAdapter.setData(baseBean.data);
        }
    }

    @Override
    public void vehicleListFailed(BaseResponse response, Exception e) {
    }
}
