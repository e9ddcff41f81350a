/*
 * Gets a single AMap position fix for callers through one process-wide instance. startLocation
 * arms a TIMEOUT on the main-thread handler and starts the shared client. Whichever comes first,
 * the client's answer or the timeout, goes through deliver or fail to finish, which cancels the
 * timeout, stops the client and takes the listener away. Callers set the listener before each
 * startLocation, since it is cleared after every answer.
 */
package com.app.guocheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * One location fix through AMap. The listener set last gets the answer once: the fix, or the
 * failure (AMap's error code and text, -1 when AMap could not be started, -2 when no answer came
 * within TIMEOUT ms).
 */
public class LocationUtils {

    public interface MyOnLocationChangedListener {
        void onLocationChanged(AMapLocation aMapLocation);

        void onLocationFailed(int errorCode, String errorInfo);
    }

    private static final long TIMEOUT = 20000;
    private static LocationUtils instance;

    private final Context context;
    /**
     * Bound to the main looper, so both the timeout and the failure posted from the catch run on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClient client;
    private MyOnLocationChangedListener listener;
    /**
     * Held in a field so that removeCallbacks can find this exact Runnable.
     */
    private final Runnable timeout = () -> fail(-2, "location timeout");

    private LocationUtils(Context context) {
        // Only the application context is kept, so the singleton holds no screen.
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationUtils getLocationUtils(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public void setMyOnLocationChangedListener(MyOnLocationChangedListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        try {
            // The client is made once and reused by later calls; if making it throws, client stays
            // null and the next call tries again.
            if (client == null) {
                client = new AMapLocationClient(context);
                client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
                client.setLocationListener(location -> {
                    // Error code 0 is AMap's success; any other code is passed on together with
                    // AMap's own error text.
                    if (location != null && location.getErrorCode() == 0) {
                        deliver(location);
                    } else {
                        fail(location == null ? -1 : location.getErrorCode(),
                                location == null ? "no location" : location.getErrorInfo());
                    }
                });
            }
            // Removing first keeps a single timeout pending: a second call restarts the 20 s wait
            // instead of adding another one.
            handler.removeCallbacks(timeout);
            handler.postDelayed(timeout, TIMEOUT);
            client.startLocation();
        } catch (Throwable t) {
            // Answered later, like AMap's own answers, not inside the caller's call.
            final String info = String.valueOf(t.getMessage());
            handler.post(() -> fail(-1, info));
        }
    }

    private void deliver(AMapLocation location) {
        MyOnLocationChangedListener l = finish();
        if (l != null) {
            l.onLocationChanged(location);
        }
    }

    private void fail(int code, String info) {
        MyOnLocationChangedListener l = finish();
        if (l != null) {
            l.onLocationFailed(code, info);
        }
    }

    /** Stops locating and hands back the listener, which is called only this once. */
    private MyOnLocationChangedListener finish() {
        // Clearing listener below means a later AMap answer or the timeout finds null and does
        // nothing, so each request is answered at most once.
        handler.removeCallbacks(timeout);
        if (client != null) {
            try {
                client.stopLocation();
            } catch (Throwable ignored) {
                // AMap already stopped
            }
        }
        MyOnLocationChangedListener l = listener;
        listener = null;
        return l;
    }
}
