/*
 * Binds guide entries to a layout the caller supplies. It sets each entry's drawable resource as
 * the iv_function background and fills the title and content texts, so the layout must contain
 * those three views.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewGuideBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendedFunctionAdapter extends BaseQuickAdapter<NewGuideBean, BaseViewHolder> {
    public RecommendedFunctionAdapter(int layoutResId, @Nullable List<NewGuideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  NewGuideBean item) {
        // getRes supplies a resource id that is applied directly as the background, so no image is
        // loaded asynchronously.
        helper.setBackgroundRes(R.id.iv_function,item.getRes());
        helper.setText(R.id.tv_function_title,item.getName());
        helper.setText(R.id.tv_function_content,item.getContent());
    }
}
