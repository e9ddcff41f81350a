/*
 * Measures, in pixels, the part of the window the user can currently see, using the decor view's
 * visible display frame.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.graphics.Rect;

public class OsUtils {

    /** Height in px of the window's visible area below the status bar. */
    public static int getContentHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
