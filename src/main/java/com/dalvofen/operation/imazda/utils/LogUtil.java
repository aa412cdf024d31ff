package com.dalvofen.operation.imazda.utils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        // String.valueOf turns null into "null", since Log.d rejects a null message.
        Log.d(TAG, String.valueOf(msg));
    }
}
