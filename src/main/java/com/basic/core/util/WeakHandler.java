/*
 * A thin wrapper over a main-looper Handler that offers only delayed posts and clearing.
 */
package com.basic.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-looper Handler that its owner clears with removeCallbacksAndMessages(null) when it ends.
 */
public class WeakHandler {

    private final Handler mHandler;

    public WeakHandler() {
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        // Bound to the main looper, so runnables run on the main thread whichever thread builds
        // the wrapper; a null callback is allowed.
        mHandler = new Handler(Looper.getMainLooper(), callback);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacksAndMessages(Object token) {
        mHandler.removeCallbacksAndMessages(token);
    }
}
