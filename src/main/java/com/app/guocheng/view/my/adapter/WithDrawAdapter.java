/*
 * Binds withdrawal records to item_withdraw_layout rows, showing account type, apply time, amount
 * and status name as text, then picking an icon by account type.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.WithDrawEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithDrawAdapter extends BaseQuickAdapter<WithDrawEntity.WithDrawBean, BaseViewHolder> {


    public WithDrawAdapter(@Nullable List<WithDrawEntity.WithDrawBean> data) {
        super(R.layout.item_withdraw_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawEntity.WithDrawBean item) {
        helper.setText(R.id.tv_withdrawname, item.getAccountType());
        helper.setText(R.id.tv_withdrawtime, item.getApplyTime());
        helper.setText(R.id.tv_withdraw_money, item.getAmount());
        helper.setText(R.id.tv_withdraw_status, item.getStatusName());
        // getAccountType must not be null here. The 支付宝 text gets blue_zhifubao, the 银行卡 text gets
        // blue_tixainyhk, and any other type keeps the reused view's earlier icon.
        if (item.getAccountType().equals("支付宝")) {
            helper.setImageResource(R.id.iv_withdraw, R.drawable.blue_zhifubao);
        } else if (item.getAccountType().equals("银行卡")) {
            helper.setImageResource(R.id.iv_withdraw, R.drawable.blue_tixainyhk);

        }

    }
}
