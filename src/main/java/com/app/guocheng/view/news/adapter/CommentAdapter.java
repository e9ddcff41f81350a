/*
 * Renders each comment row with its text, date, author name and a round author avatar.
 */
package com.app.guocheng.view.news.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewCommentEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<NewCommentEntity.NewCommentBean, BaseViewHolder> {

    public CommentAdapter(@Nullable List<NewCommentEntity.NewCommentBean> data) {
        super(R.layout.item_soncomm_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewCommentEntity.NewCommentBean newCommentBean) {
        // The reply control in item_soncomm_layout is hidden for every comment shown by this
        // adapter.
        baseViewHolder.setVisible(R.id.huifu,false);
        baseViewHolder.setText(R.id.tv_content,newCommentBean.getCommentContent());
        baseViewHolder.setText(R.id.tv_time,newCommentBean.getCommentDate());
        baseViewHolder.setText(R.id.tv_circlename,newCommentBean.getUserName());
        // The cast requires the adapter's context to be an Activity, or a ClassCastException is
        // thrown.
        GlideUtils.loadCircleDefaultHead((Activity) mContext,newCommentBean.getUserHeadPic(),(ImageView) baseViewHolder.getView(R.id.iv_circle));
    }
}
