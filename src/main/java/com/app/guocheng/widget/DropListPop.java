/*
 * Base popup for the drop-down lists. It inflates layout_pop, exposes its RecyclerView and
 * position to subclasses, and sizes itself when shown. Subclasses build their adapter in setdata
 * from recyclerView and position. The one-argument showAsDropDown shrinks the popup to the space
 * below the anchor on API 24 and later.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.guocheng.R;

/**
 * Full-width list popup under an anchor, on layout_pop like PromotionHistoryPop. The shade below
 * the list closes it. position is the name of the row to tick; set it before setdata.
 */
abstract class DropListPop extends PopupWindow {
    /**
     * Package-private so subclasses can set their adapters on it.
     */
    final RecyclerView recyclerView;
    private final View shade;
    /**
     * Null until setposition is called; subclasses pass it to their adapter as is.
     */
    String position;

    DropListPop(Context context) {
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_pop, null);
        recyclerView = popView.findViewById(R.id.recyclerview_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shade = popView.findViewById(R.id.view);
        // The shade sits below the list, so a tap outside the rows closes the popup.
        shade.setOnClickListener(v -> dismiss());
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable, so back and outside taps also dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setposition(String position) {
        this.position = position;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 a full-height popup would cover the anchor; it gets the space below instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // rect.bottom is the anchor's bottom edge in screen pixels; with a 1920 px screen and
            // bottom 300, the popup gets 1620 px.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            // Shown here because the shade now fills just the area below the anchor.
            shade.setVisibility(View.VISIBLE);
        }
        super.showAsDropDown(anchor);
    }
}
