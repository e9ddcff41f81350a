/*
 * Renders a mixed news feed in which each NewInfoBean picks one of five view types from its
 * newsType and newsMaskPos strings. convert then fills the image and text views of the matching
 * layout. Images come from the getNewsMaskImage array, except in type 5, which loads the logo. All
 * images go through Glide with rounded corners. Types 1 and 5 share item_home_news but fill it
 * differently: type 1 shows time and read count, while type 5 shows an issue total.
 */
package com.app.guocheng.view.home.adapter;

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

public class HomeArticleAdapter extends BaseQuickAdapter<NewsInfoEntity.NewInfoBean, BaseViewHolder> {

    public HomeArticleAdapter(List<NewsInfoEntity.NewInfoBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<NewsInfoEntity.NewInfoBean>() {
            @Override
            protected int getItemType(NewsInfoEntity.NewInfoBean newsInfo) {
                String newsType = newsInfo.getNewsType();
                String maskPos = newsInfo.getNewsMaskPos();
                // newsType "1" maps to type 1 with maskPos "1" and to type 3 with maskPos "3".
                // newsType "2" maps to 2, "3" maps to 4, and "4" maps to 5.
                if (newsType.equals("1")) {
                    if (maskPos.equals("1")) {
                        return 1;
                    } else if (maskPos.equals("3")) {
                        return 3;
                    }
                } else if (newsType.equals("2")) {
                    return 2;
                } else if (newsType.equals("3")) {
                    return 4;
                } else if (newsType.equals("4")) {
                    return 5;
                }
                // Every other combination falls back to type 1. This includes newsType "1" with a
                // maskPos other than "1" or "3": for example, newsType "1" with maskPos "2" gives
                // 1.
                return 1;
            }
        });
        //每一个type对应一个item
        getMultiTypeDelegate().registerItemType(1, R.layout.item_home_news)
                .registerItemType(2, R.layout.item_home_video_layout)
                .registerItemType(5, R.layout.item_home_news)
                .registerItemType(4, R.layout.item_home_article_layout)
                .registerItemType(3, R.layout.item_home_minddle_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsInfoEntity.NewInfoBean item) {
        String[] arryImg = item.getNewsMaskImage();
        int type = baseViewHolder.getItemViewType();
        // One options object per bind. Glide's RoundedCorners rounds every image in this row with
        // a 10-pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        switch (type) {
            case 1:
                // Type 1 reads only the first image, so the array must hold at least one entry.
                Glide.with(mContext).load(arryImg[0]).apply(options).into((ImageView) baseViewHolder.getView(R.id.item_home_iv_news));
                baseViewHolder.setText(R.id.item_home_tv_news_title, item.getNewsTitle());
                baseViewHolder.setText(R.id.item_home_tv_news_time, item.getNewsPublishTm());
                // For example, a view count of 30 shows as "30人阅读".
                baseViewHolder.setText(R.id.item_home_tv_news_count, item.getNewsViewNum() + "人阅读");
                break;
            case 2:
                Glide.with(mContext).load(arryImg[0]).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_bg_video));
                baseViewHolder.setText(R.id.tv_title, item.getNewsTitle());
                // The video row joins the read count and the publish time with four spaces in a
                // single text view.
                baseViewHolder.setText(R.id.tv_readcount, item.getNewsViewNum() + "人阅读" + "    " + item.getNewsPublishTm());
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_title, item.getNewsTitle());
                baseViewHolder.setText(R.id.tv_time, item.getNewsViewNum() + "人阅读" + "    " + item.getNewsPublishTm());
                // Type 3 indexes three slots. Each load is skipped when its slot is null, leaving
                // that ImageView's load untouched.
                if (arryImg[0] != null) {
                    Glide.with(mContext).load(arryImg[0]).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_one));
                }
                if (arryImg[1] != null) {
                    Glide.with(mContext).load(arryImg[1]).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_two));
                }
                if (arryImg[2] != null) {
                    Glide.with(mContext).load(arryImg[2]).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_three));
                }
                break;
            case 5:
                Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) baseViewHolder.getView(R.id.item_home_iv_news));
                baseViewHolder.setText(R.id.item_home_tv_news_title, item.getNewsTitle());
                // Uses the like count in the "共…期" label, so a likeNum of 12 shows "共12期".
                baseViewHolder.setText(R.id.item_home_tv_news_count, "共" + item.getLikeNum() + "期");
                break;
            case 4:
                // Type 4 uses its own layout, with the first mask image and the same "共…期" count
                // as type 5.
                Glide.with(mContext).load(arryImg[0]).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_article));
                baseViewHolder.setText(R.id.tv_count, "共" + item.getLikeNum() + "期");
                baseViewHolder.setText(R.id.tv_title, item.getNewsTitle());
                break;
        }
    }

}
