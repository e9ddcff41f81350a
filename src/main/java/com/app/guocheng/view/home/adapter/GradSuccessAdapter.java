/*
 * Binds GradBean records to item_grad_layout rows, showing name, age with gender, loan purpose,
 * formatted amount, region and creation time. A flag set through setGone shows or hides the
 * iv_back icon on every row.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.utils.SystemUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GradSuccessAdapter extends BaseQuickAdapter<GradBean, BaseViewHolder> {
    /**
     * True shows the iv_back icon and false hides it. The flag applies to all rows, and a change
     * takes effect on their next bind.
     */
    private boolean isGone = true;

    public GradSuccessAdapter(@Nullable List<GradBean> data) {
        super(R.layout.item_grad_layout, data);
    }


    public void setGone(boolean isGone) {
        this.isGone = isGone;
    }

    @Override
    protected void convert(BaseViewHolder helper, GradBean item) {
        if (isGone) {
            helper.setVisible(R.id.iv_back, true);
        } else {
            helper.setVisible(R.id.iv_back, false);
        }
        helper.setText(R.id.tv_name, item.getCusName());
        helper.setText(R.id.tv_sex, item.getCusAge() + "岁" + "/" + item.getCusGender());
        helper.setText(R.id.tv_resion, item.getLoanPurpose());
        // The amount goes through SystemUtil.WanMoneyUtil first, and the 元 suffix is appended to
        // whatever that returns.
        helper.setText(R.id.tv_money, SystemUtil.WanMoneyUtil(item.getApplyAmount())+ "元");
        helper.setText(R.id.tv_city, item.getCusRegion());
        helper.setText(R.id.tv_time, item.getCrtTime());
    }
}
