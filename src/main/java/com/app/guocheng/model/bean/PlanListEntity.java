/*
 * Models one page of repayment plans as paging numbers plus a list of PlanListBean rows. Only
 * getters exist, so values are fixed once filled, and getList is null if the list was never set.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：还款计划列表（分页）
 */
public class PlanListEntity {
    private int currentPage;
    private int totalPages;
    private List<PlanListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<PlanListBean> getList() {
        return list;
    }

    /**
     * One plan. dateList is the comma-separated list of its days. Serializable: passed on as "planBean".
     */
    public static class PlanListBean implements Serializable {
        /**
         * Every field is a String, which lets the bean go through Java serialization as it is. A
         * new field must also be Serializable, or serializing the bean throws.
         */
        private String planId;
        private String stat;
        private String statStr;
        /**
         * The totals, fee and payRate stay as strings, so any arithmetic needs parsing first.
         */
        private String totalAmount;
        private String feeAmount;
        private String payRate;
        private String dateList;
        private String createDate;

        public String getPlanId() {
            return planId;
        }

        public String getStat() {
            return stat;
        }

        public String getStatStr() {
            return statStr;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public String getPayRate() {
            return payRate;
        }

        public String getDateList() {
            return dateList;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
