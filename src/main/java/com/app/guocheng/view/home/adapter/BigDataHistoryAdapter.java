/*
 * Lists past big-data queries. Each row shows the order number, name, phone number, query time and
 * ID card number, each after its fixed Chinese label.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BigDataListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BigDataHistoryAdapter extends BaseQuickAdapter<BigDataListEntity.BigDataListBean, BaseViewHolder> {
    public BigDataHistoryAdapter(@Nullable List<BigDataListEntity.BigDataListBean> data) {
        super(R.layout.item_bigdata_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigDataListEntity.BigDataListBean item) {
        helper.setText(R.id.tv_order,"订单编号:"+item.getResultId());
        helper.setText(R.id.item_tv_name,"姓名:"+item.getRealName());
        helper.setText(R.id.item_tv_phone,"手机号:"+item.getPhoneNum());
        helper.setText(R.id.item_tv_time,"查询时间:"+item.getCreatDate());
        helper.setText(R.id.item_tv_idcard,"身份证号:"+item.getIdCard());
        // Only the detail button is a child-click target; what it does is left to the host's
        // child-click listener, which receives the row position.
        helper.addOnClickListener(R.id.bt_detail);
    }
}
