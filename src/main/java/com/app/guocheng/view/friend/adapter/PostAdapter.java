/*
 * Binds comment or reply rows with content, time, nickname and avatar. showReply is fixed at
 * construction and shows or hides the reply button on every row. A delete button appears only on
 * rows whose isSelf is "1". Reply, avatar and delete taps all go to the host through the base
 * adapter's child-click listener.
 */
package com.app.guocheng.view.friend.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.SonCommentEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 评论、回复Adapter
 */

public class PostAdapter extends BaseQuickAdapter<SonCommentEntity.SonCommentBean, BaseViewHolder> {

    /**
     * Read on every bind, so rows bound after a change to this package-visible field use the new
     * value.
     */
    boolean showReply;

    public PostAdapter(@Nullable List<SonCommentEntity.SonCommentBean> data, boolean showReply) {
        super(R.layout.item_soncomm_layout, data);
        this.showReply = showReply;
    }


    @Override
    protected void convert(BaseViewHolder helper, SonCommentEntity.SonCommentBean item) {
        // Fetched directly because visibility is switched between VISIBLE and GONE; setVisible
        // would switch between VISIBLE and INVISIBLE and keep the space.
        Button button = helper.getView(R.id.huifu);

        if (showReply) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // Only "1" marks the current user's own comment; any other value hides delete and skips
        // registering its click.
        if (item.getIsSelf().equals("1")) {//是当前回复 显示删除
            helper.setVisible(R.id.delete_common,true);
            helper.addOnClickListener(R.id.delete_common);
        } else {
            helper.setVisible(R.id.delete_common,false);
        }

        helper.setText(R.id.tv_content, item.getCommentContent());
        helper.setText(R.id.tv_time, item.getCommentDate());
        helper.setText(R.id.tv_circlename, item.getNickName());

        GlideUtils.loadCircleDefaultHead(((Activity) mContext), item.getHeadPic(), (ImageView) helper.getView(R.id.iv_circle));

        // Registered even when showReply has made the button GONE; a GONE view cannot receive
        // taps, so nothing is forwarded then.
        helper.addOnClickListener(R.id.huifu);
        helper.addOnClickListener(R.id.iv_circle);//用户头像
    }
}
