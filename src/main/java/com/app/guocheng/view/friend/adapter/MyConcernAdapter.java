/*
 * Binds followed-user entries into cards, each sized to half the screen width minus 10 dp. The
 * type string is fixed at construction and picks the fields: "home" shows the entry's own nickname
 * and head picture plus a follow or unfollow toggle driven by isFollowed. Any other type shows the
 * followed user's name and picture. In every case the cancel_concern view is registered for child
 * clicks, and the hosting screen handles them.
 */
package com.app.guocheng.view.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.widget.marqueeview.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 动态 关注人Adapter
 */
public class MyConcernAdapter extends BaseQuickAdapter<MyConcernEntity.MyConcernBean, BaseViewHolder> {
    /**
     * Must be non-null, because convert calls equals on it for every row.
     */
    private String type;

    public MyConcernAdapter(@Nullable List<MyConcernEntity.MyConcernBean> data, String type) {
        super(R.layout.item_myconcern_layout, data);
        this.type = type;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Overrides the base inflation so each card's layout width is replaced before the view is
        // returned to the base adapter.
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Example: on a 1080-pixel-wide screen the card gets 540 pixels minus the converted value
        // of 10 dp, so two cards fit across with some margin.
        lp.width = (int) (getWindowWeidth()/2) - Utils.dip2px(mContext,10);//这里修改宽度
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConcernEntity.MyConcernBean item) {

        if (type.equals("home")) {
            helper.setText(R.id.tv_circle_name, item.getNickName());
            GlideUtils.loadCircleDefaultHead(((Activity) mContext), item.getHeadPic(), (ImageView) helper.getView(R.id.iv_myconcern));
            // Only "1" and "2" are handled. Any other value leaves the button text and style as
            // the layout, or a recycled row, last set them.
            if (item.getIsFollowed().equals("1")) {//取消关注
                helper.setText(R.id.cancel_concern, "取消关注");
                helper.setTextColor(R.id.cancel_concern, Color.parseColor("#4582f0"));
                helper.setBackgroundRes(R.id.cancel_concern, R.drawable.shape_btn_bg_white_circle);
            } else if (item.getIsFollowed().equals("2")) {//关注
                helper.setText(R.id.cancel_concern, " + 关注 ");
                helper.setTextColor(R.id.cancel_concern, Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.cancel_concern, R.drawable.shape_bg_new_systemcolor);
            }
        } else {
            // Lists that are not "home" use the followed user's fields and never restyle the
            // cancel_concern button.
            helper.setText(R.id.tv_circle_name, item.getFollowUserName());
            GlideUtils.loadCircleDefaultHead(((Activity) mContext), item.getFollowUserHeadPic(), (ImageView) helper.getView(R.id.iv_myconcern));
        }

        // Region and description are set for both list types.
        helper.setText(R.id.tv_circle_names, item.getRegionName());
        helper.setText(R.id.tv_content, item.getUserDesc());

        // Registered on every row, whatever the type or follow state.
        helper.addOnClickListener(R.id.cancel_concern);
    }

    /**
     * 窗口宽度
     */
    private float getWindowWeidth(){
        WindowManager systemService = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
