/*
 * Renders team member rows with a name, a round avatar, the registration time, a phone number, a
 * status badge and a share icon whose visibility depends on two flags. Avatar loading casts the
 * adapter's context to Activity, so the list must be shown inside an Activity. A share listener
 * can be stored through a setter that uses the nested callback interface.
 */
package com.app.guocheng.view.my.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyTeamListAdapter extends BaseQuickAdapter<MyTeamEntity.MyTeamBean, BaseViewHolder> {

    private OnShareClickListener onShareClickListener;

    public MyTeamListAdapter(@Nullable List<MyTeamEntity.MyTeamBean> data) {
        super(R.layout.item_team_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamEntity.MyTeamBean item) {

        helper.setText(R.id.item_team_name, item.getName());
        GlideUtils.loadCircleHead((Activity) mContext, item.getHeadPic(), (ImageView) helper.getView(R.id.item_team_header));

        helper.setText(R.id.item_team_time, item.getRegTime());
        String createDateName = item.getRegTime();
        String leaderFlag=item.getLeaderFlag();
        String tuiFlag=item.getTuiFlag();
        String isQualified=item.getIsQualified();
        helper.setText(R.id.item_team_phonenum, item.getPhoneNum());

        // Only the value "0" selects the bg_shape_budabiao badge, and any other value selects
        // bg_shape_dabiao. The label text always comes from getIsQualifiedName. isQualified is
        // compared with equals, so it must not be null.
        if (isQualified.equals("0")){
            helper.setText(R.id.tv_status, item.getIsQualifiedName());
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_shape_budabiao);
        }else {
            helper.setText(R.id.tv_status, item.getIsQualifiedName());
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_shape_dabiao);
        }

        // The share icon shows only when leaderFlag and tuiFlag are both "1". For example,
        // leaderFlag "1" with tuiFlag "0" hides it. If either flag is empty, visibility is not
        // touched, so a recycled row keeps the state its previous item left.
        if (!TextUtils.isEmpty(leaderFlag) && !TextUtils.isEmpty(tuiFlag)){
            if (leaderFlag.equals("1")){
                if (tuiFlag.equals("1")){
                    helper.setVisible(R.id.iv_share, true);
                }else {
                    helper.setVisible(R.id.iv_share, false);
                }
            }else {
                helper.setVisible(R.id.iv_share, false);
            }
        } else {

            // This branch only sets again the phone text that was already set above.
            helper.setText(R.id.item_team_phonenum, item.getPhoneNum());
        }
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public interface OnShareClickListener {
        void onArticleOnItemClick(MyTeamEntity.MyTeamBean item, boolean isShow);
    }

}
