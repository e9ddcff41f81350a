/*
 * Shows one article title per row in the bank detail page's nested news list. Each title gets a
 * leading "[" and is drawn underlined.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankDetailNewAdapter extends BaseQuickAdapter<BankDetailEntity.BankDetailBean.ArticlBean, BaseViewHolder> {
    public BankDetailNewAdapter(@Nullable List<BankDetailEntity.BankDetailBean.ArticlBean> data) {
        super(R.layout.detail_item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankDetailEntity.BankDetailBean.ArticlBean item) {
        TextView itemIndex=helper.getView(R.id.tv_content);
        // The title is joined straight after the bracket, so "Rates" is shown as "[Rates".
        helper.setText(R.id.tv_content, "[" + item.getNewsTitle());
        // setFlags replaces the paint's whole flag set with the underline flag instead of adding
        // it to the existing flags.
        itemIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }
}
