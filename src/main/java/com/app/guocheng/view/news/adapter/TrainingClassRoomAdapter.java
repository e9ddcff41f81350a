/*
 * Binds each training item to a card showing a rounded cover from its first mask picture, its
 * title and its view count.
 */
package com.app.guocheng.view.news.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description : 培训课堂
 */
public class TrainingClassRoomAdapter extends BaseQuickAdapter<NewsInfoEntity.NewInfoBean, BaseViewHolder> {
    public TrainingClassRoomAdapter(@Nullable List<NewsInfoEntity.NewInfoBean> data) {
        super(R.layout.item_trainingclass_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsInfoEntity.NewInfoBean newInfoBean) {
        // Rounds corners with a 10 pixel radius, the same as the other news adapters.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The item's mask image array must hold at least one entry, or indexing it throws.
        Glide.with(mContext).load(newInfoBean.getNewsMaskImage()[0]).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.tv_title, newInfoBean.getNewsTitle());
        baseViewHolder.setText(R.id.tv_readcount, newInfoBean.getNewsViewNum() + "人阅读");
    }
}
