/*
 * Lists offline resource names in a popup, one name per row. It uses the same row layout as the
 * loan selector but has no selection highlight.
 */
package com.app.guocheng.view.home.adapter;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.OffLineEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeleteOfflineAdapter extends BaseQuickAdapter<OffLineEntity.ResList, BaseViewHolder> {
    public SeleteOfflineAdapter(List<OffLineEntity.ResList> data) {
        super(R.layout.item_selete_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineEntity.ResList item) {
        helper.setText(R.id.tv_item, item.getResName());
    }
}
