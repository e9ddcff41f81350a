/*
 * Fills the shared item_load row for each credit product and picks one of two ways to fill the
 * same views based on the product's userType. A positive userType turns the row into a
 * member-rebate card with settlement details and a share button. Otherwise the row shows term,
 * rate and an apply button. The apply view is registered for child clicks, so the host's item
 * child listener handles the button in both cases.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 信贷列表适配
 */

public class HomeLoadAdapter extends BaseQuickAdapter<ProductListEntity.ProdectListBean, BaseViewHolder> {

    public HomeLoadAdapter(@Nullable List<ProductListEntity.ProdectListBean> data) {
        super(R.layout.item_load, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity.ProdectListBean item) {
        helper.setText(R.id.item_load_name, item.getProductName());
        helper.addOnClickListener(R.id.item_load_apply);
        // TextUtils.isEmpty treats null and "" alike, so a product without labels hides the
        // bt_labs tag instead of showing a blank one.
        if (TextUtils.isEmpty(item.getLabels())) {
            helper.setVisible(R.id.bt_labs, false);
        } else {
            helper.setVisible(R.id.bt_labs, true);
            helper.setText(R.id.bt_labs,item.getLabels());
        }

        //ImageView
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Rounded corners of radius 10 are applied to the logo as a bitmap transformation before
        // it is set into iv_icon.
        Glide.with(mContext).load(item.getLogo()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_icon));
        //Text
        helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" + SystemUtil.WanMoneyUtil(item.getMaxAmount()));

        item.getUserFlag();
        // userType must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. For example, "1" takes the member branch and "0" the
        // standard one. Each branch writes the same text views, because a recycled row may still
        // hold the other branch's texts.
        if (Integer.parseInt(item.getUserType()) > 0) {
            helper.setText(R.id.tv_load_feilv, "会员返利");
            helper.setTextColor(R.id.tv_load_feilv, Color.parseColor("#f35857"));
            helper.setText(R.id.tv_load_date, "结算方式");
            helper.setText(R.id.item_load_dates, item.getSettlementTypeName());
            helper.setTextColor(R.id.item_load_feilvs, Color.parseColor("#f35857"));
            helper.setText(R.id.item_load_feilvs, item.getChannelRatio());
            helper.setTextColor(R.id.item_load_dates, Color.parseColor("#f35857"));
            // In the member case tv_edufanwei holds the rate calculation name joined directly to
            // the minimum rate, with no separator.
            helper.setText(R.id.tv_edufanwei, item.getRateCaculateName() + item.getMinRate());
            helper.setText(R.id.item_load_apply, "立即分享");

        } else {
            helper.setText(R.id.tv_load_feilv, item.getRateCaculateName());
            helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" + SystemUtil.WanMoneyUtil(item.getMaxAmount()));
            helper.setText(R.id.item_load_dates, item.getTerm());
            helper.setText(R.id.item_load_feilvs, item.getMinRate());
            // The rate is drawn in #333333 here, while the member branch uses #f35857 for its
            // highlighted values.
            helper.setTextColor(R.id.item_load_feilvs, Color.parseColor("#333333"));
            helper.setText(R.id.tv_edufanwei, "额度范围");
            helper.setText(R.id.tv_load_date, "期限");
            helper.setText(R.id.item_load_apply, "立即申请");
        }
    }
}
