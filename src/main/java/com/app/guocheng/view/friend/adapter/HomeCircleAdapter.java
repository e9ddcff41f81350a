/*
 * Binds circle entries to home-page rows: name, leader name, description, member and post counts,
 * circle logo and leader avatar. The showStatus flag is fixed at construction and decides whether
 * a join-status button appears. When the button is shown, only rows whose isJoin is not "1"
 * register it for child clicks, so the hosting screen hears taps only on the "+ Join" prompt.
 */
package com.app.guocheng.view.friend.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页  我的圈子 列表数据Adapter
 */
public class HomeCircleAdapter extends BaseQuickAdapter<CircleEntity.CircleBean, BaseViewHolder> {

    /**
     * Holds only the button of the row bound most recently, because every convert call reassigns
     * it.
     */
    private Button bt;
    private boolean showStatus;//是否显示加入的字样

    public HomeCircleAdapter(@Nullable List<CircleEntity.CircleBean> data, boolean showStatus) {
        super(R.layout.item_home_my_friend_layout, data);
        this.showStatus = showStatus;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CircleEntity.CircleBean item) {

        bt = baseViewHolder.getView(R.id.bt_status);
        if (showStatus) {
            bt.setVisibility(View.VISIBLE);
            // isJoin is compared as a string. "1" shows the joined style; any other value,
            // including an empty string, takes the join branch.
            if (item.getIsJoin().equals("1")) {//已加入
                baseViewHolder.setText(R.id.bt_status, "已加入");
                baseViewHolder.setTextColor(R.id.bt_status, Color.parseColor("#4582f0"));
                baseViewHolder.setBackgroundRes(R.id.bt_status, R.drawable.shape_apply_applying);
            } else {//未加入
                baseViewHolder.setText(R.id.bt_status, " + 加入");
                baseViewHolder.setTextColor(R.id.bt_status, Color.parseColor("#ffffff"));
                baseViewHolder.setBackgroundRes(R.id.bt_status, R.drawable.shape_btn_bg_circle);
                // Rows already joined skip this registration, so tapping "Joined" forwards
                // nothing.
                baseViewHolder.addOnClickListener(R.id.bt_status);
            }
        } else {
            bt.setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.tv_friend_name, item.getCircleName());
        baseViewHolder.setText(R.id.tv_circleleader_name, item.getUserName());
        baseViewHolder.setText(R.id.iv_frient_content, item.getCircleInformation());
        // Example: memberNum 12 and postNum 5 produce the text "12人数 | 5发帖数".
        baseViewHolder.setText(R.id.tv_myfrient_count, item.getMemberNum() + "人数 | " + item.getPostNum() + "发帖数");
        Glide.with(mContext).load(item.getCircleLogo()).into((ImageView) baseViewHolder.getView(R.id.iv_myfriend));
        // mContext is cast to Activity, so the list must be hosted in an Activity context.
        GlideUtils.loadCircleDefaultHead(((Activity) mContext), item.getUserPic(), (ImageView) baseViewHolder.getView(R.id.iv_myfriend_circleleader));

    }

}
