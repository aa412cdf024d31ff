/*
 * Lists the current vehicle's electronic fences in a swipe list and lets the user switch, edit,
 * open, add or delete them. The list is fetched by FenceListImp on every resume. MyAdapater fills
 * each row through setData and adds edit and delete actions to it. Turning a row's switch sends an
 * open or close request with a CheckFence callback, which reloads the list on success and resets
 * the switch otherwise. Deleting goes through a confirm dialog: the chosen row is kept in bean
 * until the dialog's affirm button is tapped. The shared fields bean, isOpened and dataBeans tie
 * these flows together.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.bean.FenceListBean.DataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.DeleteFenceImp;
import com.dalvofen.operation.imazda.http.presenterimp.FenceIsOpenImp;
import com.dalvofen.operation.imazda.http.presenterimp.FenceListImp;
import com.dalvofen.operation.imazda.http.view.DeleteFenceInter;
import com.dalvofen.operation.imazda.http.view.FenceIsOpenInter;
import com.dalvofen.operation.imazda.http.view.FenceListInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.NotificationUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.SwipeLayoutAdapter;
import com.dalvofen.operation.imazda.widget.SwitchButton;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;

import java.util.List;

public class RailActivity extends BaseActivity implements DeleteFenceInter,FenceListInter{
    /**
     * Replaced on every onResume. CheckFence and deleteFenceSuccese reach it through this field to
     * reload the list, so they depend on onResume having run first.
     */
    public static FenceListImp fenceListImp;
    DeleteFenceImp deleteFenceImp;
    /**
     * Set when a row's delete action is tapped, then read by listener when the user confirms.
     */
    DataBean bean;
    /**
     * One instance is created per switch toggle. It carries the requested state (1 open, 0 closed)
     * and the row's switch, so the response can act on that switch.
     */
    public class CheckFence implements FenceIsOpenInter {
        public boolean isCheck; public int isOpen; SwitchButton cb_fence;
        public CheckFence( int isOpen, boolean isCheck, SwitchButton cb_fence) {
            this.isOpen = isOpen; this.isCheck = isCheck; this.cb_fence = cb_fence;
        }

        @Override
        public void isOpenFailed(BaseResponse response, Exception e) {
            // The rollback value is the activity's isOpened field, written by the most recent
            // toggle, not this callback's isOpen. For example, if the fence was saved open
            // (isOpened 1) and the user switched it off, a timeout turns the switch back on.
            if (isOpened == 1) {
                cb_fence.setChecked(true);
            } else {
                cb_fence.setChecked(false);
            }
            ToastUtils.show("服务器连接超时，请稍后再试…");
        }

        @Override
        public void isOpenSuccese(BaseBean data, BaseResponse response) {
            if (data != null && data.respCode == CodeConfig.SUCCESE) {
                // Reloading replaces every row, so all switches then show the state the server
                // returns.
                fenceListImp.getFenceList(UserManager.getInstance().getVehicleVin(), true);
                // The notification check runs only when a fence was just switched on. Switching
                // one off never prompts.
                if (isOpen == 1) {
                    //判断通知开启；
                    boolean notificationIsOpen = NotificationUtil.notificationIsOpen(mContext);
                    if (!notificationIsOpen) {
                        dialog = new ChangeVehicleDialog(RailActivity.this, listener2, "温馨提示", "确认", "消息通知未开启，是否开启？");
                        dialog.show();
                    }
                }
            } else {
                // As on a failed request: back to the fence's saved state, which settles after
                // at most one more request.
                cb_fence.setChecked(isOpened == 1);
                ToastUtils.show("设置失败！");
            }
        }
    }
    ChangeVehicleDialog dialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    private MyAdapater adapater;
    /**
     * isOpened holds a fence's saved isOpen from just before its last toggle. dataBeans is the
     * last list the server returned and stays null until the first successful fetch.
     */
    int isOpened; List<FenceListBean.DataBean> dataBeans;

    @Override
    public void initView() {
        tv_title.setTypeface(MazdaApplication.typeface5);
        notchAdaptive(mContext,layout_title1);
    }
    @Override
    public int setContentView() {
        return R.layout.activity_rail;
    }
    @Override
    public void initData() {
        adapater = new MyAdapater(this, R.layout.item_rail, R.layout.rail_swipe_action);
        listView.setAdapter(adapater);
        AcUtils.addActivity(this);
        deleteFenceImp = new DeleteFenceImp(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from AddRailActivity or
        // SetRailActivity.
        fenceListImp = new FenceListImp(this, this);
        fenceListImp.getFenceList(UserManager.getInstance().getVehicleVin(), true);
    }

    ChangeVehicleDialog changeVehicleDialog;
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    // Deletes the fence saved in bean when its delete action was tapped. The
                    // dialog closes right away, and the result arrives later in deleteFenceSuccese
                    // or deleteFenceFailed.
                    deleteFenceImp.deleteFence(bean.id);
                    if (changeVehicleDialog != null) {
                        changeVehicleDialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel:
                    if (changeVehicleDialog != null) {
                        changeVehicleDialog.dismiss();
                    }
                    break;
            }
        }
    };
    public View.OnClickListener listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    // Affirm on the notification prompt calls MobileUtil.mobileInfo before closing
                    // the dialog. Cancel only closes it.
                    MobileUtil.mobileInfo(mContext);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void deleteFenceSuccese(BaseBean data, BaseResponse response) {
        if (data != null && data.respCode == CodeConfig.SUCCESE) {
            // The deleted row disappears only once this reload returns, because nothing is removed
            // from the adapter here.
            fenceListImp.getFenceList(UserManager.getInstance().getVehicleVin(), true);
            ToastUtils.show("删除成功！");
        } else {
            ToastUtils.show("删除失败！");
        }
    }

    @Override
    public void deleteFenceFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void getFenceListSuccese(FenceListBean data, BaseResponse response) {
        if (data != null && data.respCode == CodeConfig.SUCCESE) {
            // A successful response with null data keeps the old rows and the old dataBeans.
            if (data.data != null) {
                dataBeans = data.data;
                // Clearing first makes the fetch replace the adapter's rows instead of appending
                // to them.
                adapater.clear();
                adapater.addAll(data.data);
            }
        } else {
            ToastUtils.show("获取围栏列表失败！");
        }
    }

    @Override
    public void getFenceListFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");

    }

    /**
     * Rows are built through SwipeLayoutAdapter's two callbacks: setContentView fills the visible
     * row and setActionView wires the swiped edit and delete buttons.
     */
    class MyAdapater extends SwipeLayoutAdapter<FenceListBean.DataBean> {

        public MyAdapater(Activity context, int underLayoutRes, int aboveLayoutRes) {
            super(context, underLayoutRes, aboveLayoutRes);
        }

        public MyAdapater(Activity context, int underLayoutRes, int aboveLayoutRes, List dataSource) {
            super(context, underLayoutRes, aboveLayoutRes, dataSource);
        }


        @Override
        public void setContentView(View contentView, int position, HorizontalScrollView hsv) {
            // The item is final so the listeners below capture this position's fence. They are set
            // again on every bind, so a reused view acts on the fence it shows now.
            final FenceListBean.DataBean item = getItem(position);
            TextView tv_name = ((TextView) contentView.findViewById(R.id.tv_name));
            TextView tv_radius = ((TextView) contentView.findViewById(R.id.tv_radius));
            TextView tv_cycle = ((TextView) contentView.findViewById(R.id.tv_cycle));
            TextView tv_time = ((TextView) contentView.findViewById(R.id.tv_time));
            SwitchButton cb_fence = contentView.findViewById(R.id.cb_fence);
            setData(item,tv_name,tv_radius,tv_cycle,tv_time,cb_fence);
            View layout_content = contentView.findViewById(R.id.layout_content);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addRail(item);
                }
            });

        }

        @Override
        public void setActionView(View actionView, int position, HorizontalScrollView hsv) {
            final FenceListBean.DataBean item = getItem(position);
            View layout_edit = actionView.findViewById(R.id.layout_edit);
            layout_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRail(item);
                }
            });

            // Deletion needs confirmation: this only saves the item and opens the dialog that
            // listener handles.
            View layout_delete = actionView.findViewById(R.id.layout_delete);
            layout_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean = item;
                    changeVehicleDialog = new ChangeVehicleDialog(RailActivity.this, listener, "温馨提示", "确认", "确认删除电子围栏【"+item.enclosureName+"】？");
                    changeVehicleDialog.show();
                }
            });


        }
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // The add screen opens only when isLogin() returns false.
                if (!isLogin()) {
                    // The limit is 10 fences. With 10 rows loaded this shows a toast. With 9, or
                    // with dataBeans still null before any fetch, AddRailActivity opens.
                    if (dataBeans != null && dataBeans.size() >= 10) {
                        ToastUtils.show("最多添加10个围栏！");
                    } else {
                        Log.e("tag", "===跳转了====");
                        Intent intent = new Intent(mContext, AddRailActivity.class);
                        // Type "0" opens AddRailActivity empty. addRail and setRail pass type "1"
                        // along with the fence's data.
                        intent.putExtra("type","0");
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * 填充一行围栏数据，并绑定开关的切换事件
     */
    public void setData(final FenceListBean.DataBean data,TextView tv_name,TextView tv_radius,TextView tv_cycle,TextView tv_time,
                        SwitchButton cb_fence){
        tv_name.setText(""+data.enclosureName);
        tv_radius.setText("围栏范围："+data.radii+"km  半径模式");
        // DateUtil.weekDay builds the cycle text from the seven day flags, and only a single
        // trailing separator is removed.
        String date = DateUtil.weekDay(data.monEnabled, data.tueEnabled,data.wedEnabled,data.thuEnabled,
                data.friEnabled,data.staEnabled,data.sunEnabled);
        //去掉最后一个顿号；
        if (date.endsWith("、")){
            date = date.substring(0,date.length()-1);
        }
        tv_cycle.setText("启动周期："+date);
        // Single-digit values get a leading zero. For example, start 7:5 and end 18:30 give "07:05
        // - 18:30".
        String s1 = data.startHour+"";
        if (s1.length()==1){
            s1 = "0"+s1;
        }
        String s11 = data.startMin+"";
        if (s11.length()==1){
            s11 = "0"+s11;
        }
        String s2 = data.endHour+"";
        if (s2.length()==1){
            s2 = "0"+s2;
        }
        String s21 = data.endMin+"";
        if (s21.length()==1){
            s21 = "0"+s21;
        }
        String time  =s1+":"+s11+" - "+s2+":"+s21;
        tv_time.setText("启用时间："+time);
        // The switch is set from the saved state before this bind's listener is attached.
        if (data.isOpen==1){
            cb_fence.setChecked(true);
        }else {
            cb_fence.setChecked(false);
        }

        cb_fence.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Saves the fence's state from the last fetch before the request, so CheckFence
                // can restore it if the request does not succeed.
                isOpened=data.isOpen;
                int  isOpen;
                if (isChecked) {
                    isOpen = 1;
                } else {
                    isOpen = 0;
                }
                // A new FenceIsOpenImp and CheckFence are made per toggle, tying the response to
                // this row's fence id, VIN and switch.
                new FenceIsOpenImp(RailActivity.this,new CheckFence(isOpen, isChecked, cb_fence))
                        .isOpen(data.id, data.vin, isOpen);
            }
        });

    }


    /**
     * 用该围栏的数据打开 AddRailActivity
     */
    public void addRail(FenceListBean.DataBean data) {
        // Each field goes in as its own extra, and the whole bean goes in as "FenceListBean".
        // Intent.putExtra has no plain Object overload, so DataBean must be Serializable or
        // Parcelable.
        Intent intent = new Intent(mContext, AddRailActivity.class);
        intent.putExtra("fenceName",data.enclosureName);
        intent.putExtra("radii",data.radii);
        intent.putExtra("startHour",data.startHour);
        intent.putExtra("startMin",data.startMin);
        intent.putExtra("endHour",data.endHour);
        intent.putExtra("endMin",data.endMin);
        intent.putExtra("monEnabled",data.monEnabled);
        intent.putExtra("tueEnabled",data.tueEnabled);
        intent.putExtra("wedEnabled",data.wedEnabled);
        intent.putExtra("thuEnabled",data.thuEnabled);
        intent.putExtra("friEnabled",data.friEnabled);
        intent.putExtra("staEnabled",data.staEnabled);
        intent.putExtra("sunEnabled",data.sunEnabled);
        intent.putExtra("latitude",data.centerLat);
        intent.putExtra("longitude",data.centerLng);
        intent.putExtra("type","1");
        intent.putExtra("FenceListBean",data);
        startActivity(intent);
    }

    /**
     * 编辑操作
     */
    public void setRail(FenceListBean.DataBean data) {
        // The extras match addRail's exactly, including type "1". Only the target activity
        // differs.
        Intent intent = new Intent(mContext, SetRailActivity.class);
        intent.putExtra("fenceName",data.enclosureName);
        intent.putExtra("radii",data.radii);
        intent.putExtra("startHour",data.startHour);
        intent.putExtra("startMin",data.startMin);
        intent.putExtra("endHour",data.endHour);
        intent.putExtra("endMin",data.endMin);
        intent.putExtra("monEnabled",data.monEnabled);
        intent.putExtra("tueEnabled",data.tueEnabled);
        intent.putExtra("wedEnabled",data.wedEnabled);
        intent.putExtra("thuEnabled",data.thuEnabled);
        intent.putExtra("friEnabled",data.friEnabled);
        intent.putExtra("staEnabled",data.staEnabled);
        intent.putExtra("sunEnabled",data.sunEnabled);
        intent.putExtra("latitude",data.centerLat);
        intent.putExtra("longitude",data.centerLng);
        intent.putExtra("type","1");
        intent.putExtra("FenceListBean",data);
        startActivity(intent);
    }
}
