/*
 * Splits a millisecond time into fields in the device's default time zone.
 */
package com.app.guocheng.pickerview.data;

import java.util.Calendar;

/**
 * A point in time split into fields; month runs from 1 to 12.
 */
public class WheelCalendar {
    public int year, month, day, hour;

    public WheelCalendar(long millseconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millseconds);
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January (0) is stored as 1.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
    }
}
