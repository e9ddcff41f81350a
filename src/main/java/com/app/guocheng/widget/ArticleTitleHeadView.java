/*
 * Builds one tappable TextView per title bean inside a single horizontal LinearLayout. Each view's
 * click listener opens the article list for that bean.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.view.news.activity.TopArticleActicity;

import java.util.List;

/**
 * Row of article type names of the finance classroom, scrolling sideways. A tap opens that type's
 * list in TopArticleActicity (extras "formCode" = dictId, "name" = dictName).
 */
public class ArticleTitleHeadView extends HorizontalScrollView {
    /**
     * A HorizontalScrollView holds only one child, so every title goes into this row.
     */
    private final LinearLayout row;

    public ArticleTitleHeadView(Context context) {
        this(context, null);
    }

    public ArticleTitleHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row);
    }

    public void initDate(List<LoadBussinessEntity.LoadBusinessTitleBean> list) {
        // Clearing first means a repeated initDate replaces the titles rather than appending to
        // them.
        row.removeAllViews();
        // 12 dp in pixels, truncated; at density 3.0 this is 36 px on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // A null list leaves the row empty and does not throw.
        for (int i = 0; list != null && i < list.size(); i++) {
            // Captured per item, so each listener opens its own bean's dictId and dictName.
            final LoadBussinessEntity.LoadBusinessTitleBean bean = list.get(i);
            TextView t = new TextView(getContext());
            t.setText(bean.getDictName());
            t.setTextSize(15);
            t.setTextColor(0xff333333);
            t.setPadding(pad, pad, pad, pad);
            t.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), TopArticleActicity.class);
                intent.putExtra("formCode", bean.getDictId());
                intent.putExtra("name", bean.getDictName());
                getContext().startActivity(intent);
            });
            row.addView(t);
        }
    }
}
