/*
 * Binds application-history rows: it shows the product name and apply date, loads the logo with
 * Glide, and styles the status button. The button's text comes from getStatusName and its
 * background from the status code.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyApplyAdapter extends BaseQuickAdapter<PromotionHistoryEntity.PromotionHistoryBean, BaseViewHolder> {

    public MyApplyAdapter(@Nullable List<PromotionHistoryEntity.PromotionHistoryBean> data) {
        super(R.layout.item_mypply_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionHistoryEntity.PromotionHistoryBean item) {
        helper.setText(R.id.tv_item_apply_name, item.getProductName());
        helper.setText(R.id.tv_item_apply_time, item.getApplyDate());

        Button bt_apply_status = helper.getView(R.id.bt_apply_status);


        // Status "1" gets the success background and "0" the applying background; any other value
        // gets the fail background. The code must be non-null, because equals is called on it.
        String status = item.getStatus();
        helper.setText(R.id.bt_apply_status, item.getStatusName());
        if (status.equals("1")) {
            bt_apply_status.setBackgroundResource(R.drawable.shape_apply_success);
        } else if (status.equals("0")) {
            bt_apply_status.setBackgroundResource(R.drawable.shape_apply_applying);
        } else {
            bt_apply_status.setBackgroundResource(R.drawable.shape_apply_fail);
        }

        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_item_apply));

    }
}
