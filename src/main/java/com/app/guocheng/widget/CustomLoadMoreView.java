/*
 * Supplies a load-more footer built in code rather than from a layout. It returns ids that point
 * at the loading and end views inside that footer. Both views are created hidden, and visibility
 * is then switched through those ids.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The lists' load-more row, built in code: a small spinner with "正在加载中..." while a page
 * loads, and "没有更多了" once the last page is in.
 */
public class CustomLoadMoreView extends LoadMoreView {
    /**
     * Generated per instance so the code-built views get unique ids that the overrides below
     * return.
     */
    private final int loadingId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public int getLayoutId() {
        // Zero because getView builds the row directly, so no layout resource is inflated.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }

    @Override
    public View getView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout row = new FrameLayout(context);
        // A fixed 40 dp row height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * context.getResources().getDisplayMetrics().density)));
        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingId);
        loading.setGravity(Gravity.CENTER);
        // Small built-in spinner style, followed by the loading text.
        loading.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        loading.addView(text(context, "  正在加载中..."));
        TextView end = text(context, "没有更多了");
        end.setId(endId);
        // Both children fill the same frame, so whichever is visible takes the whole row.
        row.addView(loading, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        row.addView(end, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Both start hidden; visibility is switched later through the ids above.
        loading.setVisibility(View.GONE);
        end.setVisibility(View.GONE);
        return row;
    }

    private static TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(13);
        t.setTextColor(0xff999999);
        t.setGravity(Gravity.CENTER);
        return t;
    }
}
