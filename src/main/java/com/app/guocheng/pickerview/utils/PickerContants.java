/*
 * Range constants for picker fields (months 1–12, hours 0–23, minutes 0–59, days from 1, and 50
 * years from the default first year); FORMAT zero-pads a number to two digits, so 7 prints as
 * "07".
 */
package com.app.guocheng.pickerview.utils;

public class PickerContants {
    public static final int MIN_MONTH = 1;
    public static final int MAX_MONTH = 12;
    public static final int MIN_DAY = 1;
    public static final int MIN_HOUR = 0;
    public static final int MAX_HOUR = 23;
    public static final int MIN_MINUTE = 0;
    public static final int MAX_MINUTE = 59;
    public static final int DEFAULT_MIN_YEAR = 2015;
    public static final int YEAR_COUNT = 50;
    public static final String FORMAT = "%02d";
}
