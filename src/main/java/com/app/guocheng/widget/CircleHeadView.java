/*
 * Displays a circle's summary header: the one- and two-argument constructors inflate the circle
 * header layout into this LinearLayout and cache its views, and update fills them from a circle
 * bean. It writes the circle name, description and owner name, joins the member and post counts
 * into one line, and loads the circle logo and owner picture with Glide.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CircleEntity;
import com.bumptech.glide.Glide;

public class CircleHeadView extends LinearLayout {

    private Context mContext;
    private View circleHeadView;
    TextView tvFriendName;
    TextView tvMyfrientCount;
    TextView ivFrientContent;
    ImageView ivMyfriend;
    CirclePhotoView ivMyfriendCircleleader;
    TextView tvCircleleaderName;
    TextView tvCircleleader;
    Button btStatus;

    public CircleHeadView(Context context) {
        super(context);
        initView(context);

    }

    public CircleHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public CircleHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(final Context context){
        this.mContext = context;
        // With attachToRoot true the returned view is this layout, so findViewById searches the
        // inflated children.
        circleHeadView = LayoutInflater.from(context).inflate(R.layout.layout_circel_head,this,true);
        tvFriendName = circleHeadView.findViewById(R.id.tv_friend_name);
        tvMyfrientCount = circleHeadView.findViewById(R.id.tv_myfrient_count);
        ivFrientContent = circleHeadView.findViewById(R.id.iv_frient_content);
        ivMyfriend = circleHeadView.findViewById(R.id.iv_myfriend);
        ivMyfriendCircleleader = circleHeadView.findViewById(R.id.iv_myfriend_circleleader);
        tvCircleleaderName = circleHeadView.findViewById(R.id.tv_circleleader_name);

    }


    /**
     * Writes into the views cached by initView, so it needs that setup to have run first.
     */
    public void update(CircleEntity.CircleBean circleBean){
        tvFriendName.setText(circleBean.getCircleName());
        ivFrientContent.setText(circleBean.getCircleInformation());
        tvCircleleaderName.setText(circleBean.getUserName());
        // For example 12 members and 5 posts render as "12人数|5发帖数".
        tvMyfrientCount.setText(circleBean.getMemberNum()+"人数|"+circleBean.getPostNum()+"发帖数");
        Glide.with(mContext).load(circleBean.getCircleLogo()).into(ivMyfriend);
        Glide.with(mContext).load(circleBean.getUserPic()).into(ivMyfriendCircleleader);
    }
}
