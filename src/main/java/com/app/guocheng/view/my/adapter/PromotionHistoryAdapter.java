/*
 * Renders application history rows: product name, application time, applicant with phone, referrer
 * and logo, plus a status label colored by its status code. The userId given to the constructor
 * controls the action button. With an empty userId, each item's bFlag decides, and otherwise the
 * button is hidden on every row. Taps on a visible button reach the host through the base
 * adapter's child-click callback.
 */
package com.app.guocheng.view.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PromotionHistoryAdapter extends BaseQuickAdapter<PromotionHistoryEntity.PromotionHistoryBean, BaseViewHolder> {
    /**
     * An empty value means no user was given. convert checks it with TextUtils.isEmpty, which also
     * counts null as empty.
     */
    private String userId = "";
    public PromotionHistoryAdapter(List<PromotionHistoryEntity.PromotionHistoryBean> items, String userId) {
        super(R.layout.item_mypromotion_layout, items);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionHistoryEntity.PromotionHistoryBean item) {
        //商品名称
        String productName = item.getProductName();
        //申请时间
        String applyDate = item.getApplyDate();
        //申请人名称
        String applyName = item.getApplyName();
        //申请人手机
        String applyPhone = item.getApplyPhone();
        //申请状态名称
        String stautsName = item.getStatusName();
        //申请状态判断标志
        String status = item.getStatus();
        //推荐人名称
        String inviteName = item.getInviteName();
        //logo
        String logo = item.getLogo();
        helper.setText(R.id.tv_item_apply_name, productName);
        helper.setText(R.id.tv_item_apply_time, applyDate);
        helper.setText(R.id.applyname, "申请人：" + applyName + "(" + applyPhone + ")");
        helper.setText(R.id.tv_tuijianren, "推荐人：" + inviteName);

        Button tvStatus = helper.getView(R.id.item_my_immediate_operation);

        helper.setText(R.id.bt_apply_status, stautsName);
        // The codes "0" through "3" each get their own color, and any other value, such as "5",
        // falls back to #f00000. status is compared with equals, so it must not be null.
        if (status.equals("2")) {
            helper.setTextColor(R.id.bt_apply_status, Color.parseColor("#ef9609"));
        } else if (status.equals("3")) {
            helper.setTextColor(R.id.bt_apply_status, Color.parseColor("#11b100"));
        } else if (status.equals("0")) {
            helper.setTextColor(R.id.bt_apply_status, Color.parseColor("#f16101"));
        } else if (status.equals("1")) {
            helper.setTextColor(R.id.bt_apply_status, Color.parseColor("#4582f0"));
        } else {
            helper.setTextColor(R.id.bt_apply_status, Color.parseColor("#f00000"));
        }

        // With an empty userId, a bFlag of "1" shows the button and registers it for clicks, and
        // any other non-empty bFlag hides it. An empty bFlag leaves the recycled view's visibility
        // as it was.
        if (TextUtils.isEmpty(userId)) {
            String bFlag = item.getbFlag();
            if (!TextUtils.isEmpty(bFlag)) {
                if (bFlag.equals("1")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.item_my_immediate_operation);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
            }
        } else {
           // A non-empty userId hides the button whatever bFlag holds.
           tvStatus.setVisibility(View.GONE);
        }
        ImageView imageView=helper.getView(R.id.iv_item_apply);
        Glide.with(mContext).load(logo).into(imageView);

    }
}
