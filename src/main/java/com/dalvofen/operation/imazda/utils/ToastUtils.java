/*
 * Shows short toasts using the application context. Each method creates its Toast once, on first
 * use, and keeps it in a static field, so later calls only replace its text and show it again.
 */
package com.dalvofen.operation.imazda.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.dalvofen.operation.imazda.base.MazdaApplication;

public class ToastUtils {
    public static Toast toast;
    static Toast toast2;
    public static void show(String msg)
    {
        if(toast==null){
            toast=Toast.makeText(MazdaApplication.mContext,null,Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }


    public static void show2(String msg){
        if(toast2==null){
            toast2=Toast.makeText(MazdaApplication.mContext,null,Toast.LENGTH_SHORT);
        }
        // Centred, unlike the toast from show.
        toast2.setGravity(Gravity.CENTER,0,0);
        toast2.setText(msg);
        toast2.show();
    }

}
