/*
 * One page of bound cards as Gson reads it: field names must equal the JSON keys, since nothing
 * renames them, and there are no setters, so Gson alone fills the values.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：用户绑定的银行卡列表（分页）
 */
public class BankCardEntity {
    private int currentPage;
    private int totalPages;
    /**
     * Gson leaves this null when the key is missing, so callers must check before iterating.
     */
    private List<BankCardBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<BankCardBean> getList() {
        return list;
    }

    /**
     * One bound card. Serializable: the screens pass it on as the "BankBean" extra.
     * stat "0" marks a card that still needs signing up for smart repayment.
     */
    public static class BankCardBean implements Serializable {
        /**
         * Every field is a String, the dates and the stat flag included; they are compared and
         * shown as text and never parsed here.
         */
        private String extId;
        private String bankName;
        private String bankType;
        private String bankCardNum;
        private String logoUrl;
        private String backUrl;
        private String billDate;
        private String repaymentDate;
        private String stat;

        public String getExtId() {
            return extId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankType() {
            return bankType;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getRepaymentDate() {
            return repaymentDate;
        }

        /**
         * Null when the key is absent, so the test is written as "0".equals(getStat()).
         */
        public String getStat() {
            return stat;
        }
    }
}
