/*
 * Five string values exposed through getters only and never assigned in this class, so each stays
 * null unless filled from outside it.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;

public class DrawUpPlanEntity implements Serializable {
    private String dateList;
    private String feeAmount;
    private String planId;
    private String stat;
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getStat() {
        return stat;
    }

    public String getPlanId() {
        return planId;
    }

    public String getDateList() {
        return dateList;
    }
}
