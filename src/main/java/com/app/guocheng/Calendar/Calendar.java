/*
 * Immutable day value; key() packs the three fields into one int that CalendarView stores in its
 * set and compares.
 */
package com.app.guocheng.Calendar;

/**
 * One day of a CalendarView; month runs from 1 to 12.
 */
public class Calendar {
    private final int year, month, day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** yyyyMMdd as a number, e.g. 20240307; it orders days by date. */
    int key() {
        // Nothing is checked, so day 31 of February still yields a key above every real February
        // day.
        return year * 10000 + month * 100 + day;
    }
}
