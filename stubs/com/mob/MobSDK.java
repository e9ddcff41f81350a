// Plain stand-in for MobTech's com.mob.MobSDK: keeps the application context and the privacy consent.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to init (null before), used by MobPush's callbacks. */
    public static Context getContext() {
        return context;
    }

    /** Records the user's consent and reports success. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        // The consent is only stored here and onComplete always runs at once; MobSDK sends it to
        // its servers.
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
