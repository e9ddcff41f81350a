/*
 * Shows a ranked list of hot articles in one layout. convert first picks the rank marker from the
 * holder's layout position. It then fills the cover, title, publish time and view count, which do
 * not depend on rank.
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
 * Description : 热点
 */
public class TopArticleAdapter extends BaseQuickAdapter<NewsInfoEntity.NewInfoBean, BaseViewHolder> {
    public TopArticleAdapter(@Nullable List<NewsInfoEntity.NewInfoBean> data) {
        super(R.layout.item_hot_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsInfoEntity.NewInfoBean newInfoBean) {
        int layoutPosition = baseViewHolder.getLayoutPosition();
        // Positions 0, 1 and 2 hide the number and show a medal image, while later positions hide
        // the image and show the number. Every branch sets both views, so a recycled row never
        // keeps the other marker.
        switch (layoutPosition) {
            case 0:
                baseViewHolder.setVisible(R.id.tv_position, false);
                baseViewHolder.setVisible(R.id.iv_level, true);
                baseViewHolder.setImageResource(R.id.iv_level, R.drawable.levelone);
                break;
            case 1:
                baseViewHolder.setVisible(R.id.tv_position, false);
                baseViewHolder.setVisible(R.id.iv_level, true);
                baseViewHolder.setImageResource(R.id.iv_level, R.drawable.leveltwo);
                break;
            case 2:
                baseViewHolder.setVisible(R.id.tv_position, false);
                baseViewHolder.setVisible(R.id.iv_level, true);
                baseViewHolder.setImageResource(R.id.iv_level, R.drawable.levelthree);
                break;
            default:
                baseViewHolder.setVisible(R.id.tv_position, true);
                baseViewHolder.setVisible(R.id.iv_level, false);
                // Prints a 1-based rank, so layout position 3 shows 4. The addition runs left to
                // right, so 3 + 1 is summed before it is joined to the empty string.
                baseViewHolder.setText(R.id.tv_position, layoutPosition + 1 + "");
                break;
        }

        RequestOptions mRo = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The first mask image is read directly, so every item needs a non-empty image array.
        Glide.with(mContext).load(newInfoBean.getNewsMaskImage()[0]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.item_home_iv_news));
        baseViewHolder.setText(R.id.item_home_tv_news_title, newInfoBean.getNewsTitle());
        baseViewHolder.setText(R.id.item_home_tv_news_time, newInfoBean.getNewsPublishTm());
        baseViewHolder.setText(R.id.item_home_tv_news_count, newInfoBean.getNewsViewNum() + "人阅读");

    }
}
