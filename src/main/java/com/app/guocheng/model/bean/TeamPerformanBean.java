/*
 * Holds a team performance summary as strings: member and active counts, application totals by
 * kind, loan counts and amounts, a deadline, an amount with its table URL and a share flag. There
 * are getters only, so each value is null until filled from outside this code.
 */
package com.app.guocheng.model.bean;

public class TeamPerformanBean {
    /**
     * activeNum
     * applyBigDataTotalNum
     * applyCardTotalNum
     * applyHouseTotalNum
     * applyTotalNum
     * deadLine
     * loanMonthTotalAmount
     * loanTotalAmount
     * loanTotalNum
     * maidAmount
     * maidTableUrl
     * shareFlag
     * teamTotalNum
     */
    private String activeNum;
    private String applyBigDataTotalNum;
    private String applyCardTotalNum;
    private String applyHouseTotalNum;
    private String applyTotalNum;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    private String deadLine;
    /**
     * Monetary totals are text, so parse them before summing or formatting.
     */
    private String loanMonthTotalAmount;
    private String loanTotalAmount;
    private String loanTotalNum;
    private String maidAmount;
    private String maidTableUrl;
    /**
     * A flag kept as a string, so callers compare its text rather than test a boolean.
     */
    private String shareFlag;
    private String teamTotalNum;

    public String getShareFlag() {
        return shareFlag;
    }

    public String getActiveNum() {
        return activeNum;
    }

    public String getApplyTotalNum() {
        return applyTotalNum;
    }

    public String getLoanTotalAmount() {
        return loanTotalAmount;
    }

    public String getMaidTableUrl() {
        return maidTableUrl;
    }

    public String getApplyCardTotalNum() {
        return applyCardTotalNum;
    }

    public String getApplyBigDataTotalNum() {
        return applyBigDataTotalNum;
    }

    public String getApplyHouseTotalNum() {
        return applyHouseTotalNum;
    }

    public String getLoanMonthTotalAmount() {
        return loanMonthTotalAmount;
    }

    public String getLoanTotalNum() {
        return loanTotalNum;
    }

    public String getMaidAmount() {
        return maidAmount;
    }

    public String getTeamTotalNum() {
        return teamTotalNum;
    }

    public String getDeadLine() {
        return deadLine;
    }
}
