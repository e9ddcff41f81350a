/*
 * Shows each string of a plain list in the tv_pop text of item_pop, for example as choices in a
 * popup list.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmploymentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmploymentAdapter(@Nullable List<String> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pop, item);
    }
}
