/*
 * Renders team performance rows: for each TeamPerforBean, item_performance_layout shows the
 * product name and three figures as text.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.TeamPerformanEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamPerformanceAdapter extends BaseQuickAdapter<TeamPerformanEntity.TeamPerforBean, BaseViewHolder> {


    public TeamPerformanceAdapter(@Nullable List<TeamPerformanEntity.TeamPerforBean> data) {
        super(R.layout.item_performance_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamPerformanEntity.TeamPerforBean item) {
        helper.setText(R.id.tv_product,item.getProductName());
        // The view ids and getters do not pair by name: tv_income_amount gets getTotalNum,
        // tv_total_num gets getLoanNum and tv_total_money gets getTotalAmount.
        helper.setText(R.id.tv_income_amount,item.getTotalNum());
        helper.setText(R.id.tv_total_num,item.getLoanNum());
        helper.setText(R.id.tv_total_money,item.getTotalAmount());

    }
}
