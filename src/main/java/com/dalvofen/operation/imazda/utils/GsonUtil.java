/*
 * Keeps one lazily created GsonUtil, and with it one Gson, for the whole app.
 */
package com.dalvofen.operation.imazda.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for request bodies and answers.
 */
public class GsonUtil {

    private static GsonUtil instance;
    private final Gson gson = new Gson();

    /**
     * Synchronized, so that two first calls at the same moment still create only one instance.
     */
    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public Gson returnGson() {
        return gson;
    }
}
