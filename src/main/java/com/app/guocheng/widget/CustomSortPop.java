/*
 * Fills the shared drop-down list with one filter's child options in a CustomSortAdapter. The
 * stored position marks the ticked option. A pick reports only the chosen bean, and the popup
 * stays open.
 */
package com.app.guocheng.widget;

import android.content.Context;

import com.app.guocheng.model.bean.SortEntity;
import com.app.guocheng.view.home.adapter.CustomSortAdapter;

import java.util.List;

/**
 * Drop-down list of one loan filter's options; the one named by setposition is ticked.
 */
public class CustomSortPop extends DropListPop {
    private OnItemClickListener onItemClickListener;

    public CustomSortPop(Context context) {
        super(context);
    }

    public interface OnItemClickListener {
        void onItemClick(SortEntity.SortBean.ChildSortBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setdata(final List<SortEntity.SortBean.ChildSortBean> list) {
        CustomSortAdapter adapter = new CustomSortAdapter(list);
        // position is read here, so setposition must come first; null if it was never set.
        adapter.setCheckPosition(position);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, i) -> {
            if (onItemClickListener != null) {
                // Looks up the bean by row index in the list given to setdata.
                onItemClickListener.onItemClick(list.get(i));
            }
        });
    }
}
