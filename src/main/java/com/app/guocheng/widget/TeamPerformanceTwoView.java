/*
 * Shows team application and loan counts, loan amounts and a deadline line, plus a button that
 * opens a web page. initView inflates the layout and caches the child views once. UpDateCount
 * writes a bean's values into them and wires the button, so the button does nothing until
 * UpDateCount has run. hideBtn removes the button when callers don't want it.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;

public class TeamPerformanceTwoView extends LinearLayout {

    private TextView TvTime;
    private TextView TvIncome;
    private TextView TvActionInCome;
    private TextView tvAllmoney;
    private TextView TvCurrentMoney;
    private View teamPerformanceView;
    private TextView TvCardCount;
    private TextView TvBigCount;
    private TextView TvHouseCount;
    private Context mContext;
    private Button TvFanYong;
    public TeamPerformanceTwoView(Context context) {
        super(context);
        initView(context);
    }

    public TeamPerformanceTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TeamPerformanceTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext=context;
        // With attachToRoot true, inflate returns this view, so every lookup below searches its
        // own children.
        teamPerformanceView = LayoutInflater.from(mContext).inflate(R.layout.teamperformancetwo_layout, this, true);
        TvTime = teamPerformanceView.findViewById(R.id.tv_time);
        TvIncome = teamPerformanceView.findViewById(R.id.tv_income_all_num);
        TvActionInCome = teamPerformanceView.findViewById(R.id.tv_team_action_num);
        tvAllmoney = teamPerformanceView.findViewById(R.id.tv_all_money);
        TvCurrentMoney = teamPerformanceView.findViewById(R.id.tv_current_month_money);
        TvCardCount=teamPerformanceView.findViewById(R.id.tv_card);
        TvBigCount=teamPerformanceView.findViewById(R.id.tv_big_num);
        TvHouseCount=teamPerformanceView.findViewById(R.id.tv_house_num);
        TvFanYong=teamPerformanceView.findViewById(R.id.tv_fanyong);
    }

    /**
     * Each call replaces the button's click listener, so the page opened is always the one from
     * the most recently passed bean.
     */
    public void UpDateCount(final TeamPerformanBean teamPerformanBean) {

        TvIncome.setText(teamPerformanBean.getApplyTotalNum());
        TvActionInCome.setText(teamPerformanBean.getLoanTotalNum());
        tvAllmoney.setText(teamPerformanBean.getLoanTotalAmount());
        TvCurrentMoney.setText(teamPerformanBean.getLoanMonthTotalAmount());
        TvCardCount.setText(teamPerformanBean.getApplyCardTotalNum());
        TvBigCount.setText(teamPerformanBean.getApplyBigDataTotalNum());
        TvHouseCount.setText(teamPerformanBean.getApplyHouseTotalNum());
        // The deadline is appended straight after a fixed prefix, with no separator.
        TvTime.setText("统计时间截止"+teamPerformanBean.getDeadLine());
        TvFanYong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the captured bean at click time and passed under the "url"
                // extra to HomeWebViewActitivty.
                String TAIME_TABLE=teamPerformanBean.getMaidTableUrl();
                Intent intent=new Intent(mContext, HomeWebViewActitivty.class);
                intent.putExtra("url",TAIME_TABLE);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * GONE also removes the button's space from the layout; its listener stays set but can't be
     * reached while hidden.
     */
    public void hideBtn(){
        TvFanYong.setVisibility(GONE);
    }
}
