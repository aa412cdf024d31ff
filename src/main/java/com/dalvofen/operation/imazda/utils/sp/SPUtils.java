package com.dalvofen.operation.imazda.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored values (login, account, vehicle, flags) in one private preferences file.
 * A missing string reads as "", a missing boolean as false, a missing long as 0.
 */
public class SPUtils {

    private SharedPreferences mSettings;

    public SPUtils(Context context) {
        // All values share the one "userInfo" file, so clear() below wipes every key stored
        // through this class.
        mSettings = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public void clear() {
        // commit() writes before returning, on the caller's thread; its result is not checked.
        mSettings.edit().clear().commit();
    }

    public boolean getBooleanValue(String key) {
        return mSettings.getBoolean(key, false);
    }

    /**
     * Unlike the other getters, the caller picks the value returned for a missing key.
     */
    public int getIntValue(String key, int defaultValue) {
        return mSettings.getInt(key, defaultValue);
    }

    public long getLongValue(String key) {
        return mSettings.getLong(key, 0L);
    }

    public String getStringValue(String key) {
        return mSettings.getString(key, "");
    }

    public void saveBooleanValue(String key, boolean value) {
        mSettings.edit().putBoolean(key, value).commit();
    }

    public void saveIntValue(String key, int value) {
        mSettings.edit().putInt(key, value).commit();
    }

    public void saveLongValue(String key, long value) {
        mSettings.edit().putLong(key, value).commit();
    }

    public void saveStringValue(String key, String value) {
        // Every save is its own commit, so several saves cost several writes.
        mSettings.edit().putString(key, value).commit();
    }
}
