package com.dalvofen.operation.imazda.feature.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.CarDeteBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.bean.LatestBatteryWarningBean;
import com.dalvofen.operation.imazda.bean.OBDBean;
import com.dalvofen.operation.imazda.bean.PinCodeBean;
import com.dalvofen.operation.imazda.bean.RoadRescueBean;
import com.dalvofen.operation.imazda.bean.UnReadMsgCountBean;
import com.dalvofen.operation.imazda.bean.UserDeatiledDataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.home.CarStateActivity;
import com.dalvofen.operation.imazda.feature.home.FindVehicleActivity;
import com.dalvofen.operation.imazda.feature.home.UpkeepActivity;
import com.dalvofen.operation.imazda.feature.home.VehicleControlActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ForgetPinActivity;
import com.dalvofen.operation.imazda.feature.myinfo.MessageActivity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth3Activity;
import com.dalvofen.operation.imazda.feature.myinfo.message.MalfunctionActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.CarDeteImp;
import com.dalvofen.operation.imazda.http.presenterimp.DetailedDataForUserImp;
import com.dalvofen.operation.imazda.http.presenterimp.FindMyCarStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.LatestBatteryWarningImp;
import com.dalvofen.operation.imazda.http.presenterimp.OBDInfoStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.PinIsNullImp;
import com.dalvofen.operation.imazda.http.presenterimp.RoadRescueImp;
import com.dalvofen.operation.imazda.http.presenterimp.UnReadMsgCountImp;
import com.dalvofen.operation.imazda.http.view.CarDeteInter;
import com.dalvofen.operation.imazda.http.view.DetailedDataForUserInter;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.http.view.LatestBatteryWarningInter;
import com.dalvofen.operation.imazda.http.view.OBDInfoStatusInter;
import com.dalvofen.operation.imazda.http.view.PinIsNullInter;
import com.dalvofen.operation.imazda.http.view.RoadRescueInter;
import com.dalvofen.operation.imazda.http.view.UnReadMsgCountInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.SPUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog3;
import com.dalvofen.operation.imazda.widget.dialog.RaodRescueDialog;

public class MainFragment extends BaseFragment implements UnReadMsgCountInter, DetailedDataForUserInter, PinIsNullInter, OBDInfoStatusInter, RoadRescueInter, FindMyCarStatusInter, LatestBatteryWarningInter, CarDeteInter {


    @BindView(R.id.layout_title2)
    LinearLayout layout_title2;
    @BindView(R.id.img_state)
    ImageView img_state;
    @BindView(R.id.tv_mile)
    TextView tv_mile;
    @BindView(R.id.img_banner)
    ImageView img_banner;
    @BindView(R.id.tv_msgCount)
    TextView tv_msgCount;
    @BindView(R.id.tv_state)
    TextView tv_state;

    private String msgCount;

    FindMyCarStatusImp findVehicleLocationImp;
    DetailedDataForUserImp detailedDataForUserImp;
    UnReadMsgCountImp unReadMsgCountImp;
    OBDInfoStatusImp obdInfoStatusImp;
    RoadRescueImp roadRescueImp;
    LatestBatteryWarningImp latestBatteryWarningImp;
    CarDeteImp carDeteImp;

    @Override
    public void initView() {
        dialog3 = new ChangeVehicleDialog3(mContext, listener2, "低电压告警", "确认", "继续使用此功能有可能会造成车辆电池亏电，请避免不必要的操作");
        dialogNoCancel = new ChangeVehicleDialog3(mContext, listener3, "低电压告警", "确认", "当前无法使用此功能，请确保在车辆点火状态30分钟以上后再尝试此功能", false);
        //适配刘海
        notchAdaptive2(mContext, layout_title2);
    }

