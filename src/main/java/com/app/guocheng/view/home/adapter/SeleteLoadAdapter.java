/*
 * Shows dictionary entries in a popup list. The row at the stored position gets the primary colour
 * and every other row gets the category text colour.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadEvaluationEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeleteLoadAdapter extends BaseQuickAdapter<LoadEvaluationEntity.LoadEvaluationBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row appears selected until setPosition is called.
     */
    private int position;

    public SeleteLoadAdapter(@Nullable List<LoadEvaluationEntity.LoadEvaluationBean> data) {
        super(R.layout.item_selete_pop, data);
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh recolours both the old and the new selected row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadEvaluationEntity.LoadEvaluationBean item) {
        if (position == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.category_text_coloe));
        }
        helper.setText(R.id.tv_item, item.getDictName());
    }
}
