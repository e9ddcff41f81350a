/*
 * Shows each special extended-module entry as an item_special row holding just its logo, which
 * Glide loads into iv_category.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSpecialModelAdapter extends BaseQuickAdapter<MainModuleEntity.ExtendModBean.ExtendBean, BaseViewHolder> {


    /**
     * The list is taken as a raw List, so its elements are expected to be ExtendBean entries when
     * convert receives them.
     */
    public HomeSpecialModelAdapter(@Nullable List data) {
        super(R.layout.item_special, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainModuleEntity.ExtendModBean.ExtendBean item) {
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_category));
    }
}
