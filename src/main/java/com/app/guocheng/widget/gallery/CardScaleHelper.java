/*
 * Snaps a horizontal RecyclerView to one centred item with a PagerSnapHelper, and scales each
 * visible child's height by its distance from the list's centre. scale runs after every scroll and
 * once after the next layout pass, so the cards are scaled before the user first scrolls.
 */
package com.app.guocheng.widget.gallery;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal list behave as a card gallery: a fling stops with one card centred, and cards
 * shrink to 90% height as they move away from the centre. The list must have no fling listener
 * yet.
 */
public class CardScaleHelper {
    private static final float MIN_SCALE = 0.9f;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scale(rv);
            }
        });
        recyclerView.post(() -> scale(recyclerView));
    }

    private static void scale(RecyclerView rv) {
        float center = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            // A card one full width or more from the centre reaches the 0.9 minimum, and one half
            // a width away gets 0.95. Math.max avoids dividing by a zero width.
            float fraction = Math.min(1f, distance / Math.max(1, child.getWidth()));
            child.setScaleY(1 - (1 - MIN_SCALE) * fraction);
        }
    }
}
