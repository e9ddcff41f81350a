/*
 * Static unit conversion from dp to rounded pixels, using the context's display density.
 */
package com.app.guocheng.widget.marqueeview;

import android.content.Context;

public class Utils {

    /**
     * dp to whole pixels, rounded: 10 dp on a density-3 screen gives 30.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
