// Part of the stand-in for net.lucode.hackware.magicindicator's indicators: what the line and the
// wrap indicator share, namely the title views and the pager position they follow.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

abstract class PagerIndicatorView extends View implements IPagerIndicator {
    List<View> mTitles = Collections.emptyList();
    int mPosition;
    float mOffset;

    PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Title i, clamped to the titles there are (null when there are none). */
    View title(int i) {
        return mTitles.isEmpty() ? null : mTitles.get(Math.max(0, Math.min(i, mTitles.size() - 1)));
    }

    static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }
}
