/*
 * Binds offline loan products into item_load rows: a rounded logo, an optional label badge and an
 * amount range. userType then picks one of two presentations. A positive value shows rebate and
 * settlement details in red with a share button. Otherwise the rate caption, term, minimum rate
 * and apply button are shown. Both branches set the text of the same six labels, so a recycled row
 * never keeps the other branch's wording.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OfflineLoadAdapter extends BaseQuickAdapter<OfflineLoadSuccessEntity.OfflineBean, BaseViewHolder> {
    public OfflineLoadAdapter(@Nullable List<OfflineLoadSuccessEntity.OfflineBean> data) {
        super(R.layout.item_load, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineLoadSuccessEntity.OfflineBean item) {
        helper.setText(R.id.item_load_name, item.getProductName());
        // The button is registered for child clicks whichever label, "立即分享" or "立即申请", is later
        // put on it.
        helper.addOnClickListener(R.id.item_load_apply);
        // TextUtils.isEmpty treats both null and "" as having no label, so the badge is hidden in
        // either case.
        if (TextUtils.isEmpty(item.getLabels())) {
            helper.setVisible(R.id.bt_labs, false);
        } else {
            helper.setVisible(R.id.bt_labs, true);
            helper.setText(R.id.bt_labs, item.getLabels());
        }

        // RoundedCorners(10) rounds the loaded bitmap with a 10-pixel corner radius before it is
        // shown in iv_icon.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" +
                SystemUtil.WanMoneyUtil(item.getMaxAmount()));
        item.getUserFlag();
        String userType = item.getUserType();
        // userType must be an integer string. "3" selects the rebate layout, while "0" or "-1"
        // selects the standard one. A null or non-numeric value makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(userType) > 0) {
            helper.setText(R.id.tv_load_feilv, "返利");//费率改为返利
            helper.setTextColor(R.id.tv_load_feilv, Color.parseColor("#f35857"));//改为醒目颜色
            helper.setText(R.id.tv_load_date, "结算方式");//期限改为结算方式
            helper.setText(R.id.item_load_dates, item.getSettlementTypeName());//赋值结算方式
            helper.setTextColor(R.id.item_load_feilvs, Color.parseColor("#f35857"));//改为醒目颜色
            helper.setText(R.id.item_load_feilvs, item.getChannelRatio());//加载渠道返利
            helper.setTextColor(R.id.item_load_dates, Color.parseColor("#f35857"));//改为醒目颜色
            // In this layout the caption slot normally used for the amount range shows the rate
            // caption name followed directly by minRate.
            helper.setText(R.id.tv_edufanwei, item.getRateCaculateName() + item.getMinRate());
            helper.setText(R.id.item_load_apply, "立即分享");
        } else {
            // The rate caption label takes rateCaculateName here, while the rebate branch writes
            // the fixed text "返利" into it.
            helper.setText(R.id.tv_load_feilv, item.getRateCaculateName());//赋值
            helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" + SystemUtil.WanMoneyUtil(item.getMaxAmount()));
            helper.setText(R.id.item_load_dates, item.getTerm());
            // The rate is shown raw, with no "%" added, and its text color is set back to dark
            // gray after the rebate branch's red.
            helper.setText(R.id.item_load_feilvs, item.getMinRate());
            helper.setTextColor(R.id.item_load_feilvs, Color.parseColor("#333333"));
            helper.setText(R.id.tv_edufanwei, "额度范围");
            helper.setText(R.id.tv_load_date, "期限");
            helper.setText(R.id.item_load_apply, "立即申请");
        }
    }
}
