/*
 * A card stack over a list of items that reuses three inflated card views. The front card is bound
 * to item current and the two behind it to the following items, each drawn smaller and shifted
 * right. setAdapter inflates the cards once, and notifyDataSetChanged rebinds every card and
 * resets its position and scale. Touch handling drags the front card and, on release, moves
 * current by one when the drag passed a quarter of the width. current is the only index state
 * shared by binding, clicks and swipes.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A pile of cards: the current item in front and the next two peeking out behind it, each smaller
 * and further right. Swiping the front card left shows the next item, right the previous one;
 * tapping it goes to the adapter's onItemClick.
 */
public class PileLayout extends FrameLayout {
    private static final int STACK = 3;
    /**
     * cards[0] is the front card; card i shows item current + i.
     */
    private final View[] cards = new View[STACK];
    private final int touchSlop;
    private Adapter adapter;
    private int current;
    /**
     * X of the last ACTION_DOWN, shared by interception and onTouchEvent so a drag is measured
     * from where the finger first landed.
     */
    private float downX;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static abstract class Adapter {
        public abstract int getLayoutId();

        public abstract int getItemCount();

        /** Fills a card view with item index; card views are reused for other items. */
        public abstract void bindView(View view, int index);

        /** Item index has come to the front. */
        public void displaying(int index) {
        }

        public void onItemClick(View view, int index) {
        }
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        removeAllViews();
        // Added back to front, so the front card is drawn last, on top.
        for (int i = STACK - 1; i >= 0; i--) {
            cards[i] = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            addView(cards[i]);
        }
        // The handler reads current at tap time, so it follows swipes without being set again.
        cards[0].setOnClickListener(v -> this.adapter.onItemClick(v, current));
        notifyDataSetChanged();
    }

    /** Binds the cards again, e.g. after the items changed. */
    public void notifyDataSetChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Clamps current into the item range; with zero items count - 1 is -1 and max gives 0, and
        // every card then goes GONE.
        current = Math.max(0, Math.min(current, count - 1));
        // Each card behind is shifted 12 dp further right and 8% smaller, so card 2 sits 24 dp
        // right at 84% size.
        float step = 12 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < STACK; i++) {
            View card = cards[i];
            // Cancelling first stops a running animation from moving the card after it has been
            // reset.
            card.animate().cancel();
            card.setVisibility(current + i < count ? VISIBLE : GONE);
            card.setTranslationX(step * i);
            card.setScaleX(1 - 0.08f * i);
            card.setScaleY(1 - 0.08f * i);
            if (current + i < count) {
                adapter.bindView(card, current + i);
            }
        }
        if (count > 0) {
            adapter.displaying(current);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        // Takes the gesture from a child, such as the clickable front card, only once the finger
        // has moved horizontally past the touch slop; shorter movements still reach the card's
        // click listener.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the gesture while the card is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Only the front card follows the finger; dx is measured from downX, which
                // interception recorded when a child took the down event.
                cards[0].setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag longer than a quarter of the width picks a neighbour: on a 400 px view,
                // dx below -100 moves to the next item, above 100 to the previous one, and
                // anything in between stays.
                int next = current + (dx < -getWidth() / 4f ? 1 : dx > getWidth() / 4f ? -1 : 0);
                // At either end next falls outside the items and current is kept;
                // notifyDataSetChanged then snaps the dragged card back in every case.
                if (next >= 0 && next < adapter.getItemCount()) {
                    current = next;
                }
                notifyDataSetChanged();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
