/*
 * A static holder of one Context. getAppContext returns null until setAppContext is called, so the
 * utilities that read it need it set first.
 */
package com.basic.core.app;

import android.content.Context;

/**
 * The application's context, set by the Application in onCreate.
 */
public class AppContext {

    private static Context sAppContext;

    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
