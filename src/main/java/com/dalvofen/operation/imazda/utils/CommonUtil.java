package com.dalvofen.operation.imazda.utils;

import android.os.Environment;

public class CommonUtil {

    /** Whether shared storage is mounted and writable, so a photo can be saved there. */
    public static boolean hasSdcard() {
        // Storage mounted read-only reports a different state, so this gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
