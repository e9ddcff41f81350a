/*
 * Binds each picture entry to a shareable card: a background image fetched by URL with Glide, a QR
 * code built from the entry's share link, and a referrer line read from local storage. The base
 * adapter inflates item_card_layout through getItemView, then calls convert once for each row it
 * shows.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.utils.QRCodeUtils;
import com.app.guocheng.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCardAdapter extends BaseQuickAdapter<PicEntity.PicBean, BaseViewHolder> {
    public MyCardAdapter(@Nullable List<PicEntity.PicBean> data, int w, int h) {
        super(R.layout.item_card_layout, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflate against the parent so the item keeps its own layout params
        View rootView = mLayoutInflater.inflate(layoutResId, parent, false);
        rootView.setLayoutParams(rootView.getLayoutParams());
        return rootView;
    }

    @Override
    protected void convert(final BaseViewHolder holder, PicEntity.PicBean item){
        ImageView imageView = holder.getView(R.id.iv_bg);
        Glide.with(mContext).load(item.getPicUrl()).into(imageView);
        // The QR bitmap is rebuilt on every bind, so each time a card scrolls into view its share
        // link is encoded again.
        holder.setImageBitmap(R.id.code_view, QRCodeUtils.createQRCodeBitmap(item.getShareUrl(), 120));
        // The phone comes from shared storage under the key "phone", so every card shows the same
        // referrer.
        holder.setText(R.id.tv_phone,"推荐人:"+SPUtil.getString("phone"));
    }
}
