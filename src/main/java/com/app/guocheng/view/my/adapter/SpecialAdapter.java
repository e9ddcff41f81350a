/*
 * Shows each ImgUrlBean from a user's info as one layout_item_iv row, and Glide fills that row's
 * image view from the bean's URL.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.UserInfoEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecialAdapter extends BaseQuickAdapter<UserInfoEntity.UserInfoBean.ImgUrlBean, BaseViewHolder> {


    public SpecialAdapter(@Nullable List<UserInfoEntity.UserInfoBean.ImgUrlBean> data) {
        super(R.layout.layout_item_iv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.UserInfoBean.ImgUrlBean item) {
        // Glide is bound to mContext, the adapter's context, and loading into a reused view
        // replaces that view's earlier request.
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.iv_bigdatainfo));

    }
}
