/*
 * Stand-in for Umeng analytics' MobclickAgent (not served by any registry). Events are not sent
 * anywhere: each one is written to android.util.Log under the tag "UMENG", so a run can read what
 * EventStatisticsUtil sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static final String TAG = "UMENG";

    public enum PageMode {
        AUTO
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + " map=" + map);
    }

    /**
     * Only AUTO exists here; Umeng's PageMode also has MANUAL and other modes.
     */
    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode " + mode);
    }
}
