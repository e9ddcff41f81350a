/*
 * Lists big-data products by name and price. The "see detail" and "use instructions" texts are
 * registered as child-click targets, so the host's child-click listener can tell which one was
 * tapped in which row.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BigDataProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BigDataCategoryAdapter extends BaseQuickAdapter<BigDataProductEntity.BigDataProductBean, BaseViewHolder> {
    public BigDataCategoryAdapter(@Nullable List<BigDataProductEntity.BigDataProductBean> data) {
        super(R.layout.item_big_category_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigDataProductEntity.BigDataProductBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The price is shown after a yuan sign, so a price of 19.9 appears as "￥19.9".
        helper.setText(R.id.tv_price,"￥"+item.getPrice());
        helper.addOnClickListener(R.id.tv_see_detail);
        helper.addOnClickListener(R.id.tv_Use_instructions);

    }
}
