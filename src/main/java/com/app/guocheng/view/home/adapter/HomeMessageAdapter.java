/*
 * Shows message entries as a list that seems endless. The item count is reported as
 * Integer.MAX_VALUE, and each position is wrapped back into the real data with a modulo.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BannerEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMessageAdapter extends BaseQuickAdapter<BannerEntity.MessageModBean, BaseViewHolder> {

    public HomeMessageAdapter(@Nullable List<BannerEntity.MessageModBean> data) {
        super(R.layout.item_home_message_layout, data);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Nullable
    @Override
    public BannerEntity.MessageModBean getItem(int position) {
        // Wraps the virtual position into the data list; with 3 messages, position 7 maps to 7 % 3
        // = 1.
        int newPosition=position % getData().size();
        return getData().get(newPosition);

    }

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        // The view type also wraps, over headers plus data. A total of 0 is replaced by 1 so the
        // modulo here has a nonzero divisor; for example, no headers, 3 items and position 5 give
        // 2.
        int realPositon =position % (count <= 0 ? 1 : count);
        return super.getItemViewType(realPositon);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerEntity.MessageModBean item) {
        helper.setText(R.id.tv_message, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateDate());
    }
}
