/*
 * Stand-in for Umeng's DeviceConfig (not served by any registry): the device id is the platform's
 * ANDROID_ID; the MAC is the fixed value Android hands to apps since 6.0.
 */
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
