/*
 * Lets any thread raise a toast: off the main thread the call posts itself to the main looper and
 * runs again there, and the application instance supplies the context, so no activity is needed.
 */
package com.app.guocheng.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.guocheng.base.BaseApplication;

public class ToastUtil {

    /** Shows a short toast on the main thread; an empty message shows nothing. */
    public static void shortShow(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> shortShow(msg));
        }
    }
}
