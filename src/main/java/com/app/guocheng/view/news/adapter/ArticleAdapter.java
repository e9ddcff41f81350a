/*
 * Binds news items into rows with five layouts. The multi-type delegate set in the constructor
 * turns each item's news type and mask position strings into a view type and registers one layout
 * per type. convert then reads the holder's view type and fills that layout. Types 1 and 5 share a
 * layout, so convert fills the same view ids for both but loads a different image and count text.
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
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<NewsInfoEntity.NewInfoBean, BaseViewHolder> {
    public ArticleAdapter(@Nullable List<NewsInfoEntity.NewInfoBean> data) {
        super(data);
        // The delegate must be set first, because the registration chain below calls
        // registerItemType on the delegate returned by getMultiTypeDelegate.
        setMultiTypeDelegate(new MultiTypeDelegate<NewsInfoEntity.NewInfoBean>() {
            @Override
            protected int getItemType(NewsInfoEntity.NewInfoBean newInfoBean) {
                // Defaults to 1, so any news type outside 1 to 4 uses the single-image layout. So
                // does a type 1 item whose mask position is neither 1 nor 3: type 1 with mask
                // position 2 stays 1. Both strings need to be non-null, since equals is called on
                // them.
                int type = 1;
                String newsType = newInfoBean.getNewsType();
                String maskPos = newInfoBean.getNewsMaskPos();
                // News type 1 picks its layout by mask position: 1 gives the single-image row and
                // 3 gives the three-image row.
                if (newsType.equals("1")) {
                    if (maskPos.equals("1")) {
                        type = 1;
                    } else if (maskPos.equals("3")) {
                        type = 3;
                    }


                } else if (newsType.equals("2")) {
                    // Past news type 2 the numbers shift: news type 3 maps to view type 4 and news
                    // type 4 maps to view type 5.
                    type = 2;
                } else if (newsType.equals("3")) {
                    type = 4;
                } else if (newsType.equals("4")) {
                    type = 5;
                }
                return type;

            }
        });
        // Every value getItemType can return has a layout here; 1 and 5 both use item_home_new.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_home_new)
                .registerItemType(2, R.layout.item_video_layout)
                .registerItemType(5, R.layout.item_home_new)
                .registerItemType(4, R.layout.item_article_layout)
                .registerItemType(3, R.layout.item_minddle_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsInfoEntity.NewInfoBean newInfoBean) {
        //根据条目布局展示不同的数据
        int itemViewType = baseViewHolder.getItemViewType();
        // View types 1 to 4 read image URLs from this array, so it needs at least one entry, and
        // type 3 reads three. Type 5 loads the logo instead.
        String[] maskPics = newInfoBean.getNewsMaskImage();
        // Built once per bind and reused by each Glide load below, rounding corners with a 10
        // pixel radius.
        RequestOptions mRo = RequestOptions.bitmapTransform(new RoundedCorners(10));
        switch (itemViewType) {
            case 1:
                Glide.with(mContext).load(maskPics[0]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.item_home_iv_news));
                baseViewHolder.setText(R.id.item_home_tv_news_title, newInfoBean.getNewsTitle());
                baseViewHolder.setText(R.id.item_home_tv_news_time, newInfoBean.getNewsPublishTm());
                baseViewHolder.setText(R.id.item_home_tv_news_count, newInfoBean.getNewsViewNum() + "人阅读");
                break;
            case 2:
                Glide.with(mContext).load(maskPics[0]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.iv_bg_video));
                baseViewHolder.setText(R.id.tv_title, newInfoBean.getNewsTitle());
                // Video rows join the view count and publish time into one text, separated by four
                // spaces.
                baseViewHolder.setText(R.id.tv_readcount, newInfoBean.getNewsViewNum() + "人阅读" + "    " + newInfoBean.getNewsPublishTm());
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_title, newInfoBean.getNewsTitle());
                baseViewHolder.setText(R.id.tv_time, newInfoBean.getNewsViewNum() + "人阅读" + "    " + newInfoBean.getNewsPublishTm());
                // Each of the three slots loads only when its URL is non-null; otherwise that
                // ImageView is left untouched.
                if (maskPics[0]!=null){
                    Glide.with(mContext).load(maskPics[0]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.iv_one));
                }
                if (maskPics[1]!=null){
                    Glide.with(mContext).load(maskPics[1]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.iv_two));
                }
                if (maskPics[2]!=null){
                    Glide.with(mContext).load(maskPics[2]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.iv_three));
                }
                break;
            case 4:
                Glide.with(mContext).load(maskPics[0]).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.iv_article));
                // Types 4 and 5 show the like count between a fixed prefix and suffix, not the
                // view count.
                baseViewHolder.setText(R.id.tv_count, "共" + newInfoBean.getLikeNum() + "期");
                baseViewHolder.setText(R.id.tv_title, newInfoBean.getNewsTitle());
                break;
            case 5:
                // Type 5 reuses the view ids of type 1 but loads getLogo rather than the first
                // mask image.
                Glide.with(mContext).load(newInfoBean.getLogo()).apply(mRo).into((ImageView) baseViewHolder.getView(R.id.item_home_iv_news));
                baseViewHolder.setText(R.id.item_home_tv_news_title, newInfoBean.getNewsTitle());
                baseViewHolder.setText(R.id.item_home_tv_news_count, "共" + newInfoBean.getLikeNum() + "期");
                break;
        }
    }
}
