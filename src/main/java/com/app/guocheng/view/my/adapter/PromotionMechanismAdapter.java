/*
 * Lists promotion steps. The first three rows get fixed icons by position, and each row's status
 * label follows the user level stored under "level". A level of N marks the first N rows "已完成" in
 * the primary color. The rest show "去完成" as white text on the system-color background and are
 * registered for child clicks. Because both icon and status depend on row position, reordering the
 * data list changes which entry gets which icon and status.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PromotionEntity;
import com.app.guocheng.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PromotionMechanismAdapter extends BaseQuickAdapter<PromotionEntity.PromotionBean, BaseViewHolder> {
    public PromotionMechanismAdapter(@Nullable List<PromotionEntity.PromotionBean> data) {
        super(R.layout.item_promotion_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionEntity.PromotionBean item) {
        // This is the holder's position in the RecyclerView, and both the icon switch and the
        // level switches below use it.
        int layoutPosition = helper.getLayoutPosition();
        // Only positions 0, 1 and 2 have an icon. A row at position 3 or later gets no background
        // here and keeps whatever its recycled view had.
        switch (layoutPosition) {
            case 0:
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.blue_shengjijingli);
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.blue_shengjizongjian);
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.blue_shengjidongshi);
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // The level is read from storage on every bind, so a changed level appears once rows are
        // bound again, for example after notifyDataSetChanged.
        String level = SPUtil.getString("level");

        // A missing or empty level treats every row as unfinished and returns early, so the level
        // switches below are skipped.
        if (TextUtils.isEmpty(level)) {
            helper.setText(R.id.tv_status, "去完成");
            helper.addOnClickListener(R.id.tv_status);
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);
            return;
        }


        // Row status depends on the stored user level and the row position
        if (level.equals("0")) {
            // With level "0", all three rows show the clickable "去完成" label.
            switch (layoutPosition) {
                case 0:

                    helper.setText(R.id.tv_status, "去完成");
                    helper.addOnClickListener(R.id.tv_status);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "去完成");
                    helper.addOnClickListener(R.id.tv_status);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);

                    break;
                case 2:
                    helper.setText(R.id.tv_status, "去完成");
                    helper.addOnClickListener(R.id.tv_status);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);
                    break;
            }
        } else if (level.equals("1")) {

            // With level "1", row 0 is done, and rows 1 and 2 stay clickable.
            switch (layoutPosition) {
                case 0:
                    // Done rows change only text and color and register no click, so tapping them
                    // sends no child-click event.
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "去完成");
                    helper.addOnClickListener(R.id.tv_status);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "去完成");
                    helper.addOnClickListener(R.id.tv_status);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);
                    break;
            }
        } else if (level.equals("2")) {
            // With level "2", rows 0 and 1 are done and row 2 stays clickable. Row 0 falls into
            // case 1, which sets the same text and color again.
            switch (layoutPosition) {
                case 0:
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
                    // falls through
                case 1:
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "去完成");
                    helper.addOnClickListener(R.id.tv_status);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_bg_system_color);
                    break;
            }

        } else if (level.equals("3")) {
            // With level "3", all three rows are done. A level outside "0" to "3", such as "4",
            // matches no branch and leaves tv_status as the recycled view had it.
            switch (layoutPosition) {
                case 0:
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
                    // falls through
                case 1:
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorPrimary));
                    break;
            }
        }
    }
}
