/*
 * Fills item_myinfo_layout rows with each configuration entry's name and a logo that Glide loads
 * from the entry's logo URL.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CommenBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySettingAdapter extends BaseQuickAdapter<CommenBean, BaseViewHolder> {
    public MySettingAdapter(@Nullable List<CommenBean> data) {
        super(R.layout.item_myinfo_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommenBean item) {
        helper.setText(R.id.tv_name,item.getConfName());
        ImageView  imageView=helper.getView(R.id.iv_icon);
        // The logo URL goes straight to Glide, and Glide's request for this view takes the place
        // of the recycled row's earlier image.
        Glide.with(mContext).load(item.getConfLogo()).into(imageView);
    }
}
