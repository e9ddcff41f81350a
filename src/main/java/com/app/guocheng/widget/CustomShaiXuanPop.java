/*
 * Fills the shared drop-down list with product sort entries in a CustomShaiXuanAdapter. The stored
 * position marks the ticked entry. A pick reports the row index and its entry, and the popup stays
 * open unless the listener dismisses it.
 */
package com.app.guocheng.widget;

import android.content.Context;

import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.view.home.adapter.CustomShaiXuanAdapter;

import java.util.List;

/**
 * Drop-down list of product sort options; the one named by setposition is ticked. A pick reports
 * its index and entry.
 */
public class CustomShaiXuanPop extends DropListPop {
    private OnItemClickListener onItemClickListener;

    public CustomShaiXuanPop(Context context) {
        super(context);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ProductTypeOrModBean.ProductSortBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setdata(final List<ProductTypeOrModBean.ProductSortBean> list) {
        CustomShaiXuanAdapter adapter = new CustomShaiXuanAdapter(list);
        // Reads position now, so setposition must be called before setdata.
        adapter.setCheckPosition(position);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, i) -> {
            if (onItemClickListener != null) {
                // The same index selects the entry from the list passed in, so the list must not
                // change order after setdata.
                onItemClickListener.onItemClick(i, list.get(i));
            }
        });
    }
}
