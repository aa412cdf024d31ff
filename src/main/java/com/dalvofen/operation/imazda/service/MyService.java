/*
 * Polls the application's background flag every two seconds on a worker thread and records the
 * times the app switches between background and foreground. The first poll that sees the app in
 * the background appends the time to a back list; the next poll that sees it in the foreground
 * appends to a front list. Each list is saved whole through AppGatherInfoManager after every
 * append. The two flags alternate, so each switch is recorded once, starting with a switch to the
 * background.
 */
package com.dalvofen.operation.imazda.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * 记录应用切换前后台时间的服务
 */
public class MyService extends Service {

    /**
     * Reset to true at the end of every pass, so the loop only ends when the thread is interrupted.
     */
    boolean isCir = true;//循环
    /**
     * 是否记录下一次切回前台的时间
     */
    boolean switchoverFrontDateFirst = false;//切换到后台之后才开始记录切回前台的时间
    /**
     * 是否记录下一次切到后台的时间
     */
    boolean switchchoverBackDateFirst = true;//第一次记录

    /**
     * Null until the first start and again after onDestroy; the isAlive check uses it so that
     * repeated start commands never run a second polling thread.
     */
    private Thread pollThread;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("serviceOnline onStartCommand=======================>> ");
        if (pollThread != null && pollThread.isAlive()) {
            return super.onStartCommand(intent, flags, startId);
        }
        //开启服务的时候，开启线程
        final List<String> frontDateList = new ArrayList<String >();//切换到前台的时间
        final List<String > backDateList = new ArrayList<String >();//切换到后台的时间

        // onStartCommand starts a thread with its own lists only when none is running; it is
        // interrupted in onDestroy.
        pollThread = new Thread(new Runnable() {
            @Override
            public void run() {
                //2.循环执行的方法
                while (isCir){
                    isCir =false;
                    try {
                        // The sleep is where interruption is observed: an interrupt during the
                        // sleep, or one that arrived while the date was being handled, makes the
                        // next sleep throw and run return.
                        Thread.sleep(1000*2);

                        //获取当前系统时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss in the device's
                        // default time zone.
                        String date = sdf .format(new Date());

                        // Example: if the service starts in the foreground, nothing is recorded
                        // until a poll sees the background. That poll records a back time and arms
                        // the front branch, so a later foreground poll records a front time.
                        if (MazdaApplication.isBackground && switchchoverBackDateFirst){
                            switchchoverBackDateFirst =false;
                            switchoverFrontDateFirst = true;
                            backDateList.add(date);
                            AppGatherInfoManager.getInstance().saveSwitchchoverBackDate(backDateList);
                        }else if (!MazdaApplication.isBackground && switchoverFrontDateFirst){
                            switchoverFrontDateFirst =false;
                            switchchoverBackDateFirst = true;
                            frontDateList.add(date);
                            AppGatherInfoManager.getInstance().saveSwitchoverFrontDate(frontDateList);
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    //3.准备 重新下一次循环
                    isCir =true;

                }
            }
        });
        pollThread.start();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (pollThread != null) {
            pollThread.interrupt();
            pollThread = null;
        }
        super.onDestroy();
    }

}
