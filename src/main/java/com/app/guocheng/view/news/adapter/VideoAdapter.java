/*
 * Binds video items into cards whose width is set to half the screen. Each card is filled with a
 * rounded cover, a title and a view count.
 */
package com.app.guocheng.view.news.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.widget.marqueeview.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description : 新闻视频
 */
public class VideoAdapter extends BaseQuickAdapter<NewsInfoEntity.NewInfoBean, BaseViewHolder> {
    public VideoAdapter(@Nullable List<NewsInfoEntity.NewInfoBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating with attachToRoot false still yields layout params from the parent without
        // adding the view, so the width can be changed before returning.
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each card is half the screen width minus 10 dp converted to pixels by Utils.dip2px. For
        // example, on a 1080 px screen where that conversion returns 30, each card is 540 minus
        // 30, or 510 px.
        layoutParams.width = (int) (getWindowWeidth() / 2f) - Utils.dip2px(mContext, 10f);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsInfoEntity.NewInfoBean newInfoBean) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(newInfoBean.getNewsMaskImage()[0]).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.tv_title,newInfoBean.getNewsTitle());
        baseViewHolder.setText(R.id.tv_readcount,newInfoBean.getNewsViewNum()+"人阅读");
    }

    /**
     * 获取屏幕宽度
     */
    private float getWindowWeidth() {
        // Reads the default display's full width in pixels through the window manager service.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        return mDisplayMetrics.widthPixels;
    }
}
