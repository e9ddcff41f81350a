/*
 * Opens finished DownloadManager downloads in a viewer app while one activity lives. The
 * constructor registers this object twice: as a broadcast receiver on the activity and as
 * lifecycle callbacks on its application. onReceive turns the download id into a content Uri and
 * starts a view intent, and onActivityDestroyed undoes both registrations so neither outlives the
 * screen.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * While the given screen is open, a file that the system DownloadManager finishes downloading for
 * this app is opened with the app that views its type. It stops listening when the screen is
 * destroyed.
 */
public class Downloader extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {

    /** Context.RECEIVER_EXPORTED: the broadcast comes from the system's download provider. */
    private static final int FLAG_RECEIVER_EXPORTED = 0x2;

    private final Activity activity;

    public Downloader(Activity activity) {
        this.activity = activity;
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The form that takes the export flag is used only from Android 13; older versions
        // register with the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(this, filter, FLAG_RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(this, filter);
        }
        // Application callbacks report every activity of the app, so onActivityDestroyed has to
        // pick out the one given here.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // -1 is the default when the intent carries no id. getUriForDownloadedFile yields null for
        // a download that did not succeed or is unknown, and then nothing opens.
        Uri uri = id == -1 || dm == null ? null : dm.getUriForDownloadedFile(id);
        if (uri == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, dm.getMimeTypeForDownloadedFile(id));
        // The viewer app gets read access to the content Uri only through this grant.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Started from the stored activity rather than the receiver's context, so no new-task
            // flag is needed.
            activity.startActivity(view);
        } catch (ActivityNotFoundException e) {
            ToastUtil.shortShow("没有可以打开该文件的应用");
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            // Both registrations are undone together; the receiver stays registered on the
            // activity until this point.
            activity.unregisterReceiver(this);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The other lifecycle callbacks exist only for the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
