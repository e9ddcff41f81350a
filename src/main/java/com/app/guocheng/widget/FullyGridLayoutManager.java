/*
 * Stops this grid from scrolling vertically, so it lays out every row at full height.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that never scrolls vertically itself, so a wrap-content RecyclerView inside a scrolling
 * page lays out all its rows and the page does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false disables vertical scrolling for this layout manager.
        return false;
    }
}
