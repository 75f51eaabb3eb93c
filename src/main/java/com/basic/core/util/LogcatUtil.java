/*
 * Debug logging under one tag, written only when Config.isCanLog() is true; a null message is
 * logged as "null".
 */
package com.basic.core.util;

import android.util.Log;

import com.basic.core.app.Config;

public class LogcatUtil {

    private static final String TAG = "LogcatUtil";

    public static void d(String msg) {
        if (Config.isCanLog()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(String.valueOf(msg));
    }
}
