/*
 * A ViewPager whose swipe paging is off until setScroll(true) is called, because isScroll starts
 * as false.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {


    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NoScrollViewPager(Context context) {
        super(context);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private boolean isScroll;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scrolling is disabled, the pager never intercepts, so child views still get their
        // touches.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }else {
            // Touches are consumed without calling super, so swipes never page. Changing pages
            // from code does not depend on touch and still works.
            return true;
        }
    }

    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }
}
