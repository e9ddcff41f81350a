/*
 * Builds one notification per call from a title and text: the channel is ensured first on Android
 * 8 and later, then a compat builder sets icon, texts and expanded style, and a launch
 * PendingIntent is attached when the package has a launcher activity.
 */
package com.app.guocheng.MobPush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The app's own look for push notifications, the class BaseApplication hands to
 * MobPush.setTailorNotification: the push's title and text under the app icon, in the "push"
 * channel; a tap opens the app.
 */
public class CustomNotification {

    private static final String CHANNEL_ID = "push";

    public Notification getNotification(Context context, String title, String content) {
        // Channels exist only from API 26; creating one with an id that already exists keeps that
        // channel, so repeated calls leave the user's channel settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        // icon is 0 when the application declares none, and a notification needs a valid small
        // icon, hence the system fallback.
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes every push share one PendingIntent;
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
