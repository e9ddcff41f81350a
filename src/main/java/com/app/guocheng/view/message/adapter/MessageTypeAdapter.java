/*
 * Shows message categories as tabs, each labelled with its dictName. The tab whose layout position
 * equals the stored selection index is coloured blue and all others grey; setPosition changes that
 * index and redraws every tab.
 */
package com.app.guocheng.view.message.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MessageTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeEntity.MessageTypeBean, BaseViewHolder> {
    /**
     * The default of -1 matches no layout position, so no tab is highlighted until setPosition is
     * called.
     */
    private int position = -1;
    public MessageTypeAdapter(@Nullable List<MessageTypeEntity.MessageTypeBean> data) {
        super(R.layout.item_message, data);
    }
    public void setPosition(int position){
        this.position=position;
        // A full redraw is needed because both the old and the new highlighted tab must be
        // rebound.
        notifyDataSetChanged();
    }
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds item views itself.
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTypeEntity.MessageTypeBean item) {
        helper.setText(R.id.tv_name,item.getDictName());
        /**
         * 设置字体颜色
         */
        if(position==helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#338fff"));

        }else{
            helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));

        }
    }
}
