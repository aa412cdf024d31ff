/*
 * Abstract activity base that locks portrait orientation, sets a see-through status bar and
 * pan-style keyboard handling, then runs subclass setup in a fixed order: setContentView()
 * supplies the layout id, ButterKnife binds the views, then initView() and initData() run.
 * isLogin() gates features by showing a login prompt. The notchAdaptive methods adjust a header
 * layout only on devices where ro.miui.notch reads 1.
 */
package com.dalvofen.operation.imazda.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.calendarview.progress.ProgressMonthView;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled in onCreate from MazdaApplication.mContext, not from this activity; isLogin starts
     * MessageDialog through it.
     */
    public Context mContext;
    ChangeVehicleDialog changeVehicleDialog;

    /**
     * Returns true when it has shown a prompt and the caller should stop. In Css mode it always
     * shows the login dialog. Otherwise it starts MessageDialog with type "10" only if UserManager
     * reports no login. It returns false only outside Css mode with a logged-in user.
     */
    public boolean isLogin(){
        boolean isLogin = false;
        if(MazdaApplication.isCss){
            changeVehicleDialog = new ChangeVehicleDialog(this,listener,"使用此功能，请先进行用户登录！","立即登录");
            changeVehicleDialog.show();
            isLogin = true;
        }else {
            if(!UserManager.getInstance().getIsLogin()){
                Intent loginIntent = new Intent();
                loginIntent.putExtra("type","10");
                loginIntent.putExtra("msg","您的账号在其他设备登录！");
                loginIntent.setClass(mContext, MessageDialog.class);
                // The new-task flag lets startActivity work even when mContext is not an Activity.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(loginIntent);
                isLogin = true;
            }
        }
        return isLogin;
    }

    /**
     * Used only by the Css-mode dialog; only views with ids tv_affirm or tv_cancel act, and any
     * other id falls through.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm://确定
                    Intent intent = new Intent(MazdaApplication.mContext,LoginActivity.class);
                    startActivity(intent);
                    if(changeVehicleDialog != null){
                        changeVehicleDialog.dismiss();
                    }
                    AcUtils.exitAllActivity2();
                    break;
                case R.id.tv_cancel://取消
                    if(changeVehicleDialog != null){
                        changeVehicleDialog.dismiss();
                    }
                    break;

            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view is inflated.
        TextTypefaceUtil.setTextTypeface(this);
        super.onCreate(savedInstanceState);
        // On Lollipop and newer, setTranslucentStatus replaces these visibility flags a few steps
        // later.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTranslucentStatus();
        mContext = MazdaApplication.mContext;
        // The abstract setContentView() only returns a layout id, which is passed here to
        // AppCompatActivity's setContentView(int). This must come before ButterKnife.bind, which
        // looks views up in that content, and the hooks run after binding so bound fields are
        // already set.
        setContentView(setContentView());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 设置布局
     */
    public abstract int setContentView();

    /**
     * 子类初始化布局
     */
    public abstract void initView();

    /**
     * 子类数据处理
     */
    public abstract void initData();

    /**
     * 设置全透明
     */
    protected void setTranslucentStatus() {
        // The layout flags let content lay out under the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Sets parentLayout's height to status bar height + dipToPx(70) - 50 px; with an 80 px status
     * bar and 210 from dipToPx that gives 240 px.
     */
    public void notchAdaptive(Context context, ViewGroup parentLayout){
        try {
            // MIUI notch devices report ro.miui.notch = 1
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // Reflection reaches the hidden SystemProperties.getInt; the default 0 means a device
            // without the property is left untouched.
            if ((Integer) systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, "ro.miui.notch", 0) == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int height = context.getResources().getDimensionPixelSize(resourceId);
                    // If the params are not MarginLayoutParams the cast throws, and the catch
                    // below leaves the layout unchanged.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parentLayout.getLayoutParams();
                    layoutParams.height = height + ProgressMonthView.dipToPx(context, 70.0F) - 50;
                    parentLayout.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same notch check, but pads the top by the status bar height and sets the other paddings to
     * zero.
     */
    public void notchAdaptive2(Context context, ViewGroup parentLayout){
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            if ((Integer) systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, "ro.miui.notch", 0) == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int height = context.getResources().getDimensionPixelSize(resourceId);
                    parentLayout.setPadding(0,height,0,0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses plain LayoutParams and subtracts 10 instead of 50 (80 + 210 - 10 = 280 px). It then
     * sets a fixed 70 px top padding with zero on the other sides.
     */
    public void notchAdaptive3(Context context, ViewGroup parentLayout){
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            if ((Integer) systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, "ro.miui.notch", 0) == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int height = context.getResources().getDimensionPixelSize(resourceId);
                    ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
                    layoutParams.height = height + ProgressMonthView.dipToPx(context, 70.0F) - 10;
                    parentLayout.setLayoutParams(layoutParams);
                    parentLayout.setPadding(0,70,0,0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
