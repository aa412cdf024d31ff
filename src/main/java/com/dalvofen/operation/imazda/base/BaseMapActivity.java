/*
 * Abstract activity base for map screens with the same window setup as BaseActivity: portrait
 * orientation, see-through status bar and pan keyboard mode. Its onCreate runs three subclass
 * hooks after binding: initView(Bundle) with the saved state, then initView(), then initData().
 * isLogin() here has no Css-mode branch and only checks UserManager. The notchAdaptive methods act
 * only when ro.miui.notch reads 1.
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

import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.calendarview.progress.ProgressMonthView;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

public abstract class BaseMapActivity extends AppCompatActivity {
    /**
     * Taken from MazdaApplication.mContext in onCreate; isLogin starts MessageDialog through it
     * with the new-task flag, so isLogin must not be called before onCreate.
     */
    public Context mContext;
    /**
     * Returns true after starting MessageDialog when UserManager reports no login, and false
     * otherwise; it never shows the Css-mode dialog.
     */
    public boolean isLogin(){
        boolean isLogin = false;
        if(!UserManager.getInstance().getIsLogin()){
            Intent loginIntent = new Intent();
            loginIntent.putExtra("type","10");
            loginIntent.putExtra("msg","您的账号在其他设备登录！");
            loginIntent.setClass(mContext, MessageDialog.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(loginIntent);
            isLogin = true;
        }
        return isLogin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view is inflated.
        TextTypefaceUtil.setTextTypeface(this);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // On Lollipop or newer this overrides the visibility flags set two steps above.
        setTranslucentStatus();
        mContext = MazdaApplication.mContext;
        setContentView(setContentView());
        ButterKnife.bind(this);
        // initView(Bundle) receives the saved state, which is null on a fresh start, and runs
        // before initView() and initData().
        initView(savedInstanceState);
        initView();
        initData();
    }
    public abstract int setContentView();

    public abstract void initView(Bundle bundle);

    public abstract void initData();

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 设置全透明
     */
    protected void setTranslucentStatus() {
        // A transparent status bar needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for setStatusBarColor
        // to apply; the layout flags let content draw under the bar.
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
     * Sets height to status bar height + dipToPx(70) - 50, for example 80 + 210 - 50 = 240 px.
     * Unlike the BaseActivity version it uses plain LayoutParams, so no cast can fail.
     */
    public void notchAdaptive(Context context, ViewGroup parentLayout){
        try {
            // MIUI notch devices report ro.miui.notch = 1
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // Reads the hidden SystemProperties.getInt by reflection with a default of 0, so a
            // missing property means no change.
            if ((Integer) systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, "ro.miui.notch", 0) == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // getIdentifier returns 0 when status_bar_height is not found, which skips the
                // adjustment.
                if (resourceId > 0) {
                    int height = context.getResources().getDimensionPixelSize(resourceId);
                    ViewGroup.LayoutParams layoutParams =  parentLayout.getLayoutParams();
                    layoutParams.height = height + ProgressMonthView.dipToPx(context, 70.0F) - 50;
                    parentLayout.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Pads the top by the status bar height and sets the other paddings to 0.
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
     * Height becomes status bar height + dipToPx(70) - 10, for example 80 + 210 - 10 = 280 px, and
     * the top padding is a fixed 70 px.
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
