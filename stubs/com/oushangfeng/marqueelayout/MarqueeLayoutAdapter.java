// Stand-in for MarqueeLayout's com.oushangfeng.marqueelayout.MarqueeLayoutAdapter: the items of a
// MarqueeLayout and how each one's view is made.
package com.oushangfeng.marqueelayout;

import android.view.View;

import java.util.List;

public abstract class MarqueeLayoutAdapter<T> {
    final List<T> data;

    public MarqueeLayoutAdapter(List<T> data) {
        this.data = data;
    }

    /** Fills convertView (inflated from getItemLayoutId()) for the item at position. */
    protected abstract void initView(View convertView, int position, T item);

    protected abstract int getItemLayoutId();
}
