/*
 * Lists the single installments of a plan order. Each row shows amount, time, status text and the
 * installment number exactly as the item's getters return them.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CompanyOrderDetailEntitiy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyOrderDetailAdapter extends BaseQuickAdapter<CompanyOrderDetailEntitiy.CompanyOrderDetail, BaseViewHolder> {
    public CompanyOrderDetailAdapter(@Nullable List<CompanyOrderDetailEntitiy.CompanyOrderDetail> data) {
        super(R.layout.item_companyorderdetail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyOrderDetailEntitiy.CompanyOrderDetail item) {
        // The values are set with no formatting, so any currency or date formatting has to come
        // already in the item's strings.
        helper.setText(R.id.tv_money, item.getAmount());
        helper.setText(R.id.tv_time, item.getCrtTm());
        helper.setText(R.id.tv_status, item.getStatStr());
        helper.setText(R.id.tv_date, item.getNounNum());//第几期
    }
}
