// Stand-in for XBanner (com.stx.xhb.xbanner.XBanner): a ViewPager banner. Each page inflates the layout
// given to setBannerData, is filled through the XBannerAdapter of loadImage and reports taps to the
// OnItemClickListener. Page positions are data positions; auto-play moves on every 3 s and wraps round.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager pager;
    private int layoutId;
    private List<?> data = new ArrayList<>();
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;
    private boolean autoPlay = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            }
            schedule();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(next); // the user is paging: wait
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    schedule();
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows data, one page per item, each page inflated from layoutId. */
    public void setBannerData(int layoutId, List<?> data) {
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        loader = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    /** On: the neighbouring pages show at the edges. */
    public void setIsClipChildrenMode(boolean on) {
        int side = on ? (int) (30 * getResources().getDisplayMetrics().density) : 0;
        setClipChildren(!on);
        pager.setClipChildren(!on);
        pager.setClipToPadding(!on);
        pager.setPadding(side, 0, side, 0);
        pager.setPageMargin(side / 3);
    }

    /** The pager itself, e.g. for the caller's own page listener (auto-play uses a separate one). */
    public ViewPager getViewPager() {
        return pager;
    }

    private void refresh() {
        if (layoutId != 0) {
            pager.setAdapter(new Pages()); // rebuilds every page with the current data and loader
        }
        schedule();
    }

    private void schedule() {
        removeCallbacks(next);
        if (autoPlay && data.size() > 1 && ViewCompat.isAttachedToWindow(this)) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count is just the data size, so paging stops at the last page and auto-play
            // jumps back to the first, while the library makes looping banners endless by
            // reporting a very large count.
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View page = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            final Object model = data.get(position);
            if (loader != null) {
                loader.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(XBanner.this, model, page, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object o) {
            container.removeView((View) o);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
