/*
 * Binds a city list whose rows can show a letter index header above the city name. The caller
 * supplies the row layout.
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

public class SeleteHouseCityAdapter extends BaseQuickAdapter<CityEntity.CityBean, BaseViewHolder> {

    /**
     * The supplied layout must contain tv_name, tv_letter and view, because convert looks all
     * three up.
     */
    public SeleteHouseCityAdapter(int layoutResId, @Nullable List<CityEntity.CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity.CityBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_letter = helper.getView(R.id.tv_letter);
        View view = helper.getView(R.id.view);
        // Both branches set visibility for the letter and divider, so a recycled row never keeps a
        // header from the item bound before it.
        if (item.getLetter()) {
            tv_letter.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_letter, item.getSortLetters());
        } else {
            tv_letter.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }
}
