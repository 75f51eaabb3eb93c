/*
 * Forwards analytics events to MobclickAgent, either as a raw id with an optional attribute map,
 * or as an Event constant labelled with its own param or with one the caller supplies.
 */
package com.basic.core.event;

import android.content.Context;

import com.basic.core.util.LogcatUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class EventStatisticsUtil {


    public static void onEvent(Context context, String event_id, Map<String, String> map) {
        if (context == null) return;
        MobclickAgent.onEvent(context, event_id, map);
    }

    public static void onEvent(Context context, String event_id) {
        MobclickAgent.onEvent(context, event_id);
    }

    public static void onEvent(Context context, Event event) {
        if (event == null) return;
        MobclickAgent.onEvent(context, event.event_id, event.param);
        LogcatUtil.d("event.event_id：" + event.event_id + " event.param：" + event.param);
    }

    /**
     * The caller's param replaces the built-in label in what is sent, while the log line prints
     * both.
     */
    public static void onEvent(Context context, Event event, String param) {
        if (event == null) return;
        MobclickAgent.onEvent(context, event.event_id, param);
        LogcatUtil.d("event.event_id：" + event.event_id + " event.param：" + event.param + " param：" + param);
    }


}
