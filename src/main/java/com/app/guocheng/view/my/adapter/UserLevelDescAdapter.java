/*
 * Lists UserLevelBean rows, each with a description, a current price and a struck-through total
 * price. setPosition picks which flag "1" row gets the _selete backgrounds, and convert applies
 * them on each rebind.
 */
package com.app.guocheng.view.my.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.UserLevelDescEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserLevelDescAdapter extends BaseQuickAdapter<UserLevelDescEntity.UserLevelDescBean.UserLevelBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; the default -1 matches no row.
     */
    private int position = -1;

    public UserLevelDescAdapter(@Nullable List<UserLevelDescEntity.UserLevelDescBean.UserLevelBean> data) {
        super(R.layout.item_userlevel_layout, data);
    }

    /**
     * Rebinds all rows so that both the old and the new highlighted rows redraw. For example,
     * setPosition(2) gives only row 2 the _selete shapes, and only if its flag is "1".
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLevelDescEntity.UserLevelDescBean.UserLevelBean item) {


        // getFlag must not be null here; a flag other than "0" or "1" leaves whatever backgrounds
        // the reused view already had.
        if (item.getFlag().equals("0")) {
            helper.setBackgroundRes(R.id.rv_mounth, R.drawable.shape_top_huise);
            helper.setBackgroundRes(R.id.li_zhekou, R.drawable.shape_bottom_huise);
        } else if (item.getFlag().equals("1")) {
            helper.setBackgroundRes(R.id.rv_mounth, R.drawable.shape_top_noselete);
            helper.setBackgroundRes(R.id.li_zhekou, R.drawable.shape_bottom_noselete);
            if (position == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.rv_mounth, R.drawable.shape_top_selete);
                helper.setBackgroundRes(R.id.li_zhekou, R.drawable.shape_bottom_selete);
            } else {
                helper.setBackgroundRes(R.id.rv_mounth, R.drawable.shape_top_noselete);
                helper.setBackgroundRes(R.id.li_zhekou, R.drawable.shape_bottom_noselete);
            }
        }
        TextView textView = helper.getView(R.id.tv_yuanjia);
        helper.setText(R.id.tv_mounth, item.getLevelDesc());
        helper.setText(R.id.tv_money, item.getCurrentPrice());
        helper.setText(R.id.tv_yuanjia, item.getTotalPrice());
        item.getRatePrice();
        // Set on every bind because views are reused; setFlags replaces any other paint flags with
        // strike-through alone.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


    }
}
