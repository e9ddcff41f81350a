/*
 * Fills the same item_load row layout with loan evaluation results. It shows the product name,
 * marker, amount range, term and minimum rate, and registers the apply button for child-click
 * callbacks.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadEvaliationEntity;
import com.app.guocheng.utils.SystemUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoadEvalListAdapter extends BaseQuickAdapter<LoadEvaliationEntity.LoadEvaliationBean, BaseViewHolder> {
    public LoadEvalListAdapter(@Nullable List<LoadEvaliationEntity.LoadEvaliationBean> data) {
        super(R.layout.item_load, data);
    }

    /**
     * 贷款评测加载列表
     */
    @Override
    protected void convert(BaseViewHolder helper, LoadEvaliationEntity.LoadEvaliationBean item) {
        // The marker shows only for an isMaid of exactly "1"; null or any other value hides it.
        helper.setVisible(R.id.iv_fan, "1".equals(item.getIsMaid()) ? true : false);
        helper.setText(R.id.item_load_name, item.getProductName());
        helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" +
                SystemUtil.WanMoneyUtil(item.getMaxAmount()));
        helper.setText(R.id.item_load_dates, item.getTerm());
        // Unlike the loan detail adapter, the rate is shown exactly as the bean supplies it, with
        // no "%" added.
        helper.setText(R.id.item_load_feilvs, item.getMinRate());
        // The host handles apply taps through the adapter's child-click listener.
        helper.addOnClickListener(R.id.item_load_apply);


    }
}
