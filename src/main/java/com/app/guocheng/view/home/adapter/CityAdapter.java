/*
 * Lists cities by region name with an optional letter header above each one. The caller supplies
 * the row layout, which must contain tv_name, tv_letter and a view with the id view.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CityEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityEntity.CityBean, BaseViewHolder> {

    public CityAdapter(int layoutResId, @Nullable List<CityEntity.CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity.CityBean item) {
        helper.setText(R.id.tv_name, item.getRegionName());

        TextView tvLetter = helper.getView(R.id.tv_letter);
        View view = helper.getView(R.id.view);
        // Both branches set the header and divider visibility because rows are reused; otherwise a
        // header from an earlier row could stay visible. For example, the first city under "B"
        // shows "B", and the next city hides the header.
        if (item.getLetter()) {
            tvLetter.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_letter, item.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }
}
