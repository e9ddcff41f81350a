/*
 * Binds each home news article to an item_home_new row with its title, creation date, read count
 * and logo, which Glide loads with its default caching.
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

/**
 * 首页- 新闻
 */
public class HomeNewAdapter extends BaseQuickAdapter<HomeListEntity.HomeListBean.ChildListBean, BaseViewHolder> {

    public HomeNewAdapter(@Nullable List<HomeListEntity.HomeListBean.ChildListBean> data) {
        super(R.layout.item_home_new, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListEntity.HomeListBean.ChildListBean item) {
        helper.setText(R.id.item_home_tv_news_title, item.getArticleName());
        helper.setText(R.id.item_home_tv_news_time, item.getCreateDate());
        // The read count is joined with the "人阅读" suffix, so a count of 25 shows as 25人阅读.
        helper.setText(R.id.item_home_tv_news_count, item.getReadNum() + "人阅读");
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.item_home_iv_news));
    }
}
