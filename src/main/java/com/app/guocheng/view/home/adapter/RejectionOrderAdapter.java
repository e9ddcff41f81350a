/*
 * Renders customer order cards with the customer's name, applied amount, gender and age, loan
 * purpose, region and description. It also sets an interest icon whose tap is reported through the
 * adapter's child-click listener.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.utils.SystemUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RejectionOrderAdapter extends BaseQuickAdapter<GradBean, BaseViewHolder> {
    public RejectionOrderAdapter(@Nullable List<GradBean> data) {
        super(R.layout.item_rejection_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradBean item) {
        helper.setText(R.id.tv_name, item.getCusName());
        // The applied amount passes through SystemUtil.WanMoneyUtil before display.
        helper.setText(R.id.tv_money, SystemUtil.WanMoneyUtil(item.getApplyAmount()));
        // Gender and age are joined with two spaces into one label.
        helper.setText(R.id.tv_age, item.getCusGender() + "  " + item.getCusAge());
        helper.setText(R.id.tv_reason, item.getLoanPurpose());
        helper.setText(R.id.tv_category, item.getCusRegion());
        helper.setText(R.id.tv_content, item.getCusDesc());

        // Only when bFlag is "2" does the icon follow isLike: "1" shows ganxingqu and any other
        // value shows buganxingqu. Every other bFlag shows ganxingqu. equals is called on the
        // getter results, so bFlag, and isLike within this branch, must not be null.
        if (item.getbFlag().equals("2")) {
            //是否喜欢
            if (item.getIsLike().equals("1")) {
                helper.setBackgroundRes(R.id.iv_ganxingqu, R.drawable.ganxingqu);
            } else {
                helper.setBackgroundRes(R.id.iv_ganxingqu, R.drawable.buganxingqu);
            }
        } else {
            helper.setBackgroundRes(R.id.iv_ganxingqu, R.drawable.ganxingqu);
        }
        // The host reacts to icon taps through the child-click callback with this id.
        helper.addOnClickListener(R.id.iv_ganxingqu);
    }
}
