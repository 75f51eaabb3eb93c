/*
 * A singleton that shows short toasts with the application context, so no activity is needed.
 */
package com.basic.core.util;

import android.widget.Toast;

import com.basic.core.app.AppContext;

public class ToastUtil {

    private static volatile ToastUtil sInstance;

    public static ToastUtil getInstance() {
        if (sInstance == null) {
            synchronized (ToastUtil.class) {
                if (sInstance == null) {
                    sInstance = new ToastUtil();
                }
            }
        }
        return sInstance;
    }

    private ToastUtil() {

    }

    public void toastShowS(String msg) {
        // Needs AppContext set. The toast is made on the calling thread, which must have a Looper,
        // as the main thread does.
        Toast.makeText(AppContext.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
