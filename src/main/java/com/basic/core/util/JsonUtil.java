/*
 * A singleton that wraps one shared Gson to turn objects into JSON text.
 */
package com.basic.core.util;

import com.google.gson.Gson;

public class JsonUtil {

    private static volatile JsonUtil sInstance;

    /**
     * One Gson is reused by every call, and a Gson instance can be shared across threads.
     */
    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        if (sInstance == null) {
            synchronized (JsonUtil.class) {
                if (sInstance == null) {
                    sInstance = new JsonUtil();
                }
            }
        }
        return sInstance;
    }

    private JsonUtil() {

    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
