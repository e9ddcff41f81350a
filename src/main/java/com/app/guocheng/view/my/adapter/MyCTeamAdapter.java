/*
 * Binds team-member rows with name, registration time, phone number and a round head image loaded
 * through GlideUtils. It always hides the share icon and the status text; mContext must be an
 * Activity for the image call.
 */
package com.app.guocheng.view.my.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCTeamAdapter extends BaseQuickAdapter<MyTeamEntity.MyTeamBean, BaseViewHolder> {

    public MyCTeamAdapter(@Nullable List<MyTeamEntity.MyTeamBean> data) {
        super(R.layout.item_team_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamEntity.MyTeamBean item) {
        helper.setText(R.id.item_team_name, item.getName());
        GlideUtils.loadCircleHead((Activity)mContext, item.getHeadPic(), (ImageView)helper.getView(R.id.item_team_header));
        helper.setText(R.id.item_team_time, item.getRegTime());
        helper.setText(R.id.item_team_phonenum, item.getPhoneNum());

        // Both views are hidden on every bind, so recycled rows never show them.
        helper.setVisible(R.id.iv_share, false);
        helper.setVisible(R.id.tv_status, false);

    }
}
