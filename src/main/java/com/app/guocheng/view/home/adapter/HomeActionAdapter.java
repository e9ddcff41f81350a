/*
 * Shows each child entry of a home section as a single image, loaded with Glide from its picture
 * URL. HomeAdapter creates this adapter and attaches its click handling.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HomeListEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeActionAdapter extends BaseQuickAdapter<HomeListEntity.HomeListBean.ChildListBean, BaseViewHolder> {

    public HomeActionAdapter(@Nullable List<HomeListEntity.HomeListBean.ChildListBean> data) {
        super(R.layout.item_action, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListEntity.HomeListBean.ChildListBean item) {
        // Glide ties the load to mContext and replaces any earlier request on the same recycled
        // ImageView, so a reused row does not show a stale picture.
        Glide.with(mContext).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_action));
    }
}
