// Stand-in for com.scwang.smartrefresh (SmartRefreshLayout 1.x) RefreshLayout: what a refresh
// listener may do with the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh and lets the content slide back. */
    void finishRefresh();

    /** Ends a running refresh; success picks the message shown as the header closes. */
    void finishRefresh(boolean success);
}
