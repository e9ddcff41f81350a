/*
 * Binds each child product of the credit mall list to the shared item_load row: name, min~max
 * amount formatted by SystemUtil.WanMoneyUtil, term, minimum rate and logo. The apply view is
 * registered for child clicks, so the hosting screen handles applications.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HomeListEntity;
import com.app.guocheng.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 信贷商城- 信贷
 */

public class HomeLoadListAdapter extends BaseQuickAdapter<HomeListEntity.HomeListBean.ChildListBean, BaseViewHolder> {

    public HomeLoadListAdapter(@Nullable List<HomeListEntity.HomeListBean.ChildListBean> data) {
        super(R.layout.item_load, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListEntity.HomeListBean.ChildListBean item) {
        helper.setText(R.id.item_load_name, item.getProductName());
        // "1".equals needs no null check: iv_fan shows only when isMaid is exactly "1" and is
        // hidden for null or any other value.
        helper.setVisible(R.id.iv_fan, "1".equals(item.getIsMaid()));
        helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" + SystemUtil.WanMoneyUtil(item.getMaxAmount()));
        helper.setText(R.id.item_load_dates, item.getTerm());
        helper.setText(R.id.item_load_feilvs, item.getMinRate());
        helper.addOnClickListener(R.id.item_load_apply);
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
