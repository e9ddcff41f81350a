/*
 * Lists credit card products. Each row binds the product name, apply count, introduction and logo
 * into item_creditcard_layout.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductListEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreditCardCenterAdapter extends BaseQuickAdapter<ProductListEntity.ProdectListBean, BaseViewHolder> {
    public CreditCardCenterAdapter(@Nullable List<ProductListEntity.ProdectListBean> data) {
        super(R.layout.item_creditcard_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity.ProdectListBean item) {
        helper.setText(R.id.item_creditcard_name_tv,item.getProductName());
        // The apply count is passed to setText exactly as getApplyNum returns it.
        helper.setText(R.id.item_creditcard_count,item.getApplyNum());
        helper.setText(R.id.item_creditcard_content,item.getProductIntroduction());
        // The logo is loaded asynchronously by Glide, so each row's image may appear after its
        // text.
        Glide.with(mContext)
                .load(item.getLogo())
                .into((ImageView) helper.getView(R.id.item_creditcard_iv));

    }
}
