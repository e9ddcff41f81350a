/*
 * Shows dictionary names as selectable chips and highlights the one whose adapter position equals
 * the stored tab index. setPosition changes that index and rebinds every row.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadEvaluationEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoadEvaluationAdapter extends BaseQuickAdapter<LoadEvaluationEntity.LoadEvaluationBean, BaseViewHolder> {

    /**
     * The index of the highlighted row. As an int field it starts at 0, so the first row is
     * highlighted until setPosition is called.
     */
    private int position;

    public LoadEvaluationAdapter(@Nullable List<LoadEvaluationEntity.LoadEvaluationBean> data) {
        super(R.layout.item_loadmoney, data);
    }

    public void setPosition(int currentTabPosition) {
        position = currentTabPosition;
        // A full refresh is needed because both the previously highlighted row and the newly
        // highlighted row must rebind with swapped backgrounds.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadEvaluationEntity.LoadEvaluationBean item) {
        // Each row sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight. For example, after setPosition(2) only the third row gets shape_load_bg.
        if (position == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_bank_name, R.drawable.shape_load_bg);
        } else {
            helper.setBackgroundRes(R.id.ll_bank_name, R.drawable.bg_btn_black_shape);
        }
        helper.setText(R.id.tv_bank_name, item.getDictName());
    }
}
