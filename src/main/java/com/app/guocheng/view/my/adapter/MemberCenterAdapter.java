/*
 * Picks the iv_bg background from the level name: "董事", "总监" and "经理" each get their own drawable,
 * and any other name gets the blue_zhucehuiyuan drawable. getLevelName must be non-null.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.UserInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<UserInfoEntity.UserInfoBean, BaseViewHolder> {

    public MemberCenterAdapter(@Nullable List<UserInfoEntity.UserInfoBean> data) {
        super(R.layout.item_member_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.UserInfoBean item) {
        if(item.getLevelName().equals("董事")){
            helper.setBackgroundRes(R.id.iv_bg, R.drawable.blue_chengweidongshi);
        }else if(item.getLevelName().equals("总监")){
            helper.setBackgroundRes(R.id.iv_bg, R.drawable.blue_chengweizongjian);
        }else if(item.getLevelName().equals("经理")){
            helper.setBackgroundRes(R.id.iv_bg, R.drawable.blue_chengweijingli);
        }else{
            helper.setBackgroundRes(R.id.iv_bg, R.drawable.blue_zhucehuiyuan);
        }
    }
}
