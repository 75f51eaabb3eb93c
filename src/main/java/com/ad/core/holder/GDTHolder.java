/*
 * A lazily created singleton whose init starts the GDT SDK with the app id from Config.
 */
package com.ad.core.holder;

import android.content.Context;

import com.basic.core.app.Config;
import com.qq.e.comm.managers.GDTAdSdk;

public class GDTHolder {

    /**
     * With double-checked locking, the volatile field lets the unlocked first check see only a
     * fully built instance.
     */
    private static volatile GDTHolder sInstance;

    public static GDTHolder getInstance() {
        if (sInstance == null) {
            synchronized (GDTHolder.class) {
                if (sInstance == null) {
                    sInstance = new GDTHolder();
                }
            }
        }
        return sInstance;
    }

    private GDTHolder() {

    }

    public void init(Context context) {
        GDTAdSdk.init(context, Config.GDT_APPID);
    }
}
