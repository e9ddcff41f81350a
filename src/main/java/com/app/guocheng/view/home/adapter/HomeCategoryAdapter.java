/*
 * Binds each main-module entry to an item_home_category row, loading only its logo into the
 * iv_category image with Glide; no text is shown.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<MainModuleEntity.ManModeleBean.MainBean, BaseViewHolder> {

    public HomeCategoryAdapter(@Nullable List<MainModuleEntity.ManModeleBean.MainBean> data) {
        super(R.layout.item_home_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainModuleEntity.ManModeleBean.MainBean item) {
        RequestOptions options = new RequestOptions();
        // Skipping the memory cache and using DiskCacheStrategy.NONE makes Glide fetch the logo
        // again on every bind, with image_placeholder showing until it arrives.
        options.skipMemoryCache(true).placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_category));
    }


}
