/*
 * Renders each ConstrucationBean as one text row in the item_pop layout, showing its name.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConstrucationAdapter extends BaseQuickAdapter<ConstrucationBean, BaseViewHolder> {
    public ConstrucationAdapter(@Nullable List<ConstrucationBean> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstrucationBean item) {
        // Only the name is bound; the adapter adds no click targets, so any tap handling comes
        // from listeners set on the adapter.
        helper.setText(R.id.tv_pop,item.getName());
    }
}
