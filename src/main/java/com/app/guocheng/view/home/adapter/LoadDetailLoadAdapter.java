/*
 * Fills the shared item_load row with a loan product from a loan detail: its name, marker, amount
 * range, term and minimum rate. It also registers the apply button so taps on it reach the host
 * screen's child-click listener.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.app.guocheng.utils.SystemUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoadDetailLoadAdapter extends BaseQuickAdapter<LoadDetailEntity.ProductBean.ProductContet, BaseViewHolder> {
    public LoadDetailLoadAdapter(@Nullable List<LoadDetailEntity.ProductBean.ProductContet> data) {
        super(R.layout.item_load, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadDetailEntity.ProductBean.ProductContet item) {
        helper.setText(R.id.item_load_name, item.getProductName());
        helper.setVisible(R.id.iv_fan, "1".equals(item.getIsMaid()) ? true : false);
        // The range is the min and max amounts, each passed through SystemUtil.WanMoneyUtil and
        // joined with "~".
        helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" +
                SystemUtil.WanMoneyUtil(item.getMaxAmount()));
        helper.setText(R.id.item_load_dates, item.getTerm());
        // Here the rate gets a "%" suffix, so a minRate of "0.5" displays as "0.5%".
        helper.setText(R.id.item_load_feilvs, item.getMinRate() + "%");
        // Taps on the apply button are reported through the adapter's item-child-click listener
        // with this view id. The row's own click listener is not used for them.
        helper.addOnClickListener(R.id.item_load_apply);
    }
}
