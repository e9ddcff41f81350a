/*
 * Displays the picture of each entry in pic_item rows, loading it by URL with Glide and stretching
 * it to fill the view.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PicEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<PicEntity.PicBean, BaseViewHolder> {
    public PicAdapter(@Nullable List<PicEntity.PicBean> data) {
        super(R.layout.pic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicEntity.PicBean item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // FIT_XY scales width and height independently, so an image whose aspect ratio differs
        // from the view is distorted rather than cropped or letterboxed.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
