/*
 * One page of company repayment plans parsed by Gson, each plan holding card holder, phone, card
 * number, amounts, rate and start date as strings.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：企业订单列表（分页）
 */
public class CompanyOrderListEntity {
    private int currentPage;
    private int totalPages;
    private List<CompanyOrderListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<CompanyOrderListBean> getList() {
        return list;
    }

    /**
     * Serializable: passed to the detail screen as the "CompanyBean" extra.
     */
    public static class CompanyOrderListBean implements Serializable {
        /**
         * Every field is a String, so the whole bean goes through plain Java serialization when
         * passed as an extra.
         */
        private String planId;
        /**
         * Both status fields come from the server side by side; nothing here keeps them
         * consistent.
         */
        private String planStatus;
        private String planStatusStr;
        private String cardHolderName;
        private String phoneNO;
        /**
         * pan arrives as the server formats it; this class neither masks nor validates it.
         */
        private String pan;
        /**
         * totalAmount and payRate are text; formatting or sums need parsing with a null check.
         */
        private String totalAmount;
        private String payRate;
        private String nounNum;
        private String startDate;

        public String getPlanId() {
            return planId;
        }

        public String getPlanStatus() {
            return planStatus;
        }

        public String getPlanStatusStr() {
            return planStatusStr;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public String getPhoneNO() {
            return phoneNO;
        }

        public String getPan() {
            return pan;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getPayRate() {
            return payRate;
        }

        public String getNounNum() {
            return nounNum;
        }

        public String getStartDate() {
            return startDate;
        }
    }
}
