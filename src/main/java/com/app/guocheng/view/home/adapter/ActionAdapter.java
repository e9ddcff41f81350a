/*
 * Shows action entries as image-only rows in the item_action layout, loading each entry's picture
 * URL into iv_action with Glide.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ActionEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActionAdapter extends BaseQuickAdapter<ActionEntity.ActionBean,BaseViewHolder> {
    public ActionAdapter(@Nullable List<ActionEntity.ActionBean> data) {
        super(R.layout.item_action, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionEntity.ActionBean item) {
        // mContext is the context supplied by the base adapter, so this Glide request is tied to
        // it.
        Glide.with(mContext)
                .load(item.getPicUrl())
                .into((ImageView) helper.getView(R.id.iv_action));
    }
}
