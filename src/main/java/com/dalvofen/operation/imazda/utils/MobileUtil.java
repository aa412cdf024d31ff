package com.dalvofen.operation.imazda.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * Phone-side helpers: input rules (mobile number, password, ID card), calling a number, the
 * device facts sent with the usage upload, and the app's notification settings page.
 */
public class MobileUtil {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    public static boolean isMobile(String phone) {
        // matches() needs the whole string, so spaces or a +86 prefix fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** Only letters and digits, with at least one of each. */
    public static boolean isLetterDigit(String str) {
        // ASCII only: "abc123" passes, while "abc", "123" and any text with a space or symbol
        // fail.
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }

    /** A resident ID number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isIDCard(String id) {
        // Checks only length and characters, not the date or the check digit.
        return id != null && id.matches("^(\\d{15}|\\d{17}[0-9Xx])$");
    }

    /** Calls the number (the callers check the call permission first). */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_CALL dials at once and throws SecurityException without CALL_PHONE. NEW_TASK lets
        // a non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens this app's notification settings, so the user can turn notifications on. */
    public static void mobileInfo(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS exists from API 26; older systems get the app's details
        // page instead.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The device id, or the Android id where the system withholds it; "" if neither is known. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null or empty id also falls through to the Android id.
            String id = tm == null ? null : tm.getDeviceId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        } catch (Exception ignored) {
            // no phone-state permission, or not allowed on this system
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The SIM's operator name, "" when there is none. */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null name becomes "" so callers can concatenate it.
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's version name, "" if it can't be read. */
    public static String getVersion() {
        try {
            // Relies on the static application context being set; if it is not yet set, the
            // exception is caught and "" is returned.
            Context context = MazdaApplication.mContext;
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
