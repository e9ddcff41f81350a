/*
 * Binds a post feed. Each row shows author, date, region, like, comment and view counts, text and
 * follow state, and hosts a nested three-column grid of the post's pictures driven by
 * ImageAdapter. Tapping a grid picture starts BrowseBigImgActivity with the whole picture list
 * under "tpll" and the tapped index under "tpindex". The follow button and author avatar are
 * registered as child clicks for the hosting screen.
 */
package com.app.guocheng.view.friend.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.view.friend.activity.BrowseBigImgActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 最新动态  图片列表数据Adapter
 */
public class NewCircleAdapter extends BaseQuickAdapter<NewCircleEntity.NewCirclBean, BaseViewHolder> {

    public NewCircleAdapter(@Nullable List<NewCircleEntity.NewCirclBean> data) {
        super(R.layout.item_newcircle_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCircleEntity.NewCirclBean item) {
        //图片列表显示
        RecyclerView rvImage = helper.getView(R.id.rv_image);
        //获取图片列表数据
        List<String> imglist = Arrays.asList(item.getPostPic());
        // A new ImageAdapter, layout manager and click listener are built on every bind, so a
        // recycled row replaces the previous post's grid entirely.
        ImageAdapter adapter = new ImageAdapter(imglist);

        // Three columns, matching the one-third width ImageAdapter uses for each image.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);

        // The listener captures this row's imglist, so a tap always opens the pictures of the post
        // it belongs to.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, BrowseBigImgActivity.class);
                // Cast because putExtra needs a Serializable; the list Arrays.asList returns
                // implements it.
                intent.putExtra("tpll", (Serializable) imglist);
                // The index within this post's grid, for example 1 when the second picture is
                // tapped, so the viewer can open on that picture.
                intent.putExtra("tpindex", position);//点击下标
                mContext.startActivity(intent);
            }
        });

        rvImage.setLayoutManager(manager);
        rvImage.setAdapter(adapter);

        helper.setText(R.id.tv_new_name, item.getUserName());
        helper.setText(R.id.tv_new_time, item.getCreateDate());
        GlideUtils.loadCircleDefaultHead(((Activity) mContext), item.getHeadPic(), (ImageView) helper.getView(R.id.iv_newcircle_photo));
        helper.setText(R.id.tv_location, item.getRegionName());

        helper.setText(R.id.tv_dianzanliang, item.getAppreciateNum());
        helper.setText(R.id.tv_pinglunliang, item.getCommentNum());
        helper.setText(R.id.tv_liulanliang, item.getBrowseNum());
        helper.setText(R.id.tv_content, item.getPostContent());

        // Only "1" shows the unfollow style; any other value shows the "+ Follow" prompt.
        if (item.getIsFollow().equals("1")) {//取消关注
            helper.setText(R.id.bt_status, "取消关注");
            helper.setTextColor(R.id.bt_status, Color.parseColor("#4582f0"));
            helper.setBackgroundRes(R.id.bt_status, R.drawable.shape_apply_applying);
        } else {//关注
            helper.setText(R.id.bt_status, " + 关注 ");
            helper.setTextColor(R.id.bt_status, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.bt_status, R.drawable.shape_btn_bg_circle);
        }
        // Unlike the circle adapters, this button is registered in both states, so the host must
        // read the item's isFollow to decide between follow and unfollow.
        helper.addOnClickListener(R.id.bt_status);

        // Avatar taps also reach the host's child-click listener, told apart by this view id.
        helper.addOnClickListener(R.id.iv_newcircle_photo);//头像
    }
}
