/*
 * Keeps one process-wide list of activities in resume order. All access goes through synchronized
 * methods on the single INSTANCE, so every thread sees one consistent list.
 */
package com.app.guocheng.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, most recently resumed last. BaseActivity adds itself on every resume and
 * leaves on destroy; currentActivity() is the screen on top, where app-wide dialogs are shown.
 */
public class ActivityManagerUtil {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Removing first keeps each activity in the list once and moves a returning one to the
        // end.
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * Removes the screen from the list and finishes it unless it is finishing already or only
     * being recreated for a configuration change.
     */
    public synchronized void finishActivity(Activity activity) {
        // Removal happens even when finish is skipped, so a recreated screen is back in the list
        // only once it adds itself again.
        activities.remove(activity);
        if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    public synchronized Activity currentActivity() {
        // null when no activity is held.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
