/*
 * Finds the name of the current process and compares it with the package name to tell the main app
 * process from secondary ones. getCurrentProcessName tries three sources in order: the API 28+
 * Application call, the hidden ActivityThread method through reflection, then a scan of running
 * processes by pid. It caches the first non-empty answer in a static field.
 */
package com.basic.core.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtil {

    /**
     * This cache is shared by all callers; a null or empty result does not count as cached, so
     * later calls try every source again.
     */
    private static String currentProcessName;

    /**
     * 判断该进程是否是App主进程
     *
     * @param context context
     * @return 是否是主进程
     */
    public static boolean isAppMainProcess(Context context) {
        // context must be non-null here, because getPackageName is called on it whenever a name
        // was found.
        String processName = getCurrentProcessName(context);
        if (processName == null) {
            return false;
        }
        if (context.getPackageName().equals(processName)) {
            return true;
        }
        // A secondary process name such as "pkg:remote" matches neither check, so the method
        // returns false for it.
        if (context.getPackageName().equalsIgnoreCase(processName)) {
            return true;
        }
        return false;
    }


    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByActivityManager(context);
        return currentProcessName;
    }

    /**
     * 获取App的进程名 - 反射方式
     * @return processName
     */
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        Class<?> activityThread = null;
        try {
            // The class is loaded without running its static initialiser, and the static method is
            // invoked with a null receiver; any reflective failure is caught and yields null.
            activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method declaredMethod = activityThread.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }


    /**
     * 获取App进程名 - 从AMS获取
     *
     * @param context context
     * @return processName
     */
    public static String getCurrentProcessNameByActivityManager(Context context) {
        if (context == null) {
            return null;
        }

        // Returns the entry whose pid equals this process's pid, or null when the service, the
        // list or a match is missing.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        }

        return null;
    }


    /**
     * 获取App进程名 -当前应用的程序名
     *
     * @return processName
     */
    public static String getCurrentProcessNameByApplication() {
        // Below API 28 this source yields null, so the caller falls through to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }


}
