/*
 * Window changes for an activity: the navigation bar colour from a colour resource, and hiding the
 * navigation bar.
 */
package com.basic.core.util;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class UIUtils {

    public static void setNavigationBarColor(Activity activity, int colorRes) {
        // colorRes is a resource id, not a colour value; ContextCompat.getColor resolves it
        // through the activity.
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Hides the navigation bar; a swipe from the edge shows it for a while.
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The flags are set, not ORed in, so any system UI flags set earlier, such as the light
        // status bar, are cleared.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
