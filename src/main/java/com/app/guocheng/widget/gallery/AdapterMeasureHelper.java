/*
 * Sizing rules for the cards of a horizontal RecyclerView, called from an adapter's
 * onCreateViewHolder and onBindViewHolder. The first sets each card's width once, from the list's
 * width. The second sets the inner padding and gives only the first and last positions an outer
 * margin, so every card can scroll to the centre.
 */
package com.app.guocheng.widget.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card gallery: each card is as wide as the list minus room for the
 * neighbours to peek in at both sides, and the first and last cards get an outer margin so they
 * can still be centred.
 */
public class AdapterMeasureHelper {
    /** Gap between cards, and how much of a neighbour shows, in dp. */
    static final int PADDING = 8, PEEK = 20;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        // Before the list is laid out its width is 0, so the screen width is used instead. On a
        // 1080 px, density-3 screen a card is 1080 - 2*84 = 912 px.
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = width - 2 * dp(itemView, PADDING + PEEK);
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PADDING / 2);
        itemView.setPadding(padding, 0, padding, 0);
        // Half the gap plus the peek: on a density-3 screen the padding is 4 dp and the edge
        // margin is 72 px.
        int edge = dp(itemView, PADDING / 2 + PEEK);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Margins are set on every bind because a recycled view may have held the first or last
        // position before.
        lp.setMargins(position == 0 ? edge : 0, lp.topMargin, position == itemCount - 1 ? edge : 0, lp.bottomMargin);
        itemView.setLayoutParams(lp);
    }

    static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }
}
