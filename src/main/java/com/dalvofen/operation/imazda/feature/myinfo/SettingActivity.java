/*
 * Settings screen with title, about, logout, cache-clearing and contact entries. Clicks arrive
 * through onClick. Logout goes through LogoutImp, and both its success and failure callbacks lead
 * to the local logout(). logout() logs the usage data kept by AppGatherInfoManager and uploads it
 * through AppGatherInfoImp, then clears the login state and opens LoginActivity. The upload's
 * callbacks report back here and wipe the gathered data on success.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.AppGatherInfoImp;
import com.dalvofen.operation.imazda.http.presenterimp.LogoutImp;
import com.dalvofen.operation.imazda.http.view.AppGatherInfoInter;
import com.dalvofen.operation.imazda.http.view.LogoutInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.SPUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

public class SettingActivity extends BaseActivity implements AppGatherInfoInter, LogoutInter {

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Created in initView(), while appGatherInfoImp is created in initData(). onClick and logout()
     * use both without null checks, so both setup methods must have run first.
     */
    LogoutImp logoutImp;
    private AppGatherInfoImp appGatherInfoImp;

    @Override
    public int setContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        appGatherInfoImp = new AppGatherInfoImp(this, this);

    }

    @Override
    public void initView() {
        // Adjusts the title bar for a display notch, using the view bound from layout_title1.
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(R.string.set);
        tv_title.setTypeface(MazdaApplication.typeface5);
        logoutImp = new LogoutImp(this, this);
    }

    /**
     * Handles the five bound ids. The about, logout and clear actions run only when isLogin()
     * returns false; contact and back act unconditionally.
     */
    @OnClick({R.id.img_back, R.id.tv_about, R.id.btn_logout, R.id.layout_clear, R.id.layout_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                if (!isLogin())
                    startActivity(new Intent(mContext, AboutWeActivity.class));
                break;
            case R.id.btn_logout:
                if (!isLogin())
                    logoutImp.logout();
                break;
            case R.id.layout_clear:
                if (!isLogin()) {
                    // Clears the app-wide cache, resets the stored message count to an empty
                    // string and confirms with a toast.
                    MazdaApplication.getACache().clear();
                    UserManager.getInstance().saveMsgCount("");
                    ToastUtils.show("清除成功！");
                }
                break;

            case R.id.layout_contact:
                startActivity(new Intent(mContext, ContactPersonActivity.class));
                break;

            case R.id.img_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Success and failure both run logout(), so the user is logged out locally whatever the server
     * answers.
     */
    @Override
    public void logoutSuccese(BaseBean bean, BaseResponse response) {
        logout();
    }

    @Override
    public void logoutFailed(BaseResponse response, Exception e) {
        logout();
    }

    /**
     * Order matters here. The quit date is saved before the usage time is computed from it, and
     * the upload reads the stored values before the session is cleared and the screen left.
     */
    public void logout() {
        AppGatherInfoManager appUsageManager = AppGatherInfoManager.getInstance();
        // These lines only print the gathered values as JSON and change nothing.
        LogUtil.d("APP切换前台时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getSwitchoverFrontDate()));
        LogUtil.d("APP切换后台时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getSwitchchoverBackDate()));
        LogUtil.d("登录时间==>> " + AppGatherInfoManager.getInstance().getLoginDate());
        LogUtil.d("车辆道路救援信息==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getBcallInfo()));
        LogUtil.d("保养提醒查看时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getMaintainRemindDate()));
        LogUtil.d("保养信息==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getMaintainInfo()));
        LogUtil.d("车辆控制时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getVehicleControlDate()));
        LogUtil.d("发动机启动时长设置时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getEngineStartDuration()));
        LogUtil.d("一键寻车使用时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getUseFindCarDate()));
        LogUtil.d("手机型号==>> " + GsonUtil.getInstance().returnGson().toJson(MobileUtil.getSystemModel()));
        AppGatherInfoManager.getInstance().saveQuitAppDate(DateUtil.getCurrentDate());
        // DateUtil.getSecound gets the stored login date and the quit date just saved. Its int
        // result is stored as the app usage time and sent with the upload.
        int num = DateUtil.getSecound(appUsageManager.getLoginDate(), appUsageManager.getQuitAppDate());
        AppGatherInfoManager.getInstance().saveUseAppTime(num);
        // The upload is sent only when a login date is stored. With a null or empty login date,
        // nothing is sent and no success callback clears the gathered data.
        if (!TextUtils.isEmpty(AppGatherInfoManager.getInstance().getLoginDate()))
            appGatherInfoImp.gatherInfoUpload(UserManager.getInstance().getAid() + "", MobileUtil.getImei(mContext),
                    appUsageManager.getLoction(), MobileUtil.getDeviceBrand(), MobileUtil.getSystemModel() + "",
                    MobileUtil.getOperator(mContext), "Android " + MobileUtil.getSystemVersion(), MobileUtil.getVersion(),
                    "", appUsageManager.getSwitchoverFrontDate(), appUsageManager.getSwitchchoverBackDate(),
                    appUsageManager.getLoginDate(), UserManager.getInstance().getIdNum(), UserManager.getInstance().getUser(),
                    appUsageManager.getBcallInfo(), appUsageManager.getMaintainRemindDate(), appUsageManager.getMaintainInfo(),
                    appUsageManager.getVehicleControlDate(), appUsageManager.getEngineStartDuration(),
                    appUsageManager.getUseFindCarDate(),appUsageManager.getUseFistoryTrackDate(),appUsageManager.getUseFavoriteDate(),
                    appUsageManager.getUseCalendarDate(),
                    appUsageManager.getUseYMHDate(),appUsageManager.getUseJWTDate(),appUsageManager.getUseFansLeagueDate(),
                    appUsageManager.getUseSurveyDate(),appUsageManager.getUseViolationDate(),
                    appUsageManager.getRunUpDate(),appUsageManager.getUseAppTime(),appUsageManager.getQuitAppDate(),
                    appUsageManager.getUserSendToCarDate(),appUsageManager.getSendToCarInfo(),appUsageManager.getUsrLastMeilsDate(),
                    appUsageManager.getUsrEnclosureDate(),appUsageManager.getMessagePush(),appUsageManager.getMessageReadDate(),
                    appUsageManager.getMessageInfo(),appUsageManager.getHandbookInfo());

        // Closes other activities through AcUtils and blanks the cached vehicle location. It then
        // sets the wake-up hint flag and both login flags to false, starts LoginActivity and
        // finishes this screen.
        AcUtils.exitAllActivity2();
        MazdaApplication.getACache().put("VEHICLE_LOCATION", "");
        new SPUtils(this).saveBooleanValue("isHintWakeUpNum",false);
        UserManager.getInstance().saveIsLogin(false);
        UserManager.getInstance().saveAutokLogin(false);
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    /**
     * Gathered usage data is cleared only after a successful upload; on failure it stays stored.
     */
    @Override
    public void gatherInfoSuccese(BaseBean bean, BaseResponse response) {
        LogUtil.d("上传埋点数据成功！  2");
        AppGatherInfoManager.getInstance().clear();
    }

    @Override
    public void gatherInfoFailed(BaseResponse response, Exception e) {
        LogUtil.d("上传埋点数据失败！");
    }

}
