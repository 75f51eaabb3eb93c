/*
 * A once-a-day gate for each key, built on a stored timestamp and a comparison of calendar days.
 */
package com.basic.core.util;

import java.util.Calendar;

public class TimeUtils {

    /**
     * True the first time it is asked on a calendar day for this key, false again on the same day.
     * The time of the last asking is kept in MMKVUtil under the key.
     */
    public static boolean isNextDay(String key) {
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(MMKVUtil.decodeLong(key));
        Calendar now = Calendar.getInstance();
        // This compares the calendar day, not 24 hours: asking at 23:59 and again at 00:01 gives
        // true the second time.
        if (last.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && last.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return false;
        }
        MMKVUtil.encode(key, now.getTimeInMillis());
        return true;
    }
}
