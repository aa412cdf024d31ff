package com.dalvofen.operation.imazda.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks a runtime permission before a feature uses it. When it is not granted and the caller
 * is an activity, the system request is shown; the method answers false, so the user taps again
 * after granting.
 */
public class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public boolean cameraPermissionIsOpen(Context context) {
        // Request codes 110, 111 and 112 tell the permissions apart in the activity's result
        // callback, so keep them distinct.
        return check(context, 110, Manifest.permission.CAMERA);
    }

    public boolean cllPhonePermissionIsOpen(Context context) {
        return check(context, 111, Manifest.permission.CALL_PHONE);
    }

    public boolean locationPermissionIsOpen(Context context) {
        return check(context, 112, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean check(Context context, int requestCode, String... permissions) {
        if (context == null) {
            return false;
        }
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission is checked; any one missing makes the answer false, and the whole
            // set is then requested.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // A non-activity context can't show the prompt, so it just gets false.
        if (!granted && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
        return granted;
    }
}
