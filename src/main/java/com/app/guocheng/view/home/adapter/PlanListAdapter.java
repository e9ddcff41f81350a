/*
 * Lists repayment plans with their total amount, rate, number of planned days, creation date and
 * status, one row per plan.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PlanListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanListAdapter extends BaseQuickAdapter<PlanListEntity.PlanListBean, BaseViewHolder> {
    public PlanListAdapter(@Nullable List<PlanListEntity.PlanListBean> data) {
        super(R.layout.item_plan_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListEntity.PlanListBean item) {
        helper.setText(R.id.tv_allamount, "总额度:" + item.getTotalAmount());
        helper.setText(R.id.tv_state, "费率:" + item.getPayRate());
        // The day count is the number of comma-separated entries in dateList, so "1,5,9" shows 3.
        // String.split drops trailing empty entries, so "1,5," gives 2, and an empty string gives
        // 1.
        helper.setText(R.id.tv_alldata, "计划天数:" + item.getDateList().split(",").length);
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_status, item.getStatStr());
    }
}
