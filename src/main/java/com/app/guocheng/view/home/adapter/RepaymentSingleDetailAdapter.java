/*
 * Shows the entries of a repayment plan's detail: issue number, planned time, type, amount and
 * status, one row per entry.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PlanDetailListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RepaymentSingleDetailAdapter extends BaseQuickAdapter<PlanDetailListEntity.PlanDetailBean, BaseViewHolder> {
    public RepaymentSingleDetailAdapter(@Nullable List<PlanDetailListEntity.PlanDetailBean> data) {
        super(R.layout.item_repaymentsingle_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanDetailListEntity.PlanDetailBean item) {
        helper.setText(R.id.tv_qishu, item.getIssueNum());
        helper.setText(R.id.tv_time, item.getPlanTime());
        helper.setText(R.id.tv_category, item.getTypeIdStr());
        // The amount is prefixed with the full-width "￥" and shown exactly as the bean gives it,
        // without the WanMoneyUtil conversion that other adapters apply.
        helper.setText(R.id.tv_money, "￥" + item.getAmount());
        helper.setText(R.id.tv_status, item.getStatStr());
    }
}