    ChangeVehicleDialog3 dialogNoCancel;
    public View.OnClickListener listener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    if (dialogNoCancel != null) {
                        dialogNoCancel.dismiss();
                    }
                    break;
            }
        }
    };
    @Override
    public int setView() {
        return R.layout.frgment_main;
    }

    @Override
    public void initData() {

        if (!MazdaApplication.isCss) {
            //获取未读消息
            unReadMsgCountImp = new UnReadMsgCountImp(getActivity(), this);
            //用户信息
            detailedDataForUserImp = new DetailedDataForUserImp(getActivity(), this);
            //pin码
            isNullImp = new PinIsNullImp(getActivity(), this);
            //OBD
            obdInfoStatusImp = new OBDInfoStatusImp(getActivity(), this);

            //第一次显示数据，从缓存中取
            FindVehicleLocationBean.DataBean dataBean = (FindVehicleLocationBean.DataBean) MazdaApplication.getACache().getAsObject("VEHICLE_LOCATION");

            if (dataBean != null && dataBean.realtimeInfo != null) {
                tv_mile.setText(dataBean.realtimeInfo.mile + "");
                tv_state.setText("正常");
            }
            //消息显示
            if (!TextUtils.isEmpty(msgCount)) {
                int msg_count = Integer.parseInt(msgCount);
                if (msg_count > 99) {
                    tv_msgCount.setText("99+");
                } else {
                    tv_msgCount.setText(msgCount + "");
                }
            }
            //车辆定位
            vehicleLocation();
        } else {
            //CSS演示
            tv_mile.setText("4500");
            tv_msgCount.setVisibility(View.VISIBLE);
            tv_msgCount.setText("2");
        }
    }


    public void vehicleLocation() {
        String vin = UserManager.getInstance().getVehicleVin();

        if (vin != null && !vin.isEmpty()) {
            //车辆状态
            findVehicleLocationImp = new FindMyCarStatusImp(mContext, this);
            findVehicleLocationImp.findMyCarData(vin, "3", false);
            //检测车辆状态
            carDeteImp = new CarDeteImp(mContext, this);
            carDeteImp.vehicleDatection(vin);
            //低电压告警
            latestBatteryWarningImp = new LatestBatteryWarningImp(mContext, this);

        }

        String carName = UserManager.getInstance().getCarCode();
        if (!TextUtils.isEmpty(carName) && carName.equals("ATENZA")) {
            img_banner.setImageDrawable(mContext.getResources().getDrawable(R.drawable.image_banner_1));
        } else {
            img_banner.setImageDrawable(mContext.getResources().getDrawable(R.drawable.image_banner_2));
        }
        //获取未读消息数
        unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
    }


    private PinIsNullImp isNullImp;

    private int type;


    @OnClick({R.id.bt_raodRescue, R.id.bt_msg, R.id.bt_vehicleControl, R.id.bt_findVehicle, R.id.bt_car_state, R.id.img_state, R.id.bt_upkeep})
    public void onClicl(View view) {
        String isAuth = UserManager.getInstance().getIsAuth();

        switch (view.getId()) {
            case R.id.bt_car_state:
                //车辆状态
                if (!isCssPattern()) {
                    if (isAuth.equals("2")) {
                        Intent intent = new Intent(mContext, RealNameAuth2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else if (isAuth.equals("0")) {
                        Intent intent = new Intent(mContext, RealNameAuth3Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        startActivity(new Intent(mContext, CarStateActivity.class));
                    }
                }

                break;
            case R.id.bt_findVehicle:
                //寻车前查询低电压告警
                if (!isCssPattern()) {
                    type = 0;
                    if (isAuth.equals("2")) {
                        Intent intent = new Intent(mContext, RealNameAuth2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else if (isAuth.equals("0")) {
                        Intent intent = new Intent(mContext, RealNameAuth3Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        String vin = UserManager.getInstance().getVehicleVin();
                        if (!TextUtils.isEmpty(vin)) {
                            if (latestBatteryWarningImp == null) latestBatteryWarningImp = new LatestBatteryWarningImp(mContext, this);
                            latestBatteryWarningImp.getLatestBatteryWarning(vin, true);
                        }
                    }
                }
                break;
            case R.id.bt_raodRescue:
                //救援
                if (!isCssPattern()) {
                    String vin = UserManager.getInstance().getVehicleVin();
                    if (!TextUtils.isEmpty(vin)) {
                        roadRescueImp = new RoadRescueImp(mContext, this);
                        roadRescueImp.roadRescue(vin);
                    }
                }
                break;
            case R.id.bt_msg:
                Intent intent = new Intent(mContext, MessageActivity.class);
                startActivityForResult(intent, 233);
                break;
            case R.id.bt_upkeep:
                //保养
                if (!isCssPattern()) {
                    if (isAuth.equals("2")) {
                        Intent intent2 = new Intent(mContext, RealNameAuth2Activity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent2);
                    } else if (isAuth.equals("0")) {
                        Intent intent3 = new Intent(mContext, RealNameAuth3Activity.class);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent3);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        startActivity(new Intent(mContext, UpkeepActivity.class));
                    }
                }

                break;
            case R.id.bt_vehicleControl:
                //OBD
                if (!isCssPattern()) {
                    if (isAuth.equals("2")) {
                        Intent intent4 = new Intent(mContext, RealNameAuth2Activity.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent4);
                    } else if (isAuth.equals("0")) {
                        Intent intent5 = new Intent(mContext, RealNameAuth3Activity.class);
                        intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent5);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        type = 1;
                        String vin = UserManager.getInstance().getVehicleVin();
                        if (!TextUtils.isEmpty(vin)) obdInfoStatusImp.getObdStatus(vin);
                    }
                }
                break;
            case R.id.img_state:
                startActivity(new Intent(mContext, MalfunctionActivity.class));
                break;
        }


    }

    ChangeVehicleDialog dialog;
    ChangeVehicleDialog3 dialog3;

    @Override
    public void pinIsNullSuccese(PinCodeBean pinCodeBean, BaseResponse response) {
        if (pinCodeBean != null && pinCodeBean.respCode == CodeConfig.SUCCESE) {
            if (pinCodeBean.data != null && !TextUtils.isEmpty(pinCodeBean.data.pin)) {
                if (type == 0) {
                    latestBatteryWarningImp.getLatestBatteryWarning(UserManager.getInstance().getVehicleVin(), false);
                } else {
                    startActivity(new Intent(mContext, VehicleControlActivity.class));
                }
            } else {
                dialog = new ChangeVehicleDialog(mContext, listener, "您的PIN码还未设置，是否前往设置？");
                dialog.show();
            }
        } else {
            dialog = new ChangeVehicleDialog(mContext, listener, "您的PIN码还未设置，是否前往设置？");
            dialog.show();
        }
    }

    @Override
    public void pinIsNullFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void getMyCarDataSuccese(FindVehicleLocationBean findVehicleLocationBean, BaseResponse response) {
        if (findVehicleLocationBean != null && findVehicleLocationBean.respCode == CodeConfig.SUCCESE) {

            //保存上传时间
            UserManager.getInstance().saveCreateTime(findVehicleLocationBean.createTime);

            if (findVehicleLocationBean.data != null && findVehicleLocationBean.data.realtimeInfo != null) {

                MazdaApplication.getACache().put("VEHICLE_LOCATION", findVehicleLocationBean.data);
                tv_mile.setText(findVehicleLocationBean.data.realtimeInfo.mile + "");
                tv_state.setText("正常");
            } else {
                tv_mile.setText("- -");
            }
        }

    }

    @Override
    public void getMyCarDataFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm://确定
                    Intent intent = new Intent(mContext, ForgetPinActivity.class);
                    intent.putExtra("flag", "flag");
                    startActivity(intent);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel://取消
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    public View.OnClickListener listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm://确定
                    Intent intent = new Intent(mContext, FindVehicleActivity.class);
                    startActivity(intent);
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    break;
                case R.id.tv_cancel://取消
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void unReadMsgCountSuccese(UnReadMsgCountBean unReadMsgCountBean, BaseResponse response) {
        if (unReadMsgCountBean != null && unReadMsgCountBean.respCode == CodeConfig.SUCCESE) {
            //保存消息数
            UserManager.getInstance().saveMsgCount(unReadMsgCountBean.data + "");
            if (unReadMsgCountBean.data.equals("0")) {
                tv_msgCount.setVisibility(View.GONE);
            } else {
                msgCount = unReadMsgCountBean.data;
                tv_msgCount.setVisibility(View.VISIBLE);
                int msg_count = Integer.parseInt(msgCount);
                if (msg_count > 99) {
                    tv_msgCount.setText("99+");
                } else {
                    tv_msgCount.setText(msgCount + "");
                }
            }

        }
    }

    @Override
    public void unReanMsgCountFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!MazdaApplication.isCss) {
                vehicleLocation();
            } else {
                tv_msgCount.setVisibility(View.VISIBLE);
                tv_msgCount.setText("2");
            }
        }
    }

    @Override
    public void getObdStatusSuccese(OBDBean obdBean, BaseResponse response) {
        if (obdBean != null && obdBean.respCode == CodeConfig.SUCCESE) {
            //远程控制
            if (obdBean.data != null && obdBean.data.isObd == 1) {
                //查询用户是否设置pin码
                isNullImp.pinIsNull(UserManager.getInstance().getUser());
            } else {
                ToastUtils.show("未安装OBD,请联系4S店！");
            }
        } else if (obdBean != null && obdBean.respCode == 500) {
            ToastUtils.show("服务器异常！");
        } else {
            ToastUtils.show("获取OBD信息失败！");
        }
    }

    @Override
    public void getObdStatusFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    @Override
    public void roadRescueSuccese(RoadRescueBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE && bean.data != null) {
            RaodRescueDialog dialog = new RaodRescueDialog(getActivity(), bean.data);
            dialog.show();
        }
    }

    @Override
    public void roadRescueFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void getLatestBatteryWarningSuccese(LatestBatteryWarningBean warningBean, BaseResponse response) {
        if (warningBean != null && warningBean.respCode == CodeConfig.SUCCESE) {
            if (warningBean.data != null) {
                //唤醒次数小于7
                if (warningBean.data.wakeupNum < 7) {
                    SPUtils spUtils = new SPUtils(getContext());
                    spUtils.saveBooleanValue("isHintWakeUpNum", false);
                }
                //唤醒次数大于14，弹出禁用提示
                if (warningBean.data.wakeupNum > 14) {
                    dialogNoCancel.show();
                } else {
                    if (warningBean.data.status != 1
                            && (warningBean.data.wakeupNum < 7 || warningBean.data.wakeupNum >= 14
                            || new SPUtils(getContext()).getBooleanValue("isHintWakeUpNum"))) {
                        Intent intentCarState = new Intent(mContext, FindVehicleActivity.class);
                        startActivity(intentCarState);
                    } else {
                        dialog3.show();
                        //保存已提示状态
                        SPUtils spUtils = new SPUtils(getContext());
                        spUtils.saveBooleanValue("isHintWakeUpNum", true);
                    }
                }

            } else {
                ToastUtils.show("获取电压信息失败！");
            }
        } else {
            ToastUtils.show("获取电压信息失败！");
        }
    }

    @Override
    public void getLatestBatteryWarningFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    @Override
    public void getUserDetailedDataSuccese(UserDeatiledDataBean userDeatiledDataBean, BaseResponse response) {
        if (userDeatiledDataBean != null && userDeatiledDataBean.respCode == CodeConfig.SUCCESE) {
            if (userDeatiledDataBean.data != null) {
                UserManager.getInstance().saveIsAuth(userDeatiledDataBean.data.isAuth + "");
            }
        }
    }

    @Override
    public void getUserDetailedDataFailed(BaseResponse response, Exception e) {

    }


    @Override
    public void onResume() {
        super.onResume();
        if (!MazdaApplication.isCss) {
            //获取用户配置信息
            detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取消息
        if (!MazdaApplication.isCss) {
            if (requestCode == 233) {
                unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
            }
        }
    }


    @Override
    public void carDeteSuccese(CarDeteBean carDeteBean, BaseResponse response) {
        if (carDeteBean == null) {
            return;
        }
        if (carDeteBean != null && carDeteBean.respCode == CodeConfig.SUCCESE) {
            if (carDeteBean.data != null) {
                if (carDeteBean.data.status == 0) {
                    tv_state.setVisibility(View.VISIBLE);
                    img_state.setVisibility(View.GONE);
                } else {
                    tv_state.setVisibility(View.GONE);
                    img_state.setVisibility(View.VISIBLE);
                }

            } else {
                tv_state.setVisibility(View.VISIBLE);
                img_state.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void carDeteFailed(BaseResponse response, Exception e) {

    }
}
