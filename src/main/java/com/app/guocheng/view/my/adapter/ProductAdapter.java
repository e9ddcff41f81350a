/*
 * Lists product types by dictionary name and shows one row in a highlight color. Callers choose
 * that row with InitPosition, which then refreshes the whole list.
 */
package com.app.guocheng.view.my.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductTypeOrModBean.ProducTypeBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. The value -1 matches no row, so nothing is
     * highlighted until InitPosition is called.
     */
    private int Lastpostion = -1;

    public ProductAdapter(@Nullable List<ProductTypeOrModBean.ProducTypeBean> data) {
        super(R.layout.item_product, data);
    }

    public void InitPosition(int position) {
        Lastpostion = position;
        // Rebinding every row lets the row that was highlighted before go back to the default
        // #333333.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeOrModBean.ProducTypeBean item) {
        helper.setText(R.id.tv_product, item.getDictName());
        // This compares the holder's layout position in the RecyclerView, not an index into the
        // data list. For example, after InitPosition(2), only the row at position 2 turns #4582f0.
        if (helper.getLayoutPosition() == Lastpostion) {
            helper.setTextColor(R.id.tv_product, Color.parseColor("#4582f0"));
        } else {
            helper.setTextColor(R.id.tv_product, Color.parseColor("#333333"));
        }
    }
}
