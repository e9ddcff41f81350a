/*
 * Binds the product entries of a loan detail into credit-card style rows that show the name,
 * applicant count, introduction and a marker icon. BaseQuickAdapter calls convert once for each
 * row it binds, passing that row's item.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoadDetailCardAdapter extends BaseQuickAdapter<LoadDetailEntity.ProductBean.ProductContet, BaseViewHolder> {
    public LoadDetailCardAdapter(@Nullable List<LoadDetailEntity.ProductBean.ProductContet> data) {
        super(R.layout.item_creditcard_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadDetailEntity.ProductBean.ProductContet item) {
        helper.setText(R.id.item_creditcard_name_tv, item.getProductName());
        // The applicant count is shown as the raw applyNum with 人 appended, for example 120
        // becomes "120人".
        helper.setText(R.id.item_creditcard_count, item.getApplyNum() + "人");
        helper.setText(R.id.item_creditcard_content, item.getProductIntroduction());
        // The marker shows only when isMaid is exactly "1". Calling equals on the literal means a
        // null isMaid simply hides the icon and cannot throw.
        helper.setVisible(R.id.iv_fan, "1".equals(item.getIsMaid()) ? true : false);

    }
}
