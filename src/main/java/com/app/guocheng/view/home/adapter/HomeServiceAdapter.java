/*
 * Binds each extended-module service entry to the same item_home_category row used for categories,
 * showing only its logo. A private helper can read the screen width in pixels from the window
 * manager's default display.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 服务apdater
 */

public class HomeServiceAdapter extends BaseQuickAdapter<MainModuleEntity.ExtendModBean.ExtendBean, BaseViewHolder> {

    public HomeServiceAdapter(@Nullable List<MainModuleEntity.ExtendModBean.ExtendBean> data) {
        super(R.layout.item_home_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainModuleEntity.ExtendModBean.ExtendBean item) {
        RequestOptions options = new RequestOptions();
        // With no memory or disk caching, each bind reloads the logo and shows image_placeholder
        // until it loads.
        options.skipMemoryCache(true).placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_category));
    }

    /**
     * Returns DisplayMetrics.widthPixels of the default display as a float, for example 1080.0 on
     * a screen 1080 pixels wide; mContext must already be set when it runs.
     */
    private float getWindowWeidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        float weight = dm.widthPixels;
        return weight;
    }


}
