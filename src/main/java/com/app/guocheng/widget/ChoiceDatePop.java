/*
 * Shows a popup whose content is a full-screen FrameLayout shade with a centred seven-column grid
 * of day numbers. setposition stores the day to mark, and setdata builds the 31 day strings and
 * the adapter. setdata reads the stored position when it runs, so setposition must be called
 * first. A grid pick calls the caller's listener with that day's text, and the popup stays open
 * unless the listener dismisses it.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.app.guocheng.view.home.adapter.PopDateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup with a grid of the days of a month, "1" to "31", over a dark shade; the day
 * named by setposition is marked. A pick reports the day's text; a tap on the shade closes it.
 */
public class ChoiceDatePop extends PopupWindow {
    private final RecyclerView recyclerView;
    /**
     * Starts empty so the adapter gets a non-null value even if setposition is never called.
     */
    private String position = "";
    private OnItemClickListener onItemClickListener;

    public ChoiceDatePop(Context context) {
        FrameLayout shade = new FrameLayout(context);
        // Taps on the grid's items are handled by the adapter, so only taps on the shade around
        // the grid dismiss.
        shade.setOnClickListener(v -> dismiss());
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        // Seven columns put the 31 days in five rows: four full rows of 7, then 3.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        // 20 dp side margins keep the white grid inset from the screen edges.
        int margin = (int) (20 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.setMargins(margin, 0, margin, 0);
        shade.addView(recyclerView, lp);
        setContentView(shade);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half-transparent black behind the shade gives the dim backdrop.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Focusable, so the back key closes the popup.
        setFocusable(true);
    }

    public interface OnItemClickListener {
        void onItemClick(String date);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The day to mark, as the text of a day ("1" to "31"); null marks none. */
    public void setposition(String position) {
        this.position = position == null ? "" : position;
    }

    /**
     * Rebuilds the list and adapter on each call, so the mark follows the latest setposition.
     */
    public void setdata() {
        final List<String> days = new ArrayList<>();
        for (int d = 1; d <= 31; d++) {
            days.add(String.valueOf(d));
        }
        PopDateAdapter adapter = new PopDateAdapter(days);
        adapter.setCheckPosition(position);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, i) -> {
            if (onItemClickListener != null) {
                // Grid index maps to its day, so index 0 reports "1" and index 30 reports "31".
                onItemClickListener.onItemClick(days.get(i));
            }
        });
    }
}
