/*
 * Holds three money amounts as unparsed Strings behind plain getters and setters. The class does
 * no conversion or checking, so empty or non-numeric text passes through, and callers must parse
 * it before comparing or adding.
 */
package com.app.guocheng.model.bean;

public class UserAccountBean {

    private String accountBlance;       //账号余额
    private String applyAmount;         //提现申请中金额
    private String withdrawAmount;      //累计提现金额

    public String getAccountBlance() {
        return accountBlance;
    }

    public void setAccountBlance(String accountBlance) {
        this.accountBlance = accountBlance;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
