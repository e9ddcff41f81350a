// Plain stand-in for MobPush (com.mob.pushsdk.MobPush): no push service is reached. It keeps the alias,
// a registration id (made once per process) and the receivers, and reports alias changes to them.
// Messages arrive only when a test hands one in through deliverForTest; a notification that is not
// opened is shown through the tailor class's getNotification(Context, title, content).
package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.mob.MobSDK;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    /**
     * A new id on every process start; MobPush's registration id stays the same across launches of
     * the installed app.
     */
    private static final String registrationId = UUID.randomUUID().toString().replace("-", "");
    private static Class<?> tailorNotification;
    private static String alias;

    /** The app's class that would lay out shown notifications. */
    public static void setTailorNotification(Class<?> notificationClass) {
        tailorNotification = notificationClass;
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
        // Every receiver hears success (errorCode 0) at once, inside this call; MobPush reports
        // the server's answer later and can report an error.
        for (MobPushReceiver r : receivers) {
            r.onAliasCallback(MobSDK.getContext(), newAlias, 1, 0);
        }
    }

    public static void deleteAlias() {
        String old = alias;
        alias = null;
        for (MobPushReceiver r : receivers) {
            r.onAliasCallback(MobSDK.getContext(), old, 2, 0);
        }
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(registrationId);
    }

    /** Test hook: hands a custom message to every added receiver, as if pushed. */
    public static void deliverForTest(MobPushCustomMessage message) {
        for (MobPushReceiver r : receivers) {
            r.onCustomMessageReceive(MobSDK.getContext(), message);
        }
    }

    /** Test hook: hands a notification to every added receiver; opened: as if the user tapped it. */
    public static void deliverForTest(MobPushNotifyMessage message, boolean opened) {
        for (MobPushReceiver r : receivers) {
            if (opened) {
                r.onNotifyMessageOpenedReceive(MobSDK.getContext(), message);
            } else {
                r.onNotifyMessageReceive(MobSDK.getContext(), message);
            }
        }
        if (!opened && tailorNotification != null) {
            Context c = MobSDK.getContext();
            try {
                Notification n = (Notification) tailorNotification
                        .getMethod("getNotification", Context.class, String.class, String.class)
                        .invoke(tailorNotification.newInstance(), c, message.getTitle(), message.getContent());
                ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                        .notify(String.valueOf(message.getMessageId()).hashCode(), n);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
