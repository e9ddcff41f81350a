/*
 * Binds equity rows, showing the name and description and loading the logo URL into iv_icon with
 * Glide. The Glide load is tied to the adapter's context.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.EquityEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EquityAdapter extends BaseQuickAdapter<EquityEntity.EquityBean, BaseViewHolder> {

    public EquityAdapter(@Nullable List<EquityEntity.EquityBean> data) {
        super(R.layout.item_equity_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityEntity.EquityBean item) {


        helper.setText(R.id.tv_title, item.getEquityName());
        helper.setText(R.id.tv_content, item.getEquityDesc());

        Glide.with(mContext).load(item.getEquityLogo()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
