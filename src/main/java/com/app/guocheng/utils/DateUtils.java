/*
 * Turns server time text into Date values and formats dates and second counts for display, all
 * with Locale.CHINA and the default time zone. parse is the shared reader: getDistanceTimeToHM and
 * SystemUtil.forData both go through it, and each call builds its own SimpleDateFormat.
 */
package com.app.guocheng.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * The longest pattern comes first because DateFormat.parse(String) need not use the whole
     * text, so "yyyy-MM-dd" tried first would accept a text with a time and silently drop the
     * time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Reads a server time: "yyyy-MM-dd HH:mm[:ss]", "yyyy-MM-dd", or epoch seconds (10 digits) or
     * milliseconds. Null when it is none of these.
     */
    static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        time = time.trim();
        if (time.matches("\\d{10,13}")) {
            long v = Long.parseLong(time);
            // Ten digits are seconds and 11 to 13 digits are milliseconds, so "1600000000" becomes
            // 1600000000000 ms.
            return new Date(time.length() == 10 ? v * 1000 : v);
        }
        for (String p : PATTERNS) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** The next grab time as "MM-dd HH:mm"; "00-00 00:00" when the time can't be read. */
    public static String getDistanceTimeToHM(String time) {
        Date date = parse(time);
        return date == null ? "00-00 00:00" : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** A remaining time in seconds as "dd天hh小时mm分ss秒". */
    public static String longToStringTime(Long seconds) {
        // Null or negative counts show as zero. For example, 90061 gives 1 day, leaving 3661,
        // which gives 1 hour, leaving 61, which gives 1 min 1 s, so the text is "01天01小时01分01秒";
        // day counts above 99 take more digits.
        long s = seconds == null || seconds < 0 ? 0 : seconds;
        return String.format(Locale.CHINA, "%02d天%02d小时%02d分%02d秒",
                s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60);
    }
}
