/*
 * Keeps two independent sets of static state: lastTime for the check on any tap, and lastId with
 * idTime for the per-view check. A call to one method never affects the other.
 */
package com.app.guocheng.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within INTERVAL ms of the previous one counts as a double click. A clock
 * that went back (a restarted test clock) counts as a fresh start.
 */
public class ButtonUtils {

    private static final long INTERVAL = 500;
    private static long lastTime;
    private static int lastId = -1;
    private static long idTime;

    /** Any tap on the screen. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // The first tap ever is never fast. The time is stored even for a dropped tap, so taps at
        // 1000, 1300 and 1600 ms drop all but the first.
        boolean fast = lastTime != 0 && now >= lastTime && now - lastTime < INTERVAL;
        lastTime = now;
        return fast;
    }

    /** A tap on the view with this id, against the previous tap on the same id. */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // Only the last id is remembered, so taps on A, B, A within 500 ms all get through.
        boolean fast = lastId == viewId && now >= idTime && now - idTime < INTERVAL;
        lastId = viewId;
        idTime = now;
        return fast;
    }
}
