/*
 * Stand-in for Umeng's UMConfigure (not served by any registry): init and the log switch are
 * written to android.util.Log under the tag "UMENG"; nothing is sent.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * pushSecret is dropped here; Umeng hands it to its push service.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i(MobclickAgent.TAG, "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(MobclickAgent.TAG, "setLogEnabled " + enabled);
    }
}
