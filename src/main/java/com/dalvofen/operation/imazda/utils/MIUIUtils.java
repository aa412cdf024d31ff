package com.dalvofen.operation.imazda.utils;

import android.os.Build;

public class MIUIUtils {

    /** Whether the phone runs Xiaomi's system, where the app takes photos with its own camera screen. */
    public static boolean isMIUI() {
        // Checks only the maker, so every Xiaomi device counts, whatever system it runs.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
