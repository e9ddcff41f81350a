/*
 * Binds each message entry into an item_news_layout row, filling category name, title, content,
 * logo, formatted creation time and an unread marker. A tap on the detail text is passed to the
 * hosting fragment as a child click rather than handled here.
 */
package com.app.guocheng.view.message.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页消息列表
 */

public class MessageFragmentAdapter extends BaseQuickAdapter<MessageListEntity.MessageListBean, BaseViewHolder> {


    public MessageFragmentAdapter(@Nullable List<MessageListEntity.MessageListBean> data) {
        super(R.layout.item_news_layout, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, MessageListEntity.MessageListBean item) {
        helper.setText(R.id.tv_news_category, item.getDictName());

        helper.setText(R.id.tv_news_content, item.getTitle());
        helper.setText(R.id.tv_name_message, item.getContent());
        // Glide loads the logo asynchronously into the row's category image view.
        Glide.with(mContext).load(item.getLogo())
                .into((ImageView) helper.getView(R.id.iv_news_category));
        // Registered as a child click so the fragment's OnItemChildClickListener receives it along
        // with the row's adapter position.
        helper.addOnClickListener(R.id.tv_news_todetail);
        helper.setText(R.id.bt_time, SystemUtil.forData(item.getCreateDate()));
        // The unread dot shows only when isRead is "0" and msgType is not "330"; for example,
        // isRead "0" with msgType "330" hides it.
        if(item.getIsRead().equals("0")&&!item.getMsgType().equals("330")){
            helper.setVisible(R.id.iv_news_readorunread, true);
        }else{
            helper.setVisible(R.id.iv_news_readorunread, false);
        }

    }
}
