/*
 * Small picker helpers: a prefix comparison of a WheelCalendar against given date parts, and a way
 * to hide several views in one call.
 */
package com.app.guocheng.pickerview.utils;

import android.view.View;

import com.app.guocheng.pickerview.data.WheelCalendar;

public class Utils {

    /**
     * Compares only as many fields as values are given, in the order year, month, day, hour; for
     * example (2020, 5) matches any calendar in month 5 of 2020, whatever its day or hour.
     */
    public static boolean isTimeEquals(WheelCalendar calendar,int ...time){
        switch (time.length){
            case 1:
                return calendar.year == time[0];
            case 2:
                return calendar.year == time[0]
                        && calendar.month == time[1];
            case 3:
                return calendar.year == time[0]
                        && calendar.month == time[1]
                        && calendar.day == time[2];
            case 4:
                return calendar.year == time[0]
                        && calendar.month == time[1]
                        && calendar.day == time[2]
                        && calendar.hour == time[3];
            // No values, or more than four, give false rather than a comparison.
            default:
                return false;
        }
    }

    public static void hideViews(View ... views){
        for (int i = 0; i < views.length; i++) {
            // GONE rather than INVISIBLE, so hidden views also give up their layout space.
            views[i].setVisibility(View.GONE);
        }
    }


}
