/*
 * Builds the header of the profile screen. Construction inflates the header layout into this
 * LinearLayout and wires four tappable areas to open the settings, personal info or real-name
 * authentication screens. update fills the nickname, level, referrer and authentication row from a
 * UserInfoBean. It also hands the bean to SPUtil.updateInfo and keeps the payment-password and
 * real-name flags in fields. The click handlers use the context passed at construction to start
 * their activities.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.PersonalInfoActivity;
import com.app.guocheng.view.my.activity.SettingActivity;
import com.app.guocheng.view.my.adapter.MyCommenAdapter;

public class FragmentMeHeadView extends LinearLayout{
    //菜单view
    private RecyclerView rvtab;
    private MyCommenAdapter commentAdapter;
    //昵称
    private TextView tvMeName;
    //等级
    private TextView tvlevel;
    //推荐人
    private TextView tvTuiJianRen;
    private ImageView ivInfo;
    private ImageView iv_setting;
    // 头像
    private ImageView ivMeHead;
    private RelativeLayout meRealName;
    //是否设置了交易密码
    private String payPwdFlag;
    //是否实名
    private String authFlag;
    private Context mContext;


    public FragmentMeHeadView(Context context) {
        super(context);
        initView(context);

    }

    public FragmentMeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FragmentMeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * The context parameter is final so that the anonymous click listeners can capture it for
     * startActivity.
     */
    private void initView(final Context context) {
        mContext=context;
        View headView = LayoutInflater.from(context).inflate(R.layout.fragment_me_head, this, true);
        tvMeName=headView.findViewById(R.id.tv_me_name);
        ivInfo=headView.findViewById(R.id.iv_info);
        tvlevel=headView.findViewById(R.id.tv_level);
        tvTuiJianRen=headView.findViewById(R.id.iv_tuijianren);
        ivMeHead=headView.findViewById(R.id.iv_me_head);
        meRealName=headView.findViewById(R.id.me_real_name);
        iv_setting=headView.findViewById(R.id.iv_setting);
        rvtab=headView.findViewById(R.id.rv_tab);
        iv_setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SettingActivity.class));
            }
        });
        // The avatar and the info icon both open the same personal info screen.
        ivMeHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PersonalInfoActivity.class));
            }
        });

        meRealName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AuthorActivity.class));
            }
        });
        ivInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PersonalInfoActivity.class));
            }
        });

    }
    /**
     * 更新用户信息
     *
     */
    public  void  update(UserInfoBean bean){
        tvMeName.setText(bean.getNickName());
        tvlevel.setText(bean.getLevelName());
        // Without an invite name the referrer text is left unchanged, so a referrer shown earlier
        // stays visible after an update that has none.
        if (!TextUtils.isEmpty(bean.getInviteName())) {
            tvTuiJianRen.setText("推荐人：" + bean.getInviteName() + "(" + bean.getInvitePhone() + ")");
        }
        payPwdFlag=bean.getPayPwdFlag();
        // The bean goes to SPUtil on every update, before and regardless of the real-name check
        // below.
        SPUtil.updateInfo(bean);
        authFlag=bean.getRealAuthFlag();
        // A null real-name flag throws NullPointerException here. By then the texts, payPwdFlag
        // and SPUtil have already been updated.
        if (authFlag.equals("2")){
            meRealName.setVisibility(GONE);
        }else{
            meRealName.setVisibility(VISIBLE);
        }
    }



}
