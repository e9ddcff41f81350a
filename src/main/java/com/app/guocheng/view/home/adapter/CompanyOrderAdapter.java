/*
 * Lists repayment-plan orders. Each row shows cardholder name, card number, phone, total amount,
 * rate, status text, term and start day. The status badge background is chosen from the plan's
 * status code.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyOrderAdapter extends BaseQuickAdapter<CompanyOrderListEntity.CompanyOrderListBean, BaseViewHolder> {
    public CompanyOrderAdapter(@Nullable List<CompanyOrderListEntity.CompanyOrderListBean> data) {
        super(R.layout.item_companyorder_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyOrderListEntity.CompanyOrderListBean item) {
        helper.setText(R.id.tv_name,"姓名:"+item.getCardHolderName());
        helper.setText(R.id.tv_bankcard,"银行卡号:"+item.getPan());
        helper.setText(R.id.tv_phone,"手机号:"+item.getPhoneNO());
        // Amount, rate, status, term and start date are shown as returned by the item, with no
        // label or formatting added.
        helper.setText(R.id.tv_amount,item.getTotalAmount());
        helper.setText(R.id.tv_rate,item.getPayRate());
        helper.setText(R.id.tv_status,item.getPlanStatusStr());
        helper.setText(R.id.tv_date,item.getNounNum());
        helper.setText(R.id.tv_startday,item.getStartDate());
        // The code is compared with equals, so it must not be null. "10", "12" and "11" each
        // select their own badge drawable, and any other code leaves the badge background
        // unchanged.
        String status=item.getPlanStatus();
        if (status.equals("10")){
            helper.setBackgroundRes(R.id.rv_status,R.drawable.blue_zhixingzhong);
        }else if (status.equals("12")){
            helper.setBackgroundRes(R.id.rv_status,R.drawable.blue_yichexiao);
        }else if (status.equals("11")){
            helper.setBackgroundRes(R.id.rv_status,R.drawable.blue_yiwancheng);
        }
    }
}
