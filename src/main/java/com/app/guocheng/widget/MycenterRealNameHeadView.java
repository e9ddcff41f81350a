/*
 * A profile header showing an avatar, a date and a button that opens MyEquityActivity, restyled by
 * user level. initView inflates the layout and wires the button; Update then fills it from a
 * UserInfoBean, choosing which expiry date to show and which background and colour scheme to
 * apply. Levels "2" and "3" share white button text and black labels over different backgrounds,
 * while "4" swaps them to black button text and white labels.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.view.my.activity.MyEquityActivity;
import com.bumptech.glide.Glide;

public class MycenterRealNameHeadView extends LinearLayout {

    private Context mContext;
    private CirclePhotoView circlePhotoView;
    /**
     * tvnum only has its colour changed in this class; its text is not set here.
     */
    private TextView tvnum, tvtime;
    private Button buquanyi;
    private View MycenterHeadView;
    private ImageView ivbackground;

    public MycenterRealNameHeadView(Context context) {
        super(context);
        initView(context);
    }

    public MycenterRealNameHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MycenterRealNameHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        MycenterHeadView = LayoutInflater.from(mContext).inflate(R.layout.item_membercenterhead_layout, this, true);
        ivbackground = MycenterHeadView.findViewById(R.id.iv_background);
        circlePhotoView = MycenterHeadView.findViewById(R.id.iv_headview);
        tvnum = MycenterHeadView.findViewById(R.id.tv_num);
        buquanyi = MycenterHeadView.findViewById(R.id.tv_quanyi);
        tvtime = MycenterHeadView.findViewById(R.id.tv_time);
        buquanyi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyEquityActivity.class));
            }
        });
    }


    /**
     * userLevel must be non-null, since equals is called on it directly. Level "3" shows
     * getExpirationDate and every other level, "2" and "4" included, shows getSuperExpirDate.
     */
    public void Update(UserInfoBean userInfoBean) {
        String level = userInfoBean.getUserLevel();
        if (level.equals("3")) {
            tvtime.setText(userInfoBean.getExpirationDate());
        } else {
            tvtime.setText(userInfoBean.getSuperExpirDate());
        }

        buquanyi.setText("我的权益");
        // Glide loads the head picture asynchronously into the circular image view, bound to this
        // view's context.
        Glide.with(mContext).load(userInfoBean.getHeadPic()).into(circlePhotoView);
        // A level other than "2", "3" or "4" changes neither the background nor any colour, so the
        // view keeps whatever styling it had from the layout or an earlier Update call.
        if (level.equals("2")) {
            ivbackground.setImageResource(R.drawable.blue_jinkahuiyuan);
            buquanyi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_quanyiblack));
            buquanyi.setTextColor(mContext.getResources().getColor(R.color.white));
            tvnum.setTextColor(mContext.getResources().getColor(R.color.black));
            tvtime.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (level.equals("3")) {
            ivbackground.setImageResource(R.drawable.blue_bojinhuiyuan);
            buquanyi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_quanyiblack));
            buquanyi.setTextColor(mContext.getResources().getColor(R.color.white));
            tvnum.setTextColor(mContext.getResources().getColor(R.color.black));
            tvtime.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (level.equals("4")) {
            ivbackground.setImageResource(R.drawable.blue_zuanshihuiyuan);
            buquanyi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_quanyiwhite));
            buquanyi.setTextColor(mContext.getResources().getColor(R.color.black));
            tvnum.setTextColor(mContext.getResources().getColor(R.color.white));
            tvtime.setTextColor(mContext.getResources().getColor(R.color.white));
        }

    }

}
