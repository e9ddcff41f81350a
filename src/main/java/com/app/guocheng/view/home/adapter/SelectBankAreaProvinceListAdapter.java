/*
 * Lists provinces with single selection, keeping a checked flag per position in a
 * SparseBooleanArray. convert reads that flag to show or hide the check mark. setItemChecked moves
 * the check from the last position to the new one and refreshes the list.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankAreaEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectBankAreaProvinceListAdapter extends BaseQuickAdapter<BankAreaEntity.BankAreaBean, BaseViewHolder> {

    /**
     * -1 means no position has been checked yet.
     */
    private int mLastCheckedPosition = -1;
    private SparseBooleanArray mBooleanArray;

    public SelectBankAreaProvinceListAdapter(@Nullable List<BankAreaEntity.BankAreaBean> data) {
        super(R.layout.item_default_bank_list, data);
        // data must be non-null, since its size sets the array's initial capacity. Positions
        // absent from the array read as false.
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAreaEntity.BankAreaBean item) {
        helper.setVisible(R.id.item_ivright, mBooleanArray.get(helper.getAdapterPosition()));
        helper.setText(R.id.tv_bank_name, item.getRegionName());

    }

    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

}
