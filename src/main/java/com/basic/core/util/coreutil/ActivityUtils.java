/*
 * Checks whether a context can still host UI.
 */
package com.basic.core.util.coreutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    /**
     * True when the context is (or wraps) an activity that is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Context context) {
        // Unwraps ContextWrapper layers until an Activity or an unwrapped context is reached. A
        // ContextThemeWrapper around an Activity yields that Activity, while the application
        // context yields false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
