/*
 * Shows one team member's card (name with phone number, registration time, a status button styled
 * by qualification, a circular head picture and a switch) and, separately, team totals. initView
 * inflates the layout into this view and caches each child once. UpdatePerson and UpdateTeam then
 * only write into those cached views, so they must run after construction. The switch reports user
 * changes through the listener set with setOnShareClickListener.
 */
package com.app.guocheng.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.utils.GlideUtils;

public class TeamPerformanceOneView extends LinearLayout {
    private TextView tvName;
    private TextView tvTime;
    private TextView TvTeamAmount;
    private TextView TvTeamActionNum;
    private Button BtStatus;
    private Switch  btswitch;
    private Context mContext;
    private View myTeamPerformance;
    private CirclePhotoView circlePhotoView;
    public TeamPerformanceOneView(Context context) {
        super(context);
        initView(context);
    }

    public TeamPerformanceOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TeamPerformanceOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        mContext=context;
        // With attachToRoot true the layout's children are added to this LinearLayout and inflate
        // returns this view itself, so lookups through the field or directly on this find the same
        // children.
        myTeamPerformance= LayoutInflater.from(mContext).inflate(R.layout.teamperformanceone_layout,this,true);
        tvName=myTeamPerformance.findViewById(R.id.tv_name);
        tvTime=myTeamPerformance.findViewById(R.id.tv_team_time);
        TvTeamAmount=myTeamPerformance.findViewById(R.id.tv_team_mount);
        TvTeamActionNum=myTeamPerformance.findViewById(R.id.tv_team_action_num);
        circlePhotoView=myTeamPerformance.findViewById(R.id.iv_photo);
        BtStatus=myTeamPerformance.findViewById(R.id.tv_status);
        btswitch=findViewById(R.id.bt_switch);
        btswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked in UpdatePerson also fires this listener; the isPressed check drops
                // those programmatic changes so that only user presses reach the callback.
                if (!compoundButton.isPressed()){
                    return;
                }
                // With no listener set, a user change is silently dropped.
                if (onShareClickListener!=null){
                    onShareClickListener.onArticleOnItemClick(b);
                }
            }
        });

    }

    public void UpdatePerson(MyTeamEntity.MyTeamBean myTeam) {
        // Name and phone number are joined with no separator, and a null part shows as the text
        // "null".
        tvName.setText(myTeam.getName()+myTeam.getPhoneNum());
        tvTime.setText(myTeam.getRegTime());
        String b=myTeam.getIsQualified();
        String isQ=myTeam.getIsQualifiedName();
//        0,未达标  1,已达标
       if (b.equals("0")){
           BtStatus.setText(isQ);
           BtStatus.setBackgroundResource(R.drawable.bg_shape_budabiao);
       }else{
           BtStatus.setText(isQ);
           BtStatus.setBackgroundResource(R.drawable.bg_shape_dabiao);
       }
        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        GlideUtils.loadCircleHead((Activity) mContext,myTeam.getHeadPic(),circlePhotoView);
        String a=myTeam.getTuiFlag();
        //是客户经理的
        if (myTeam.getLeaderFlag().equals("1")){
            btswitch.setVisibility(View.VISIBLE);
            if (a.equals("1")){
                btswitch.setChecked(true);
            }else{
                btswitch.setChecked(false);
            }
        }else{
            btswitch.setVisibility(GONE);
        }
     }

    public void UpdateTeam(TeamPerformanBean team) {
        // Totals are written as returned, with no formatting.
        TvTeamAmount.setText(team.getTeamTotalNum());
        TvTeamActionNum.setText(team.getActiveNum());
    }
    /**
     * Receives the switch's new checked state after a user press.
     */
    public interface OnShareClickListener {
        void onArticleOnItemClick(boolean isopen);
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    private OnShareClickListener onShareClickListener;

}
