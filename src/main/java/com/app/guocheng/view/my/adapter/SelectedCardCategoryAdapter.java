/*
 * Binds each CardCategoryBean to one row of item_category_layout, where the only thing shown is
 * the bean's category text in tv_card_category.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CardCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectedCardCategoryAdapter extends BaseQuickAdapter<CardCategoryBean, BaseViewHolder> {


    public SelectedCardCategoryAdapter(@Nullable List<CardCategoryBean> data) {
        super(R.layout.item_category_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardCategoryBean item) {
        // BaseQuickAdapter calls convert on every bind, so a recycled row always has its text
        // overwritten.
        helper.setText(R.id.tv_card_category,item.getCategory());

    }
}
