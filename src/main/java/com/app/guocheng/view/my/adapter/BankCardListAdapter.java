/*
 * Binds bank card rows: it shows the bank name and card type, shows the rv_creditcard view for
 * every type except "储蓄卡", masks the card number, and loads the background and logo images through
 * GlideUtils. mContext must be an Activity for the image casts.
 */
package com.app.guocheng.view.my.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardEntity.BankCardBean, BaseViewHolder> {

    public BankCardListAdapter(@Nullable List<BankCardEntity.BankCardBean> data) {
        super(R.layout.item_bank_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardEntity.BankCardBean item) {

        // getBankType must be non-null, because it is compared with equals just below.
        helper.setText(R.id.tv_bank_name, item.getBankName());
        helper.setText(R.id.tv_bank_cagegory, item.getBankType());

        if(item.getBankType().equals("储蓄卡")){
            helper.setVisible(R.id.rv_creditcard, false);
        }else {
            helper.setVisible(R.id.rv_creditcard, true);
        }

        // cardnum must be non-null, since StringBuilder rejects null.
        String cardnum = item.getBankCardNum();
        StringBuilder sb = null;
        StringBuilder new_sb = null;
        sb = new StringBuilder(cardnum);
        new_sb = new StringBuilder();
        int length = sb.length();
        // Numbers longer than 7 characters keep their first 4 and last 3 characters and star out
        // the rest: a 16-digit number gets 9 stars in positions 4–12, for example
        // "1234*********567".
        if (length > 7) {
            length = length - 3;
            if (length > 4) {
                // For an 8-character number, length becomes 5, one star is written, and replace(4,
                // 5) gives "1234*678".
                for (int i = 0; i < length-4; i++) {
                    new_sb.append("*");
                }
                sb.replace(4, length, new_sb.toString());
                helper.setText(R.id.tv_bank_num, sb.toString());
            }
        }else{
            // Numbers of 7 or fewer characters are shown in full.
            helper.setText(R.id.tv_bank_num, sb.toString());
        }

        GlideUtils.loadNoCirclePic((Activity) mContext, item.getBackUrl(), (ImageView) helper.getView(R.id.iv_bank_bg));
        GlideUtils.loadNoCirclePic((Activity) mContext, item.getLogoUrl(), (ImageView) helper.getView(R.id.iv_bank_logo));
    }
}
