/*
 * Holds one page of promotion history: paging counters and a nextFlag, plus a list of
 * PromotionHistoryBean records. Each record describes an application with its inviter, applicant,
 * product, date and status. Everything is read-only except bFlag on each record, which callers can
 * overwrite in place.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionHistoryEntity {

    private int currentPage;
    private int totalPages;
    private int totalRows;
    /**
     * No setter, so it stays false unless filled from outside this code.
     */
    private boolean nextFlag;
    private List<PromotionHistoryBean> list;


    public List<PromotionHistoryBean> getList() {
        return list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public boolean isNextFlag() {
        return nextFlag;
    }

    /**
     * Non-static inner class implementing Serializable; each record holds a hidden reference to
     * its enclosing PromotionHistoryEntity.
     */
    public class PromotionHistoryBean implements Serializable {
        private String bigType;
        private String inviteName;
        private String invitePhone;
        private String orderId;
        private String bFlag;
        private String applyPhone;
        private String productId;
        /**
         * status and statusName are separate strings, and this class does not keep them in step.
         */
        private String statusName;
        private String logo;
        private String applyDate;
        private String applyName;
        private String productName;
        private String status;

        public String getBigType() {
            return bigType;
        }

        public String getInviteName() {
            return inviteName;
        }

        public String getInvitePhone() {
            return invitePhone;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getbFlag() {
            return bFlag;
        }

        /**
         * The only mutator in this file; it changes the record object held in the list, so every
         * holder of that record sees the new value.
         */
        public void setbFlag(String bFlag) {
            this.bFlag = bFlag;
        }

        public String getApplyPhone() {
            return applyPhone;
        }

        public String getProductId() {
            return productId;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getLogo() {
            return logo;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getProductName() {
            return productName;
        }

        public String getStatus() {
            return status;
        }
    }
}
