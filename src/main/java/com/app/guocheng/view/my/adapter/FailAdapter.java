/*
 * Binds selectable reason rows: it shows each item's dictName and sets the check state from the
 * item's check flag. Taps on the check view go out as item-child clicks.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.FailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FailAdapter extends BaseQuickAdapter<FailEntity.FailBean, BaseViewHolder> {

    public FailAdapter(@Nullable List<FailEntity.FailBean> data) {
        super(R.layout.item_fail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FailEntity.FailBean item) {
        helper.setText(R.id.tv_fail, item.getDictName());
        // The check state is read back from the bean on every bind, so a child-click listener must
        // update the bean's flag for a toggle to survive scrolling.
        helper.setChecked(R.id.check, item.isCheck());
        helper.addOnClickListener(R.id.check);

    }
}
