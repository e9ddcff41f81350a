// Stand-in for net.lucode.hackware.magicindicator's CommonNavigator: a tab strip built from a
// CommonNavigatorAdapter. The titles sit in a row (sharing the width equally in adjust mode,
// otherwise in their own widths inside a horizontal scroller that keeps the current title at
// scrollPivotX of the width) above the adapter's indicator, and follow the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final List<View> mTitles = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private HorizontalScrollView mScrollView;
    private IPagerIndicator mIndicator;
    private int mSelected;
    private int mPosition;
    private float mOffset;
    private float mLastScroll;
    private boolean mLeftToRight = true;

    public CommonNavigator(Context context) {
        this(context, null);
    }

    public CommonNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the current title is kept, as a fraction of the strip's width (0 left, 1 right). */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /** true: the titles share the whole width and nothing scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The adapter is only stored: titles are built in onAttachToMagicIndicator, so setting one
        // after attaching shows nothing until that runs again, whereas the library rebuilds
        // through the adapter's data observer.
        mAdapter = adapter;
    }

    /** Builds the titles and the indicator from the adapter. */
    public void onAttachToMagicIndicator() {
        Context context = getContext();
        removeAllViews();
        mTitles.clear();
        FrameLayout frame = new FrameLayout(context);
        if (mAdjustMode) {
            mScrollView = null;
            addView(frame, new LayoutParams(MATCH, MATCH));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(frame, new LayoutParams(WRAP, MATCH));
            addView(mScrollView, new LayoutParams(MATCH, MATCH));
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            frame.addView((View) mIndicator, new LayoutParams(MATCH, MATCH));
        }
        LinearLayout row = new LinearLayout(context);
        frame.addView(row, new LayoutParams(mAdjustMode ? MATCH : WRAP, MATCH));
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            row.addView(title, mAdjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
            mTitles.add(title);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitles);
        }
        onPageSelected(Math.min(mSelected, Math.max(count - 1, 0)));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        float scroll = position + positionOffset;
        if (scroll != mLastScroll) {
            mLeftToRight = scroll > mLastScroll;
            mLastScroll = scroll;
        }
        int count = mTitles.size();
        if (positionOffset > 0 && position + 1 < count) {
            IPagerTitleView left = (IPagerTitleView) mTitles.get(position);
            IPagerTitleView right = (IPagerTitleView) mTitles.get(position + 1);
            if (mLeftToRight) {
                left.onLeave(position, count, positionOffset, true);
                right.onEnter(position + 1, count, positionOffset, true);
            } else {
                right.onLeave(position + 1, count, 1 - positionOffset, false);
                left.onEnter(position, count, 1 - positionOffset, false);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        follow();
    }

    public void onPageSelected(int position) {
        mSelected = position;
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            if (i == position) {
                title.onSelected(i, mTitles.size());
            } else {
                title.onDeselected(i, mTitles.size());
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /** Scrolls the strip so the point between the current and the next title sits at the pivot. */
    private void follow() {
        if (mScrollView == null || mTitles.isEmpty()) {
            return;
        }
        View current = mTitles.get(Math.min(mPosition, mTitles.size() - 1));
        View next = mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1));
        float from = (current.getLeft() + current.getRight()) / 2f;
        float center = from + ((next.getLeft() + next.getRight()) / 2f - from) * mOffset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() * mScrollPivotX), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        follow();
    }
}
