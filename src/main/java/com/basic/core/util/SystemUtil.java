/*
 * A singleton that reads facts about the app from the package manager through AppContext, which
 * must be set first. getChannel tries one meta-data key, then another, then falls back to a
 * default. getVersionName returns empty text when the package cannot be read.
 */
package com.basic.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.basic.core.app.AppContext;

public class SystemUtil {

    /**
     * Returned when neither meta-data key is set or the package info cannot be read.
     */
    private static final String DEFAULT_CHANNEL = "official";

    private static volatile SystemUtil sInstance;

    public static SystemUtil getInstance() {
        if (sInstance == null) {
            synchronized (SystemUtil.class) {
                if (sInstance == null) {
                    sInstance = new SystemUtil();
                }
            }
        }
        return sInstance;
    }

    private SystemUtil() {

    }

    /**
     * The channel from the manifest's meta-data "UMENG_CHANNEL" or "channel"; "official" without
     * one.
     */
    public String getChannel() {
        Context context = AppContext.getAppContext();
        try {
            // GET_META_DATA is needed; without it appInfo.metaData is null and the default is
            // returned.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                // UMENG_CHANNEL wins when both keys are present. The value can be any Bundle type,
                // hence toString: a numeric 100 becomes "100".
                Object channel = metaData.get("UMENG_CHANNEL");
                if (channel == null) {
                    channel = metaData.get("channel");
                }
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogcatUtil.d(e.getMessage());
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * Unlike getChannel this method is static, so it needs no instance.
     */
    public static String getVersionName() {
        Context context = AppContext.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogcatUtil.d(e.getMessage());
            return "";
        }
    }
}
