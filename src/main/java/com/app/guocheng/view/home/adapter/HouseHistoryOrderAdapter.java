/*
 * Binds each house valuation history order to an item_estimatedhistory_layout row: order number,
 * address, area, unit price, total price, time and status name. The status code decides whether a
 * paid amount is shown and which colour the status text takes.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HouseHistoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseHistoryOrderAdapter extends BaseQuickAdapter<HouseHistoryEntity.HousHistoryBean, BaseViewHolder> {

    public HouseHistoryOrderAdapter(@Nullable List<HouseHistoryEntity.HousHistoryBean> data) {
        super(R.layout.item_estimatedhistory_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseHistoryEntity.HousHistoryBean item) {
        helper.setText(R.id.tv_order, item.getOrderNo());
        helper.setText(R.id.tv_home_name, item.getAddress());
        // The build area is followed by "平方", so 89 shows as 89平方.
        helper.setText(R.id.tv_home_cengshi, item.getBuildArea() + "平方");
        helper.setText(R.id.tv_price, item.getUnitPrice());
        helper.setText(R.id.tv_all_price, item.getTotalPrice());
        helper.setText(R.id.tv_time, item.getCrtTime());
        helper.setText(R.id.tv_status, item.getOrderStatusName());
        // getOrderStatus must be non-null. "0" marks an unpaid order, which hides tv_money and
        // colours the status red. Any other code counts as completed and shows the amount with the
        // status in blue, e.g. a payAmount of 99 shows as ￥99. Visibility is set in both branches
        // because rows are recycled.
        if (item.getOrderStatus().equals("0")) {
            //待付款
            helper.setVisible(R.id.tv_money, false);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#fc4e4e"));
        } else {
            //已完成
            helper.setVisible(R.id.tv_money, true);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#4582f0"));
            helper.setText(R.id.tv_money, "￥" + item.getPayAmount());
        }
    }
}
