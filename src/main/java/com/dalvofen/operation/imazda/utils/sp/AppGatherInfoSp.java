/*
 * Stores app-gathered values in a private SharedPreferences file named "appGatherInfo", opened in
 * the constructor and shared by every getter and setter. Primitives and strings pass straight
 * through to the SharedPreferences API. Lists are stored as Gson JSON strings and read back by
 * building a List type from the given element class. Other objects are Java-serialized and kept as
 * Base64 text. Writes go through commit, which is synchronous, so the data is on disk when the
 * call returns.
 */
package com.dalvofen.operation.imazda.utils.sp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AppGatherInfoSp {

    private SharedPreferences mSettings = null;
    private Context mContext;

    public AppGatherInfoSp(Context context){
        this.mContext = context;
        // MODE_PRIVATE limits the file to this app; later instances given the same name share the
        // same stored data.
        mSettings = context.getSharedPreferences("appGatherInfo", Context.MODE_PRIVATE);
    }
    public void clear() {
        // Removes every key in this file, not just the ones one caller wrote.
        mSettings.edit().clear().commit();
    }
    public boolean getBooleanValue(String key) {
        return mSettings.getBoolean(key, false);
    }
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return mSettings.getBoolean(key, defaultValue);
    }
    /**
     * An absent key gives an empty list rather than null, so callers can iterate the result right
     * away.
     */
    public <T> List<T> getDataList(String tag, Class<T> clazz) {
        List<T> datalist = new ArrayList<T>();
        String strJson = mSettings.getString(tag, null);
        if (strJson != null) {
            // Erasure hides the element type at runtime, so the List<clazz> type is rebuilt here;
            // without it Gson would produce generic maps instead of clazz instances.
            datalist = new Gson().fromJson(strJson,
                    TypeToken.getParameterized(List.class, clazz).getType());
        }
        return datalist;
    }
    public int getIntValue(String key, int defaultValue) {
        return mSettings.getInt(key, defaultValue);
    }
    public <T> List<T> getListValue(String key, Class<T> clazz) {
        List<T> listData = new ArrayList<T>();
        String json = mSettings.getString(key, null);
        if (json != null) {
            listData = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return listData;
    }
    public long getLongValue(String key) {
        return mSettings.getLong(key, 0L);
    }
    /**
     * Reverses saveObjectValue by decoding Base64 and then deserializing. Any failure, including a
     * missing key, is printed and ends in a null result.
     */
    public Object getObjectValue(String strkey) {
        byte[] base64Bytes = Base64.decode(mSettings.getString(strkey, ""),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            ois = new ObjectInputStream(bais);
            // The caller must cast the result to the type that was saved.
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
    public String getStringValue(String key) {
        return mSettings.getString(key, "");
    }
    public String getStringValue(String key, String value) {
        return mSettings.getString(key, value);
    }
    public void saveBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * Pairs with getDataList under the same tag.
     */
    public <T> void saveDataList(String tag, List<T> datalist) {
        SharedPreferences.Editor editor = mSettings.edit();
        // A null list leaves the stored value unchanged, and the editor is never committed.
        if (null == datalist)
            return;
        Gson gson = new Gson();
        // 转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.remove(tag);
        editor.putString(tag, strJson);
        editor.commit();
    }
    public void saveIntValue(String key, int value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Unlike saveDataList, this has no null check, so the list goes straight to Gson.
     */
    public <T> void saveListValue(String key, List<T> listDatas) {
        String strData = new Gson().toJson(listDatas);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, strData);
        editor.commit();
    }
    public void saveLongValue(String key, long value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    @SuppressLint("NewApi")
    public void saveObjectValue(String key, Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Base64 turns the serialized bytes into text, because SharedPreferences stores only
            // strings, not raw byte arrays.
            String oAuth = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            SharedPreferences.Editor editor = mSettings.edit();
            editor.putString(key, oAuth);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public void saveStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, value);
        editor.commit();

    }
}
