/*
 * Overrides the tab title's enter and leave callbacks to switch colour at the halfway point
 * instead of blending. The normal and selected colours are the fields inherited from
 * SimplePagerTitleView.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title whose colour flips halfway through a page swipe: it takes the selected colour once the
 * pager is more than half onto its page and the normal colour once more than half away.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public ColorFlipPagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving at 0.4 keeps the selected colour; at 0.5 or more it turns normal.
        setTextColor(leavePercent >= 0.5f ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering at exactly 0.5 already switches to the selected colour.
        setTextColor(enterPercent >= 0.5f ? mSelectedColor : mNormalColor);
    }
}
