/*
 * Sets up process-wide services and shared state once, when the app process starts: OkGo and JPush
 * are initialised, four system typefaces are created for screens to reuse, and a lifecycle
 * callback tracks started activities and the resumed screen's name. Other classes read these
 * public statics directly, so they hold useful values only after onCreate has run.
 */
package com.dalvofen.operation.imazda.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import com.dalvofen.operation.imazda.utils.ACacheUtil;
import com.lzy.okgo.OkGo;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化网络请求、推送与缓存，并记录应用是否在后台
 */
public class MazdaApplication extends Application {

    public static Context mContext;
    public static Typeface typeface1;
    public static Typeface typeface3;
    public static Typeface typeface5;
    public static Typeface typeface6;
    /**
     * 游客模式
     */
    public static boolean isCss = false;
    /**
     * 应用是否在后台
     */
    public static boolean isBackground = false;
    public static boolean isClick = false;
    /**
     * 当前前台页面，形如 "base.SplashActivity"
     */
    public static String activityName = "";
    /**
     * Counts activities between onStarted and onStopped; the app counts as in the background when
     * this falls to zero.
     */
    private static int startedCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        OkGo.init(this);
        JPushInterface.init(this);
        typeface1 = Typeface.create("sans-serif-light", Typeface.NORMAL);
        typeface3 = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        typeface5 = Typeface.create("sans-serif", Typeface.BOLD);
        typeface6 = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // When one activity opens another, the new one is started before the old one is
                // stopped, so the count stays above zero during the switch. Example: A started
                // (1), B started (2), A stopped (1) keeps the app in the foreground; B stopped (0)
                // sets isBackground.
                startedCount++;
                isBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Removes the package name and the dot after it, so with package
                // com.dalvofen.operation.imazda the class
                // com.dalvofen.operation.imazda.base.SplashActivity is stored as
                // base.SplashActivity; this relies on the activity class living under the app
                // package.
                activityName = activity.getClass().getName().substring(getPackageName().length() + 1);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                isBackground = startedCount <= 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Uses the application context kept by onCreate, so it needs onCreate to have run first.
     */
    public static ACacheUtil getACache() {
        return ACacheUtil.get(mContext);
    }

    public static int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }
}
