/*
 * Renders product sort entries as text rows and marks one row with a check icon: the row whose
 * dict name equals the string last given to setCheckPosition. setCheckPosition does not refresh
 * rows already on screen, so the caller must rebind them to move the mark.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomShaiXuanAdapter extends BaseQuickAdapter<ProductTypeOrModBean.ProductSortBean, BaseViewHolder> {

    /**
     * Holds a dict name, not an index. convert compares it with each row's name by string
     * equality.
     */
    private String position;

    public CustomShaiXuanAdapter(@Nullable List<ProductTypeOrModBean.ProductSortBean> data) {
        super(R.layout.item_custom_pop, data);
    }


    public void setCheckPosition(String position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ProductTypeOrModBean.ProductSortBean productSortBean) {
        viewHolder.setText(R.id.tv_item_custom_pop, productSortBean.getDictName());
        if (position.equals(productSortBean.getDictName())) {
            viewHolder.setVisible(R.id.iv_item_custom_pop, true);
        } else {
            viewHolder.setVisible(R.id.iv_item_custom_pop, false);
        }
    }
}
