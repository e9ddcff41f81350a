/*
 * Shows configuration entries as rows of item_creditbank_layout, each with the entry's name and a
 * logo that Glide fetches from the entry's logo URL.
 */
package com.app.guocheng.view.my.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CommenBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCommenAdapter extends BaseQuickAdapter<CommenBean, BaseViewHolder> {
    public MyCommenAdapter(@Nullable List<CommenBean> data) {
        super(R.layout.item_creditbank_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommenBean item) {
        helper.setText(R.id.tv_category, item.getConfName());
        // The text color is set on every bind, so a recycled row always ends up with this color
        // whatever item it showed before.
        helper.setTextColor(R.id.tv_category, Color.parseColor("#333333"));
        ImageView imageView = helper.getView(R.id.iv_category);
        Glide.with(mContext).load(item.getConfLogo()).into(imageView);
    }
}
