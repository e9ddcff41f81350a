/*
 * Shows child sort entries by dict name and makes the check icon visible only on the row whose
 * name matches the selected name. Changing the selection takes effect when rows are next bound.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.SortEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomSortAdapter extends BaseQuickAdapter<SortEntity.SortBean.ChildSortBean, BaseViewHolder> {


    /**
     * Selected dict name, matched against each row's getDictName during binding.
     */
    private String position;

    public CustomSortAdapter(@Nullable List<SortEntity.SortBean.ChildSortBean> data) {
        super(R.layout.item_custom_pop, data);
    }

    public void setCheckPosition(String position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SortEntity.SortBean.ChildSortBean childSortBean) {
        viewHolder.setText(R.id.tv_item_custom_pop, childSortBean.getDictName());
        // Both branches set visibility explicitly because recycled row views otherwise keep the
        // icon state of their previous item.
        if (position.equals(childSortBean.getDictName())) {
            viewHolder.setVisible(R.id.iv_item_custom_pop, true);
        } else {
            viewHolder.setVisible(R.id.iv_item_custom_pop, false);
        }
    }

}
