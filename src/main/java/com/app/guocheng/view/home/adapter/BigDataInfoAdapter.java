/*
 * Shows big-data product detail entries as logos only. Each row loads the item's logo into
 * iv_bigdatainfo with Glide, using the item_bigdatainfo_layout layout.
 */
package com.app.guocheng.view.home.adapter;

import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BigDataProductEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BigDataInfoAdapter extends BaseQuickAdapter<BigDataProductEntity.BigDataProductBean.bigDataProductDetailBean, BaseViewHolder> {
    public BigDataInfoAdapter(List<BigDataProductEntity.BigDataProductBean.bigDataProductDetailBean> listBeans) {
        super(R.layout.item_bigdatainfo_layout,listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigDataProductEntity.BigDataProductBean.bigDataProductDetailBean item) {
        // The logo value goes straight to Glide, which loads the image asynchronously into the
        // recycled ImageView.
        Glide.with(mContext)
                .load(item.getLogo())
                .into((ImageView) helper.getView(R.id.iv_bigdatainfo));
    }
}
