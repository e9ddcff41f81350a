/*
 * Shows product links as a name and a logo in item_product_link rows, with a promotion button.
 * Logo loading casts the adapter's context to Activity.
 */
package com.app.guocheng.view.my.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductLinkEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductLinkAdapter extends BaseQuickAdapter<ProductLinkEntity.ProductLinkBean, BaseViewHolder> {
    public ProductLinkAdapter(@Nullable List<ProductLinkEntity.ProductLinkBean> data) {
        super(R.layout.item_product_link, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductLinkEntity.ProductLinkBean item) {
        helper.setText(R.id.tv_name,item.getProductName());
        GlideUtils.loadNoCirclePic((Activity) mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
        // Because bt_tuiguang is registered here, taps on it reach the host through the base
        // adapter's item-child-click callback and not through a listener in this class.
        helper.addOnClickListener(R.id.bt_tuiguang);
    }
}
