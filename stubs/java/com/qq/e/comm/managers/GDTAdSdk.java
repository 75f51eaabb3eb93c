/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * SDK entry point. init records the app id; no network.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    /**
     * This only logs the app id; GDT's init sets the SDK up for it.
     */
    public static void init(Context context, String appId) {
        Log.i("GDTAdSdk", "init appId=" + appId);
    }
}
