/*
 * Shows the cities of a bank area as plain text rows, one region name per row.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankAreaEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectedBankCityListAdapter extends BaseQuickAdapter<BankAreaEntity.BankAreaBean.ChildBean, BaseViewHolder> {

    public SelectedBankCityListAdapter(@Nullable List<BankAreaEntity.BankAreaBean.ChildBean> data) {
        // Uses one fixed layout and keeps no click or selection state.
        super(R.layout.item_tv_city_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAreaEntity.BankAreaBean.ChildBean item) {
        helper.setText(R.id.tv_bank_name, item.getRegionName());
    }

}
