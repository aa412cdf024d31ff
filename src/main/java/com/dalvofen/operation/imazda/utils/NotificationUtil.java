package com.dalvofen.operation.imazda.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationUtil {

    /** Whether the user lets this app show notifications (fence alerts need them). */
    public static boolean notificationIsOpen(Context context) {
        // Reads the app-wide switch only; a single channel turned off still gives true.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
