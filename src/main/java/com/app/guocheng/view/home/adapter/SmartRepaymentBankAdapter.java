/*
 * Lists the user's bank cards for smart repayment. Each row shows bank name, card type, a masked
 * card number, bill and repayment days, and logo and background images. The plan button is
 * registered as a child click for the owner to handle.
 */
package com.app.guocheng.view.home.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 智能还款
 */
public class SmartRepaymentBankAdapter extends BaseQuickAdapter<BankCardEntity.BankCardBean, BaseViewHolder> {
    public SmartRepaymentBankAdapter(@Nullable List<BankCardEntity.BankCardBean> data) {
        super(R.layout.item_smartrepayment_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardEntity.BankCardBean item) {
        helper.setText(R.id.tv_bank_name, item.getBankName());  //银行名
        helper.addOnClickListener(R.id.bt_drawupplan);  //智能还款规划
        helper.setText(R.id.tv_bank_cagegory, item.getBankType());  //银行类型
        String bankCardNum = item.getBankCardNum();  //银行卡号
        // bankCardNum must be non-null. For lengths above 7, the first four and last three
        // characters stay visible: a 16-digit number has length reduced to 13, so 9 stars replace
        // indices 4 to 12.
        StringBuilder sb = new StringBuilder(bankCardNum);
        StringBuilder sb1 = new StringBuilder();    //记录成*
        int length = sb.length();    //记录银行卡的总长度
        if (length > 7) {
            length = length - 3;
            if (length > 4) {
                for (int i = 0; i < (length - 4); i++) {
                    sb1.append("*");
                }
                sb.replace(4, length, sb1.toString());
                helper.setText(R.id.tv_bank_num, sb.toString());         //银行卡号
            }

        } else {
            // Numbers of 7 characters or fewer are shown unmasked.
            helper.setText(R.id.tv_bank_num, sb.toString());         //银行卡号
        }
        helper.setText(R.id.tv_Statement_Date, "账单日:" + item.getBillDate());     //智能规划 账单日
        helper.setText(R.id.tv_Repayment_Date, "还款日:" + item.getRepaymentDate());    //智能规划 还款日
        //设置logo和背景
        GlideUtils.loadNoCirclePic((Activity) mContext, item.getLogoUrl(), (ImageView) helper.getView(R.id.iv_bank_logo));
        // Both image loads cast mContext to Activity, so the adapter must be created with an
        // Activity context.
        GlideUtils.loadNoCirclePic((Activity) mContext, item.getBackUrl(), (ImageView) helper.getView(R.id.iv_bank_bg));
    }
}
