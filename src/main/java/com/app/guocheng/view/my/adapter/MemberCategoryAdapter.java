/*
 * Binds member-level tabs, giving the row at currentPosition the selected background and every
 * other row the unselected one. SetChoice moves the selection and redraws the list.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.UserLevelDescEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberCategoryAdapter extends BaseQuickAdapter<UserLevelDescEntity.UserLevelDescBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row shows as selected until SetChoice is called.
     */
    private int currentPosition ;
    public MemberCategoryAdapter(@Nullable List<UserLevelDescEntity.UserLevelDescBean> data) {
        super(R.layout.item_member_category, data);
    }

    public void SetChoice( int position) {
        currentPosition = position;
        // Rebinds every row so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, UserLevelDescEntity.UserLevelDescBean item) {
        helper.setText(R.id.rb_name, item.getName());

        // Taps on rb_name go out as item-child clicks; the adapter does not change the selection
        // itself.
        helper.addOnClickListener(R.id.rb_name);
        // Compares against the holder's adapter position, so any header rows count toward that
        // position.
        if (currentPosition ==helper.getAdapterPosition()){
            helper.setBackgroundRes(R.id.rb_name , R.drawable.blue_xuanzhonghuiyuan);
        }else {
            helper.setBackgroundRes(R.id.rb_name , R.drawable.blue_weixuanzhonghuiyuan);
        }



    }
}
