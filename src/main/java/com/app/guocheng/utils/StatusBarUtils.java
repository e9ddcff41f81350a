/*
 * Sets the status bar colour, the icon shade, and whether content lies under the bar; all four
 * public styles go through apply. Each call first resets the flags it controls, so switching
 * styles on the same window leaves nothing behind from the previous style.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.guocheng.R;

/**
 * Status bar styles of the screens: colour of the bar, dark or light icons, and whether the
 * content is drawn under a transparent bar.
 */
public class StatusBarUtils {

    /** White bar with dark icons. */
    public static void whiteColor(Activity activity) {
        apply(activity, ContextCompat.getColor(activity, R.color.white), true, false);
    }

    /** The app's primary colour with light icons. */
    public static void SystemColor(Activity activity) {
        apply(activity, ContextCompat.getColor(activity, R.color.colorPrimary), false, false);
    }

    /** Me tab: its header runs under a transparent bar, light icons. */
    public static void MycenterColor(Activity activity) {
        apply(activity, Color.TRANSPARENT, false, true);
    }

    /** Full-bleed screens (video): content under a transparent bar, light icons. */
    public static void transparencyBar(Activity activity) {
        apply(activity, Color.TRANSPARENT, false, true);
    }

    private static void apply(Activity activity, int color, boolean darkIcons, boolean underBar) {
        // setStatusBarColor does not exist before Lollipop, so those versions keep their theme's
        // bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent-status flag would override the colour, and the window draws the bar
        // background only when DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Other system UI flags are kept; only the two layout flags are cleared here.
        int flags = decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (underBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // LIGHT_STATUS_BAR, which makes the icons dark, exists only from Android 6, so on older
        // versions whiteColor gives a white bar with the default light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
