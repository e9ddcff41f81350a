/*
 * Lists hot search keywords, writing each entry's dictionary name into the tv_name text of an
 * item_keyword_layout row; no click handling is set here.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HotListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KeyWordAdapter extends BaseQuickAdapter<HotListEntity.HotListBean,BaseViewHolder> {

    public KeyWordAdapter(@Nullable List<HotListEntity.HotListBean> data) {
        super(R.layout.item_keyword_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotListEntity.HotListBean item) {
        helper.setText(R.id.tv_name,item.getDictName());
    }
}
