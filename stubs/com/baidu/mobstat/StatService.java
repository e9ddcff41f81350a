// Plain stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService): accepts the settings;
// nothing is collected or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static String appKey;
    private static boolean debug;
    private static boolean startType;
    private static boolean tracing;

    public static void setDebugOn(boolean on) {
        debug = on;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setStartType(boolean countStart) {
        startType = countStart;
    }

    public static void autoTrace(Context context) {
        tracing = true;
    }
}
