/*
 * Abstract fragment base whose onCreateView inflates setView()'s layout, binds it with
 * ButterKnife, then calls initView() and initData() before returning the root. isCssPattern()
 * gates features the same way as the activity base: it returns true after showing a login dialog
 * or starting MessageDialog. The notchAdaptive methods adjust a header on devices reporting
 * ro.miui.notch as 1.
 */
package com.dalvofen.operation.imazda.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.calendarview.progress.ProgressMonthView;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Set to the host activity at the start of onCreateView; it is null before that, and
     * isCssPattern reads it in the not-logged-in branch.
     */
    public Context mContext;
    ChangeVehicleDialog changeVehicleDialog;

    /**
     * Returns true when a prompt was shown. This happens always in Css mode, with the dialog built
     * on getActivity(); otherwise it happens only when UserManager reports no login.
     */
    public boolean isCssPattern(){
        boolean isCss = false;
        if(MazdaApplication.isCss){
            changeVehicleDialog = new ChangeVehicleDialog(getActivity(),listener,"使用此功能，请先进行用户登录！","立即登录");
            changeVehicleDialog.show();
            isCss = true;
        }else {
            if(!UserManager.getInstance().getIsLogin()){
                Intent loginIntent = new Intent();
                loginIntent.putExtra("type","10");
                loginIntent.putExtra("msg","您的账号在其他设备登录！");
                loginIntent.setClass(mContext, MessageDialog.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(loginIntent);
                isCss = true;
            }
        }
        return isCss;
    }

    /**
     * Acts only on tv_affirm and tv_cancel; startActivity here is the fragment's own, so the
     * fragment must still be attached when the dialog is confirmed.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // With a null parent, layout_* attributes on the XML root are not applied; the fragment
        // manager attaches the returned view.
        View root = inflater.inflate(setView(), null);
        // Binding comes before the hooks so the bound fields are set when initView and initData
        // run.
        ButterKnife.bind(this, root);
        initView();
        initData();
        return root;
    }
    public abstract int setView();
    public abstract void initView();
    public abstract void initData();

    /**
     * Sets height to dipToPx(70) + status bar height - 50 and pads the top by the status bar
     * height; for example, 210 + 80 - 50 = 240 px with 80 px top padding.
     */
    public void notchAdaptive(Context context, ViewGroup parentLayout){
        try {
            // MIUI notch devices report ro.miui.notch = 1
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            if ((Integer) systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, "ro.miui.notch", 0) == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int height = context.getResources().getDimensionPixelSize(resourceId);
                    ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
                    layoutParams.height = ProgressMonthView.dipToPx(context, 70.0F) + height - 50;
                    parentLayout.setLayoutParams(layoutParams);
                    parentLayout.setPadding(0,height,0,0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Under the same notch check, sets a fixed 50 px top padding and zeroes the other sides.
     */
    public void notchAdaptive2(Context context, ViewGroup parentLayout){
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            if ((Integer) systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, "ro.miui.notch", 0) == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int height = context.getResources().getDimensionPixelSize(resourceId);
                    parentLayout.setPadding(0,50,0,0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
