/*
 * Shows BankListEntity.BankBean entries as rows of item_seletect_bank_layout, with each row
 * displaying just the bank's name.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeletectSysBankListAdapter extends BaseQuickAdapter<BankListEntity.BankBean, BaseViewHolder> {


    public SeletectSysBankListAdapter(@Nullable List<BankListEntity.BankBean> data) {
        // A null list is allowed, and BaseQuickAdapter then starts from its own empty list.
        super(R.layout.item_seletect_bank_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListEntity.BankBean item) {
        helper.setText(R.id.tv_bank_name,item.getBankName());

    }
}
