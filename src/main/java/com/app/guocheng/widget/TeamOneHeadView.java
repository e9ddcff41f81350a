/*
 * A vertical header that shows the team's head counts in one text line above a
 * TeamPerformanceTwoView. The constructor builds both child views in code. UpDate fills both from
 * the same TeamPerformanBean: the text line directly, and the other view through its UpDateCount.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.model.bean.TeamPerformanBean;

/**
 * Header of my team: team size and active members on one line, with the team's application and
 * loan totals (TeamPerformanceTwoView) below it.
 */
public class TeamOneHeadView extends LinearLayout {
    private final TextView members;
    private final TeamPerformanceTwoView totals;

    public TeamOneHeadView(Context context) {
        this(context, null);
    }

    public TeamOneHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 15 dp in pixels, used as the text line's left, top and right padding.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        members = new TextView(context);
        members.setTextSize(15);
        members.setTextColor(0xff333333);
        members.setPadding(pad, pad, pad, 0);
        addView(members);
        totals = new TeamPerformanceTwoView(context);
        addView(totals);
    }

    public void UpDate(TeamPerformanBean bean) {
        members.setText("团队总人数 " + bean.getTeamTotalNum() + "人    活跃人数 " + bean.getActiveNum() + "人");
        totals.UpDateCount(bean);
    }
}
