/*
 * Binds guide rows into a layout chosen by the caller. That layout must contain tv_guide_name,
 * tv_guide_content and iv_guide, and getRes is used as a drawable resource id for the image
 * background.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewGuideBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<NewGuideBean, BaseViewHolder> {

    public GuideAdapter(int layoutResId, @Nullable List<NewGuideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGuideBean item) {
        helper.setText(R.id.tv_guide_name, item.getName());
        helper.setText(R.id.tv_guide_content, item.getContent());
        ImageView iv_guide = helper.getView(R.id.iv_guide);
        iv_guide.setBackgroundResource(item.getRes());
    }
}
