/*
 * Splash screen that registers itself with AcUtils. After a 1000 ms delay on a Handler it logs the
 * JPush registration ID and starts the next screen with startActivity.
 */
package com.dalvofen.operation.imazda.base;

import android.content.Intent;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.LogUtil;

/**
 * 欢迎页
 */

public class GuideActivity extends BaseActivity {


    @Override
    public int setContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        AcUtils.addActivity(this);
        // new Handler() uses the calling thread's looper; initData runs from onCreate on the main
        // thread, so the Runnable runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    LogUtil.d("registrationId==>> " + JPushInterface.getRegistrationID(mContext));
                    String SignNum = "";
                    if (SignNum.isEmpty()) {
                        //没有登陆账号  进入的登陆页面
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }

            }
        }, 1000);
    }

}
