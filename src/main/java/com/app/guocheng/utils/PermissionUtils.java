/*
 * Checks runtime permissions and, when some are missing, asks the system for only those, leaving
 * the answer to the activity. toAppSetting opens the app's system details page.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionRequestSuccessCallBack {
        /** All the permissions asked for are held already. */
        void onHasPermission();
    }

    /**
     * Calls back when every permission is held; otherwise asks for the missing ones (the answer
     * comes to the activity's onRequestPermissionsResult under requestCode).
     */
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // Only permissions not yet granted are collected, so the dialog asks for no more than
            // needed. An empty array leaves missing empty, and the callback runs at once.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callBack.onHasPermission();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
    }

    /** Opens the system page of this app, where the user can grant what was refused. */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
