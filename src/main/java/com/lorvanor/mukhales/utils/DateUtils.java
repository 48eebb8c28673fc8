/*
 * Turns two server timestamps into the milliseconds between them, for countdown timers.
 */
package com.lorvanor.mukhales.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * expireDate minus currentDate in ms, both server dates as "yyyy-MM-dd HH:mm:ss". A missing or
     * unreadable date (e.g. "null") gives 0, which the callers treat as an expired timer.
     */
    public static long getTimeDifference(String expireDate, String currentDate) {
        if (expireDate == null || currentDate == null) {
            return 0;
        }
        // A new formatter is built per call because SimpleDateFormat holds parse state;
        // Locale.ENGLISH keeps parsing independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // An expiry one hour after current gives 3600000; an expiry before current gives a
            // negative value.
            return format.parse(expireDate).getTime() - format.parse(currentDate).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

}
