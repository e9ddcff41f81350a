/*
 * Binds account-log rows, putting each entry's log name, creation time and value into the three
 * text views of item_caption_layout.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.AccountLogEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaptionAdapter extends BaseQuickAdapter<AccountLogEntity.AccountLogBean, BaseViewHolder> {

    public CaptionAdapter(@Nullable List<AccountLogEntity.AccountLogBean> data) {
        super(R.layout.item_caption_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountLogEntity.AccountLogBean item) {

        helper.setText(R.id.tv_mudi, item.getLogName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_money, item.getValue());

    }
}
