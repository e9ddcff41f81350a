/*
 * Renders debit orders as cards whose header colour, status label, amount caption and time caption
 * depend on the stat code. Code "30" shows a red failed state and "31" a green completed state.
 * Any other code shows a blue state whose status button can be tapped to start the debit. Order
 * number, customer name and phone are filled for every row.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.OrderListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SingleOrderListAdapter extends BaseQuickAdapter<OrderListEntity.OrderListBean, BaseViewHolder> {

    public SingleOrderListAdapter(@Nullable List<OrderListEntity.OrderListBean> data) {
        super(R.layout.item_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity.OrderListBean item) {
        String stat = item.getStat();
        // Holders are recycled, so the listener and clickability are cleared first. Only the last
        // branch registers the click again, so failed and completed rows do not keep a tappable
        // button from an earlier item.
        helper.getView(R.id.tv_status).setOnClickListener(null);
        helper.getView(R.id.tv_status).setClickable(false);
        // stat must be non-null, because equals is called on it.
        if (stat.equals("30")) {
            helper.setBackgroundColor(R.id.rv_title, Color.parseColor("#f35857"));
            helper.setText(R.id.tv_status, "扣款异常");
            helper.setText(R.id.tv_amount, "预计扣款金额");
            helper.setText(R.id.tv_creattime, "扣款时间: " + item.getCrtTm());
            helper.setText(R.id.tv_money, " ￥" + item.getAmount()).setTextColor(R.id.tv_money, Color.parseColor("#f35857"));
            helper.setTextColor(R.id.tv_status, Color.parseColor("#f35857")).setBackgroundRes(R.id.tv_status, R.drawable.shape_apply_fail);
        } else if (stat.equals("31")) {
            helper.setBackgroundColor(R.id.rv_title, Color.parseColor("#009c96"));
            helper.setText(R.id.tv_status, "扣款完成");
            helper.setText(R.id.tv_amount, "实际扣款金额");
            helper.setText(R.id.tv_creattime, "扣款时间: " + item.getCrtTm());
            helper.setText(R.id.tv_money, " ￥" + item.getAmount()).setTextColor(R.id.tv_money, Color.parseColor("#009b97"));
            helper.setTextColor(R.id.tv_status, Color.parseColor("#009b97")).setBackgroundRes(R.id.tv_status, R.drawable.shape_apply_success);
        } else {
            helper.setBackgroundColor(R.id.rv_title, Color.parseColor("#4582f0"));
            helper.setText(R.id.tv_status, "点击扣款");
            helper.setText(R.id.tv_amount, "预计扣款金额");
            helper.setText(R.id.tv_creattime, "签约时间: " + item.getCrtTm());
            helper.setText(R.id.tv_money, " ￥" + item.getAmount()).setTextColor(R.id.tv_money, Color.parseColor("#4582f0"));
            helper.addOnClickListener(R.id.tv_status);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ffffff")).setBackgroundRes(R.id.tv_status, R.drawable.shape_apply_ing);
        }
        // Code "40" also shows a remark, even though it falls into the blue tappable branch above.
        // For example, stat "40" shows the click-to-debit label plus its reason, while "31" clears
        // the remark.
        if (stat.equals("30") || stat.equals("40")) {
            helper.setText(R.id.tv_remark, "异常原因: " + item.getRemark());
        } else {
            // Setting empty text keeps a recycled row from showing the previous item's reason.
            helper.setText(R.id.tv_remark, "");
        }
        helper.setText(R.id.tv_order, "扣款订单号: " + item.getExternalRefNumber());
        helper.setText(R.id.tv_ordername, "客户姓名: " + item.getCardHolderName());
        helper.setText(R.id.tv_orderphone, "联系方式: " + item.getPhoneNO());
    }
}
