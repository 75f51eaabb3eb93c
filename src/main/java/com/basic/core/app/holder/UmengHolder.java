/*
 * Sets up Umeng analytics through a lazily created singleton. init switches SDK logging to
 * Config.DEBUG, and in debug builds reads and logs the device id and MAC through
 * getTestDeviceInfo. It then calls UMConfigure.init with the configured app key and the caller's
 * channel, tags the application meta-data with that channel, and turns on automatic page
 * collection.
 */
package com.basic.core.app.holder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class UmengHolder {

    private static volatile UmengHolder sInstance;

    /**
     * Double-checked locking: the volatile field makes an instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static UmengHolder getInstance() {
        if (sInstance == null) {
            synchronized (UmengHolder.class) {
                if (sInstance == null) {
                    sInstance = new UmengHolder();
                }
            }
        }
        return sInstance;
    }

    private UmengHolder() {

    }

    // 获取测试设备信息
    public String[] getTestDeviceInfo(Context context) {
        // Both slots stay null when context is null or a lookup throws, since the exception is
        // only logged.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
                LogcatUtil.d(" {\"device_id\":\" \",\"mac\":\" \"}");
                LogcatUtil.d("device_id：" + deviceInfo[0] + " mac：" + deviceInfo[1]);
            } catch (Exception e) {
                LogcatUtil.d(e.getMessage());
            }
        }
        return deviceInfo;
    }


    public void init(Context context, String channel) {
        UMConfigure.setLogEnabled(Config.DEBUG);

        if (Config.DEBUG) {
            getTestDeviceInfo(context);
        }

        UMConfigure.init(context, Config.UM_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // appInfo stays null when the package name is not found, and metaData is null when the
        // manifest declares none; either case skips the channel tag.
        if (appInfo != null && appInfo.metaData != null)
            appInfo.metaData.putString("UMENG_CHANNEL", channel);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setLogEnabled(Config.DEBUG);
    }


}
