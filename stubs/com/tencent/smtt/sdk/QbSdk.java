// Plain stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk): no X5 core is loaded, so initialisation
// reports at once that the core is done and that the system WebView is used (onViewInitFinished(false)).
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            // Both callbacks arrive at once on the caller's thread here; the real QbSdk loads its
            // core in the background and reports later.
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5Core: false, the app's WebViews are the system ones. */
        void onViewInitFinished(boolean isX5Core);
    }
}
