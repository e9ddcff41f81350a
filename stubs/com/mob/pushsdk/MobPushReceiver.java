// Plain stand-in for MobPush's com.mob.pushsdk.MobPushReceiver: what MobPush reports to the app.
package com.mob.pushsdk;

import android.content.Context;

public interface MobPushReceiver {
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    void onTagsCallback(Context context, String[] tags, int operation, int errorCode);

    /** operation: 1 set, 2 delete; errorCode 0 is success. */
    void onAliasCallback(Context context, String alias, int operation, int errorCode);
}
