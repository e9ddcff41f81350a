/*
 * Shows offline quota options as selectable chips, laid out two to a row from a width given at
 * construction. The item view is resized when it is inflated, and convert highlights the row whose
 * adapter position equals mPosition.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.OffLineEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

/**
 * 选择线下额度适配器
 */
public class OffLineMoneyAdapter extends BaseQuickAdapter<OffLineEntity.ResList, BaseViewHolder> {
    /**
     * -1 means nothing is selected, because no adapter position is ever negative.
     */
    private int mPosition = -1;
    /**
     * The total width the chips are split across, in pixels.
     */
    private int mWidth;

    public OffLineMoneyAdapter(@Nullable List<OffLineEntity.ResList> data, int width) {
        super(R.layout.item_offline_money, data);
        this.mWidth = width;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        // Rebinds every row so that both the old and the new selection update their backgrounds.
        notifyDataSetChanged();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating against the parent without attaching gives the view the layout params from the
        // item XML. The width can then be overridden on the next lines.
        View rootView = mLayoutInflater.inflate(layoutResId, parent, false);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // For example, with a width of 1080 and a density of 3, 20dp is 60 pixels, so each chip is
        // 540 - 60 = 480 pixels wide.
        layoutParams.width = mWidth / 2 - ScreenUtils.dip2px(mContext, 20);
        rootView.setLayoutParams(layoutParams);
        return rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineEntity.ResList item) {
        // Each branch sets a background, so recycled chips never keep an old highlight.
        if (mPosition == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_bank_name, R.drawable.shape_load_bg);
        } else {
            helper.setBackgroundRes(R.id.ll_bank_name, R.drawable.bg_btn_black_shape);
        }
        helper.setText(R.id.tv_bank_name, item.getResName());
    }
}
