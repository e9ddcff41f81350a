// Stand-in for MarqueeLayout (com.oushangfeng.marqueelayout.MarqueeLayout): shows the adapter's items one
// after another, each sliding up out of view as the next slides in (a ViewFlipper).
package com.oushangfeng.marqueelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeLayout extends ViewFlipper {
    public MarqueeLayout(Context context) {
        this(context, null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** Replaces the shown items with one view per adapter item. */
    public <T> void setAdapter(MarqueeLayoutAdapter<T> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; adapter.data != null && i < adapter.data.size(); i++) {
            View v = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutId(), this, false);
            adapter.initView(v, i, adapter.data.get(i));
            addView(v);
        }
    }

    /** Starts cycling through the items (a single item just stays). */
    public void start() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }
}
