/*
 * Plain settings holder whose annotations mark ranges: space at least 2 (default 60), scales
 * within 0 to 1, parallex within 1 to 2.
 */
package com.app.guocheng.widget;

import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;

public class Config {
    public @IntRange(from = 2)
    int space = 60;
    public @FloatRange(from = 0, to = 1)
    float scaleRatio;
    public @FloatRange(from = 0, to = 1)
    float secondaryScale;

    public int maxStackCount = 3;
    public int initialStackCount = 0;
    public @FloatRange(from = 1, to = 2)
    float parallex = 1;

    public Align align;
}
