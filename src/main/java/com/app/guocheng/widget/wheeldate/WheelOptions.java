/*
 * Finds or creates a WheelView inside a given view, fills it from a string list and reports the
 * selected index. findWheel searches depth-first in child order and returns the first match; it
 * creates a full-width wheel only when none exists. show applies the text size, sets the adapter
 * and resets the selection to the first row. MuDiWheelOptions shares findWheel and show, so both
 * pickers behave alike.
 */
package com.app.guocheng.widget.wheeldate;

import android.view.View;
import android.view.ViewGroup;

import com.app.guocheng.pickerview.wheel.WheelView;

import java.util.List;

/**
 * One wheel of text options inside a picker view. The wheel is the first WheelView in the view's
 * tree; a view without one gets a wheel added at its end.
 */
public class WheelOptions {
    /** Screen height in pixels; when set, the wheel text is 3% of it. */
    public int mScreenHeight;
    private final WheelView wheel;

    public WheelOptions(View view) {
        wheel = findWheel(view);
    }

    static WheelView findWheel(View view) {
        WheelView wheel = search(view);
        if (wheel == null) {
            // When no wheel is found, the given view itself must be a ViewGroup to receive the new
            // one.
            wheel = new WheelView(view.getContext());
            ((ViewGroup) view).addView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    private static WheelView search(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = search(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void show(WheelView wheel, int screenHeight, WheelAdapter adapter) {
        if (screenHeight > 0) {
            // 3% of the screen height, so 1920 px gives a text size of 57.6.
            wheel.setTextSize(screenHeight / 100f * 3);
        }
        wheel.setAdapter(adapter);
        // Every call resets the selection to the first item, even when the list was only
        // refreshed.
        wheel.setCurrentItem(0);
    }

    /**
     * The adapter keeps a reference to items rather than a copy, and reads its size and entries on
     * each call.
     */
    public void initOptionsPicker(final List<String> items) {
        show(wheel, mScreenHeight, new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int getMaximumLength() {
                return 0;
            }
        });
    }

    /** Index of the option under the wheel's middle line. */
    public int getOption() {
        return wheel.getCurrentItem();
    }
}
